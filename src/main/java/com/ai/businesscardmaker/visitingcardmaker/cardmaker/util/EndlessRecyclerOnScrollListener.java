/*
 * Calls onLoadMore when a RecyclerView scrolls near the end of its items, for staggered grid and
 * linear layout managers. The loading flag blocks repeated calls until the item count grows past
 * previousTotalItemCount, which shows that the previous page has arrived. Subclasses implement
 * onLoadMore to fetch and append the next page.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Item count recorded when the last page arrived; because loading starts true, the first
     * scroll only records the initial count and clears the flag.
     */
    public int previousTotalItemCount = 0;
    public boolean loading = true;
    /**
     * How many items before the end the next load should be requested.
     */
    public final int visibleThreshold;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    public final RecyclerView.LayoutManager layoutManager;

    public EndlessRecyclerOnScrollListener(RecyclerView.LayoutManager manager, int threshold) {
        layoutManager = manager;
        visibleThreshold = threshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The check reads the RecyclerView's current manager but the cast uses the stored one, so
        // both must be the same instance.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = gridLayoutManager.getItemCount();
            // For staggered grids only the first span's first visible position is used.
            int[] firstVisibleItems = gridLayoutManager.findFirstVisibleItemPositions(null);

            if (firstVisibleItems != null && firstVisibleItems.length > 0) {
                firstVisibleItem = firstVisibleItems[0];
            }

            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }

            // Example: 20 items, 6 children on screen, first visible 10, threshold 5; 20 - 6 = 14
            // is at most 15, so the next page is requested and loading is set until the count
            // grows.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore();
                loading = true;
                return;
            }
        }

        // GridLayoutManager extends LinearLayoutManager, so plain grids are handled by this branch
        // too.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            visibleItemCount = recyclerView.getChildCount();
            totalItemCount = linearLayoutManager.getItemCount();
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false;
                previousTotalItemCount = totalItemCount;
            }

            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore();
                loading = true;
            }
        }
    }

    public abstract void onLoadMore();
}
