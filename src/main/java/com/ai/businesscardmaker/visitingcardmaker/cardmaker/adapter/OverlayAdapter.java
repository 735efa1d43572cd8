/*
 * Shows each overlay image from AppUtils.overlays in a grid, with a check mark over the selected
 * one. Tapping an item moves the check mark by refreshing only the old and new positions. No
 * listener is called, so other code reads selectedIndex or sets it through setSelectedIndex, which
 * redraws all rows.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import androidx.annotation.NonNull;

public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.OverlayViewHolder> {
    /**
     * The check mark appears only on the row whose position equals this value.
     */
    public int selectedIndex = 500;

    private void onOverlayClick(int i, View view) {
        // Refreshing the old position first clears its check mark; the new position is then
        // redrawn with the mark.
        notifyItemChanged(selectedIndex);
        selectedIndex = i;
        notifyItemChanged(i);
    }

    @Override
    @NonNull
    public OverlayViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OverlayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_overlay_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OverlayViewHolder overlayViewHolder, int i) {

        com.bumptech.glide.Glide.with(overlayViewHolder.overlayImage).load(AppUtils.overlays[i]).into(overlayViewHolder.overlayImage);
        overlayViewHolder.checkImage.setVisibility(selectedIndex == i ? View.VISIBLE : View.INVISIBLE);
        overlayViewHolder.itemLayout.setOnClickListener(view -> {
            onOverlayClick(i, view);
        });
    }

    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return AppUtils.overlays.length;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder for a different position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public static class OverlayViewHolder extends RecyclerView.ViewHolder {
        public ImageView overlayImage;
        public ImageView checkImage;
        public LinearLayout itemLayout;

        public OverlayViewHolder(View view) {
            super(view);
            this.overlayImage = (ImageView) view.findViewById(R.id.item_image);
            this.checkImage = (ImageView) view.findViewById(R.id.view_image);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.lay);
        }
    }
}
