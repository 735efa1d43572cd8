package com.ai.businesscardmaker.visitingcardmaker.cardmaker.callbacks;

/** The editor that holds the tool panels. */
public interface ComponentHost {
  /** true: a child panel takes the whole tool area and the tool list is hidden; false: shown. */
  void onToolPanelToggled(boolean fullscreen);
}
