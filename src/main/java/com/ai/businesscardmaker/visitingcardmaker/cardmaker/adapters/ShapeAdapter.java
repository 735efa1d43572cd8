/*
 * Lists shape thumbnails, loading each through ImageLoader from baseUrl joined to the item's thumb
 * path and marking the row at selectedPosition with a check view. selectedPosition is a public
 * field and nothing here changes it, so a caller must set it and refresh the adapter for the mark
 * to move.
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.List;

public class ShapeAdapter extends RecyclerView.Adapter<ShapeAdapter.ShapeViewHolder> {
    public List<ImageItem> items;
    public String baseUrl;

    /**
     * -1 matches no index, so no row is checked by default.
     */
    public int selectedPosition = -1;

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // Returning the position gives each row its own view type. A holder is therefore reused
        // only for the same position, and onCreateViewHolder inflates a new row for each distinct
        // position.
        return i;
    }

    public ShapeAdapter(String str, List<ImageItem> list) {
        items = list;
        baseUrl = str;
    }

    @Override
    @NonNull
    public ShapeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShapeViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_shape, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeViewHolder shapeViewHolder, int i) {
        ImageLoader.loadImage(baseUrl + items.get(i).getThumbUrl(), shapeViewHolder.shapeImage, shapeViewHolder.loadingBar);
        // This is reset before the check so a holder never keeps a mark from an earlier bind.
        shapeViewHolder.checkView.setVisibility(View.INVISIBLE);
        if (selectedPosition == i) {
            shapeViewHolder.checkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        List<ImageItem> list = items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class ShapeViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView shapeImage;
        public ProgressBar loadingBar;

        public ShapeViewHolder(View view) {
            super(view);
            shapeImage = view.findViewById(R.id.img_shape);
            loadingBar = view.findViewById(R.id.progressBar);
            checkView = view.findViewById(R.id.view_image);
        }
    }
}
