/*
 * A history row hands its ConfigFilter to the one method here.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.listener;

import org.wysaid.models.ConfigFilter;

/** Told when a history row (an applied config, or "Reset all") is selected or cleared. */
public interface HistoryListener {
  void onConfigSelected(ConfigFilter configFilter);
}
