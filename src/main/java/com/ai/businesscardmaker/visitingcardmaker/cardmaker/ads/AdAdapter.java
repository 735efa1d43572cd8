/*
 * Maps each outer position to either an ad slot or a wrapped position through isAd and
 * innerPosition. getItemCount, getItemViewType and onBindViewHolder all use the same arithmetic,
 * so they agree on the layout. Any change the wrapped adapter reports triggers a full refresh,
 * because an inserted or removed row shifts every later ad. Ad content is requested when an ad
 * holder is created, not on bind, so a recycled ad holder keeps the ad it already shows.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;

/**
 * A list adapter with a native ad row after every adInterval rows of the adapter it wraps. The
 * wrapped adapter's rows, view types and changes pass through; an ad row asks AdsManager for a
 * native ad and keeps its loading placeholder until one arrives.
 */
public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Negative, so that it never meets a wrapped adapter's view type (some use the position). */
    public static final int AD_VIEW_TYPE = -1000;

    /**
     * The wrapped adapter still creates and binds its own holders; this wrapper only interleaves
     * ad rows.
     */
    public final RecyclerView.Adapter adapter;
    public final String adUnitId;
    public final int adInterval;

    AdAdapter(AdBuilder builder) {
        adapter = builder.adapter;
        adUnitId = builder.adUnitId;
        // Clamped to at least 1, so the divisions below never divide by zero. An interval of 0 or
        // less puts an ad after every row.
        adInterval = Math.max(1, builder.adInterval);
        // Every kind of wrapped change becomes notifyDataSetChanged, because a row added at
        // position p moves every ad after it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public boolean isAd(int position) {
        // Example with adInterval 3: positions 3, 7 and 11 are ads, so every fourth row is one.
        return (position + 1) % (adInterval + 1) == 0;
    }

    /** The wrapped adapter's position for a row that isn't an ad. */
    public int innerPosition(int position) {
        // Subtracts the ads before this row. With adInterval 3, position 5 has one ad before it
        // (at 3), and (5 + 1) / 4 = 1 gives inner position 4.
        return position - (position + 1) / (adInterval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // One ad per complete group of adInterval rows. With interval 3, 7 rows give 7 + 2 = 9
        // positions, with ads at 3 and 7. 6 rows give 8 positions, ending in an ad.
        return count + count / adInterval;
    }

    @Override
    public int getItemViewType(int position) {
        // Rows that are not ads pass the wrapped adapter's own type through, so its
        // onCreateViewHolder gets only types it knows.
        return isAd(position) ? AD_VIEW_TYPE : adapter.getItemViewType(innerPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != AD_VIEW_TYPE) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nativebanner, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        // The RecyclerView's context is cast to Activity, so the list must be created with an
        // Activity context.
        AdsManager.loadNativeAd((Activity) parent.getContext(), view.findViewById(R.id.my_template),
                view.findViewById(R.id.loading_view));
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows need no binding, because their content was requested when the holder was
        // created.
        if (!isAd(position)) {
            adapter.onBindViewHolder(holder, innerPosition(position));
        }
    }

    /**
     * Builds the wrapper: with (or create) names the ad unit, the adapter to wrap and the ad layout
     * ("small" or "medium", one layout here); adInterval (or setAdInterval, setAdPosition) the
     * number of rows between ads.
     */
    public static class AdBuilder {
        String adUnitId;
        RecyclerView.Adapter adapter;
        /**
         * Ten rows between ads unless one of the interval setters is called.
         */
        int adInterval = 10;

        public static AdBuilder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            AdBuilder builder = new AdBuilder();
            builder.adUnitId = adUnitId;
            builder.adapter = adapter;
            return builder;
        }

        public static AdBuilder create(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return with(adUnitId, adapter, layout);
        }

        public AdBuilder adInterval(int interval) {
            adInterval = interval;
            return this;
        }

        public AdBuilder setAdInterval(int interval) {
            return adInterval(interval);
        }

        public AdBuilder setAdPosition(int interval) {
            return adInterval(interval);
        }

        /**
         * Each build registers one more observer on the wrapped adapter, so each wrapper built
         * keeps listening to it.
         */
        public AdAdapter build() {
            return new AdAdapter(this);
        }
    }
}
