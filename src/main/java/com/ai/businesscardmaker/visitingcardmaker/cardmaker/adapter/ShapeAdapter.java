/*
 * Feeds a RecyclerView with shape thumbnails. Each row inflates row_sticker, and each bind joins
 * urlPrefix to the item's thumb path and passes it to ImageLoader with the row's image view and
 * progress bar. The constructor also builds a public Glide RequestOptions. Item ids are positions,
 * and a null list yields no rows.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Priority;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.bumptech.glide.request.RequestOptions;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.ArrayList;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.StickerViewHolder> {

    public ArrayList<ThumbnailItem> items;

    public String urlPrefix;
    /**
     * Built once in the constructor and exposed as a public field.
     */
    public RequestOptions requestOptions;

    public ShapeAdapter(String urlPrefix, ArrayList<ThumbnailItem> items) {
        this.urlPrefix = urlPrefix;
        this.items = items;
        // Asks Glide for high load priority and its AUTOMATIC disk cache strategy, under which
        // Glide picks what to cache from the image's source.
        this.requestOptions = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    @Override
    public void onBindViewHolder(@NonNull StickerViewHolder holder, int position) {
        // Plain concatenation: urlPrefix "x/" and thumb "s.png" give "x/s.png"; no separator is
        // inserted.
        ImageLoader.loadImage(urlPrefix + items.get(position).getThumb_url(), holder.imageView, holder.progressBar);
    }

    @NonNull
    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_sticker, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be set before items arrive.
        if(items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for a null entry and 0 otherwise; the same layout is inflated for both.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id follows the slot, not the item.
        return position;
    }

    public static class StickerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public ProgressBar progressBar;

        /**
         * Both views come from row_sticker; the image view uses the same id, img_bg, as the
         * background and gradient rows.
         */
        public StickerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_bg);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
