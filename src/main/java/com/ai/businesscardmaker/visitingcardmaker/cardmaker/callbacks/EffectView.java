/*
 * Implemented by the host of a tool list. Each tap passes the tool's position, its tag and the
 * BaseComponent panel to show.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.base.BaseComponent;

/** Told which tool of a tool list the user picked, with the component that it opens. */
public interface EffectView {
  void onChildSelected(int position, String tag, BaseComponent component);
}
