/*
 * AdjustAdapter calls bindAdjust on each tap, passing the tapped row's position and its Adjust.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Adjust;

/** Told which adjustment the user picked. */
public interface ComponentView {
  void bindAdjust(int position, Adjust adjust);
}
