/*
 * Feeds a RecyclerView with gradient thumbnails. Each row inflates row_gradient, and each bind
 * joins baseUrl to the item's thumbUrl and lets ImageLoader fill the image view while the row's
 * progress bar shows loading. Unlike BackgroundAdapter, no height ratio is applied.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.List;

public class GradientAdapter extends RecyclerView.Adapter<GradientAdapter.GradientViewHolder> {

    public List<ImageItem> items;
    public String baseUrl;

    public GradientAdapter(String baseUrl, List<ImageItem> items) {
        this.items = items;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onBindViewHolder(@NonNull GradientViewHolder holder, int position) {
        // The address is plain concatenation with no separator added, so either baseUrl ends with
        // one or thumbUrl starts with one.
        ImageLoader.loadImage(baseUrl + items.get(position).getThumbUrl(), holder.imageView, holder.progressBar);
    }

    @NonNull
    @Override
    public GradientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GradientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gradient, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before data loads.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 1 and others 0; the same layout is inflated either way.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items shift.
        return position;
    }

    public static class GradientViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ProgressBar progressBar;

        public GradientViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_bg);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
