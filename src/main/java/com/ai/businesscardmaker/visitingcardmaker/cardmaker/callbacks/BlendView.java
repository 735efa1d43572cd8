/*
 * Callback from an effects panel to its host: a group pick, an item pick within a group, and an
 * effect pick each arrive through their own method.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

/** A panel of downloadable effects in groups (blend, light, texture, weather). */
public interface BlendView {
  void onGroupSelected(int position, String group);

  /** An effect (with its downloaded path) was picked, or a blank one to take the effect off. */
  void onEffectSelected(Effect effect);

  void onGroupItemSelected(int position, String group);
}
