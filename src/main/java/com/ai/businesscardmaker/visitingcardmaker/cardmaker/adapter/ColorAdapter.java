/*
 * Lists color swatches. Each non-null ColorItem is drawn as a 100-pixel circle built from its rgb
 * string, and a null entry shows a separate "none" image. setSelectedPosition stores the chosen
 * index and redraws every row.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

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

    /**
     * Final reference to the caller's list. Entries may be null, which means "no color".
     */
    public final ArrayList<ColorItem> colors;
    /**
     * -1 means no swatch has been chosen yet.
     */
    public int selectedPosition = -1;

    public ColorAdapter(ArrayList<ColorItem> list) {
        this.colors = list;
    }

    @Override
    @NonNull
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_color, parent, false);
        return new ColorViewHolder(view);
    }

    /**
     * Builds a new bitmap on every call, so each bind allocates 100 × 100 × 4 = 40,000 bytes.
     */
    public Bitmap createColorCircle(int color) {
        Bitmap output = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        output.eraseColor(color);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, 100, 100);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A radius of 50 centred at (50, 50) touches all four edges of the 100 by 100 bitmap.
        canvas.drawCircle(50, 50, 50, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(output, rect, rect, paint);
        return output;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
        // Both images are reset first because a recycled holder may still carry the visibility set
        // for a null entry.
        holder.noneImage.setVisibility(View.GONE);
        holder.colorImage.setVisibility(View.VISIBLE);
        // A null entry stands for the "no color" option
        if (colors.get(position) == null) {
            holder.colorImage.setVisibility(View.GONE);
            holder.noneImage.setVisibility(View.VISIBLE);
        } else {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for a string it cannot parse.
            holder.colorImage.setImageBitmap(createColorCircle(Color.parseColor(colors.get(position).getRgb())));
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public ImageView colorImage, noneImage, swatchView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorImage = (ImageView) itemView.findViewById(R.id.item_image);
            noneImage = (ImageView) itemView.findViewById(R.id.item_unimage);
            swatchView = (ImageView) itemView.findViewById(R.id.view_image);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // notifyDataSetChanged rebinds every row, so every circle bitmap is built again.
        notifyDataSetChanged();
    }
}
