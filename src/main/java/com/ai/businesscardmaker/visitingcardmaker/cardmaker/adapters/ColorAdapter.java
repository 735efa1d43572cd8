/*
 * Shows color swatches, drawing each non-null ColorItem's rgb string as a 100x100 bitmap and
 * showing a separate placeholder image for null entries. Selection is set from outside through
 * setSelectedPosition, which rebinds every row so only the chosen one shows its check mark. The
 * adapter itself attaches no click handling.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    public Activity activity;
    /**
     * Must not be null, since getItemCount reads its size directly. Null entries are allowed and
     * are drawn as the placeholder.
     */
    public final ArrayList<ColorItem> colors;

    /**
     * -1 matches no index, so no check mark shows until setSelectedPosition is called.
     */
    public int selectedPosition = -1;

    public ColorAdapter(Activity activity2, ArrayList<ColorItem> arrayList) {
        activity = activity2;
        colors = arrayList;
    }

    // Draws a 100x100 bitmap filled with the given color, with a circle of the same color on top
    public Bitmap createCircleBitmap(int i) {
        Bitmap createBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(i);
        Canvas canvas = new Canvas(createBitmap);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, 100, 100);
        paint.setAntiAlias(true);
        // drawARGB blends with source-over, so an all-transparent color leaves the fill from
        // eraseColor unchanged.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(i);
        // A radius of 50 centred at (50, 50) makes the circle touch all four edges of the
        // 100-pixel square.
        canvas.drawCircle(50.0f, 50.0f, 50.0f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(createBitmap, rect, rect, paint);
        return createBitmap;
    }

    @Override
    @NonNull
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ColorViewHolder(LayoutInflater.from(activity).inflate(R.layout.row_shape_color, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder colorViewHolder, int i) {
        // Both views are reset before the null check because a recycled holder may carry the
        // visibility set for another row.
        colorViewHolder.unImage.setVisibility(View.GONE);
        colorViewHolder.colorImage.setVisibility(View.VISIBLE);
        if (colors.get(i) == null) {
            colorViewHolder.colorImage.setVisibility(View.GONE);
            colorViewHolder.unImage.setVisibility(View.VISIBLE);
        } else {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse, so every rgb value must be in
            // such a form.
            colorViewHolder.colorImage.setImageBitmap(createCircleBitmap(Color.parseColor(colors.get(i).getRgb())));
        }
        colorViewHolder.checkView.setVisibility(View.INVISIBLE);
        if (selectedPosition == i) {
            colorViewHolder.checkView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public ImageView colorImage;
        public ImageView unImage;

        public ColorViewHolder(View view) {
            super(view);
            colorImage = view.findViewById(R.id.item_image);
            unImage = view.findViewById(R.id.item_unimage);
            checkView = view.findViewById(R.id.view_image);
        }
    }

    public void setSelectedPosition(int i) {
        // notifyDataSetChanged rebinds all rows, which hides the old check mark and shows the new
        // one.
        selectedPosition = i;
        notifyDataSetChanged();
    }
}
