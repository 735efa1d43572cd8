/*
 * Replaces the smooth scroller's fit rule so the target item's centre lands on the list's centre,
 * not merely inside the visible area.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that scrolls the chosen item to the centre of the list, so the item that
 * was just picked sits in the middle of its row.
 */
public class CenterLayoutManager extends LinearLayoutManager {
  private final Context context;

  public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.context = context;
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
      @Override
      public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Distance from the view's centre to the box's centre: for a box from 0 to 1000 and a view
        // from 800 to 900 it returns 500 - 850 = -350, moving the item back 350 px. snapPreference
        // is ignored.
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
      }
    };
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }

  /** The screens call this when an item is picked; once the list shows items, it centres that item. */
  @Override
  public void scrollToPosition(int position) {
    if (getChildCount() > 0) {
      // The null RecyclerView and State are never read by the override above.
      smoothScrollToPosition(null, null, position);
    } else {
      // With no children laid out yet there is nothing to animate from, so it jumps instead.
      super.scrollToPosition(position);
    }
  }
}
