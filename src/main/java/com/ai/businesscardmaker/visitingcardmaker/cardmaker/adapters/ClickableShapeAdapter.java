/*
 * Lists shape thumbnails that the user can tap to pick one. Each row loads its thumbnail through
 * ImageLoader from baseUrl joined to the item's thumb path. A tap records the row as selected and
 * rebinds every row so only that row shows its check mark. It then hands the item's full image URL
 * and index to the callback.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StringIntCallback;

import java.util.List;

public class ClickableShapeAdapter extends RecyclerView.Adapter<ClickableShapeAdapter.ClickableShapeViewHolder> {
    public String baseUrl;
    public StringIntCallback callback;
    public List<ThumbnailItem> items;

    /**
     * -1 matches no index, so no row is checked until the first tap.
     */
    public int selectedPosition = -1;

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    /**
     * The first argument is stored as baseUrl, which string concatenation prefixes to each thumb
     * URL.
     */
    public ClickableShapeAdapter(String str, List<ThumbnailItem> list, StringIntCallback shapeSelectionCallback) {
        baseUrl = str;
        callback = shapeSelectionCallback;
        items = list;
    }

    @Override
    @NonNull
    public ClickableShapeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ClickableShapeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_shape, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClickableShapeViewHolder clickableShapeViewHolder, int i) {
        ImageLoader.loadImage(baseUrl + items.get(i).getThumb_url(), clickableShapeViewHolder.shapeImage, clickableShapeViewHolder.loadingBar);
        // The lambda captures the position from this bind, so the index it reports is the one the
        // row had when it was last bound.
        clickableShapeViewHolder.shapeImage.setOnClickListener(view -> selectItem(i, view));
        // This is reset first because a recycled holder may still show the check from another row.
        clickableShapeViewHolder.checkView.setVisibility(View.INVISIBLE);
        if (selectedPosition == i) {
            clickableShapeViewHolder.checkView.setVisibility(View.VISIBLE);
        }
    }

    private void selectItem(int i, View view) {
        selectedPosition = i;
        // Rebinding every row is what clears the check on the previously selected row. For
        // example, moving from row 1 to row 3 hides row 1's check and shows row 3's. The callback
        // runs afterwards, so selectedPosition is already updated when it fires, and the URL
        // passed is the full image URL, not the thumb.
        notifyDataSetChanged();
        callback.onSelected(items.get(i).getImage_url(), i);
    }

    @Override
    public int getItemCount() {
        List<ThumbnailItem> list = items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class ClickableShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ProgressBar loadingBar;
        public ImageView shapeImage;

        public ClickableShapeViewHolder(View view) {
            super(view);
            shapeImage = view.findViewById(R.id.img_shape);
            loadingBar = view.findViewById(R.id.progressBar);
            checkView = view.findViewById(R.id.view_image);
        }
    }
}
