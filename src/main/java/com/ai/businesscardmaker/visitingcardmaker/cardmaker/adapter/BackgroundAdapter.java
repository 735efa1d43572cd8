/*
 * Feeds a RecyclerView with background thumbnails. Each row inflates row_background, and
 * onBindViewHolder joins baseUrl to the item's thumb path and passes that address to ImageLoader
 * along with the row's image view and progress bar. The shared heightRatio is pushed into every
 * image view at bind time, so a new ratio reaches rows already on screen only after they are bound
 * again. Item ids are row positions.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

import java.util.ArrayList;

public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder> {

    /**
     * Read on every bind and stays 0f until a caller sets it; after changing it, call a notify
     * method so visible rows pick it up.
     */
    public float heightRatio;

    public ArrayList<ThumbnailItem> items;
    public String baseUrl;

    public BackgroundAdapter(String baseUrl, ArrayList<ThumbnailItem> items) {
        this.items = items;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onBindViewHolder(@NonNull BackgroundViewHolder holder, int position) {
        // Plain string concatenation with no separator added: baseUrl "x/" and thumb "a.png" give
        // "x/a.png".
        ImageLoader.loadImage(baseUrl + items.get(position).getThumb_url(), holder.imageView, holder.progressBar);
        holder.imageView.setHeightRatio(heightRatio);
    }

    @NonNull
    @Override
    public BackgroundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_background, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before its data arrives.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for a null entry and 0 otherwise; onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // An id is tied to the slot, not the item, so moving an item changes its id.
        return position;
    }

    public static class BackgroundViewHolder extends RecyclerView.ViewHolder {

        public DynamicHeightImageView imageView;
        public ProgressBar progressBar;

        public BackgroundViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_bg);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
