/*
 * Shows shape thumbnails, each paired with the same caller-supplied bitmap in the row's main image
 * view. Thumbnails load through ImageLoader from an image base URL, read from AppUtils once in the
 * constructor and joined to each item's thumb path. selectedPosition starts at 0, so the first row
 * is checked until the field is changed. The adapter attaches no click handling.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailUrls;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.List;

public class ShapeBitmapAdapter extends RecyclerView.Adapter<ShapeBitmapAdapter.ShapeBitmapViewHolder> {
    public Activity activity;
    /**
     * One bitmap is shared by every row. It is set on each bind, so replacing this field shows
     * only in rows bound afterwards.
     */
    public Bitmap bitmap;
    public String imageBaseUrl;
    public List<ThumbnailUrls> items;
    public RequestOptions requestOptions;

    /**
     * Unlike the selection fields in the other adapters, which start at -1, 0 marks the first row
     * as selected from the start.
     */
    public int selectedPosition = 0;

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    public ShapeBitmapAdapter(Activity activity2, List<ThumbnailUrls> list, Bitmap bitmap2) {
        activity = activity2;
        items = list;
        this.requestOptions = new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        bitmap = bitmap2;
        new AppUtils(activity);
        // The URL is read once here and stored, so a base URL changed later is not picked up by
        // this adapter.
        imageBaseUrl = AppUtils.getImageBaseUrl(activity);
    }

    @Override
    @NonNull
    public ShapeBitmapViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ShapeBitmapViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_shape, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShapeBitmapViewHolder shapeBitmapViewHolder, int i) {
        ImageLoader.loadImage(imageBaseUrl + items.get(i).getThumbUrl(), shapeBitmapViewHolder.shapeImage, shapeBitmapViewHolder.loadingBar);
        // GONE, not INVISIBLE, so unselected rows give up the check view's layout space. It is
        // reset on each bind because holders are recycled.
        shapeBitmapViewHolder.checkView.setVisibility(View.GONE);
        shapeBitmapViewHolder.mainImage.setImageBitmap(bitmap);
        if (selectedPosition == i) {
            shapeBitmapViewHolder.checkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        List<ThumbnailUrls> list = items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class ShapeBitmapViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView mainImage;
        public ProgressBar loadingBar;
        public ImageView shapeImage;

        public ShapeBitmapViewHolder(View view) {
            super(view);
            shapeImage = view.findViewById(R.id.img_shape);
            loadingBar = view.findViewById(R.id.progressBar);
            checkView = view.findViewById(R.id.view_image);
            mainImage = view.findViewById(R.id.img_main);
        }
    }
}
