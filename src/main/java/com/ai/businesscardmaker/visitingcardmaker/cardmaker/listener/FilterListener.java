/*
 * Callback the filter panel uses to report a tapped filter, or a tapped group with its list
 * position and name.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;

/** The filter panel, told of picks in its filter and group lists. */
public interface FilterListener {
  void onFilterSelected(Effect effect);

  void onGroupSelected(int position, String group);
}
