/*
 * Shows one selectable tile per entry of a string list and reports the tapped position through an
 * IntCallback. The selection lives in selectedIndex, which starts at 0. A tap on a different tile
 * updates it, rebinds every row and then calls the callback, while setSelectedIndex moves the
 * highlight without calling back. Tile artwork depends only on position: the first tile shows one
 * drawable and every other tile shows another.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ColorBgAdapter extends RecyclerView.Adapter<ColorBgAdapter.ColorBgViewHolder> {
    /**
     * Only the list's size is read here; it fixes how many tiles are shown.
     */
    public final ArrayList<String> colors;
    public IntCallback listener;
    public int selectedIndex = 0;

    public ColorBgAdapter(ArrayList<String> arrayList, IntCallback intCallback) {
        this.colors = arrayList;
        listener = intCallback;
    }

    /**
     * Tapping the tile that is already selected does nothing, so the callback fires only when the
     * selection actually changes.
     */
    private void onColorClick(int i, View view) {
        if (selectedIndex != i) {
            selectedIndex = i;
            notifyDataSetChanged();
            listener.accept(selectedIndex);
        }
    }

    @Override
    @NonNull
    public ColorBgViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ColorBgViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_bg, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ColorBgViewHolder colorBgViewHolder, int i) {
        // Both icons are reset before the selected check because holders are reused; without the
        // reset a recycled row could keep the check mark of the position it showed before.
        colorBgViewHolder.selectedIcon.setVisibility(View.GONE);
        colorBgViewHolder.unselectedIcon.setVisibility(View.VISIBLE);

        int resourceId = R.drawable.back_card;
        if (selectedIndex == i) {
            colorBgViewHolder.selectedIcon.setVisibility(View.VISIBLE);
            colorBgViewHolder.unselectedIcon.setVisibility(View.GONE);
        }

        if (i == 0) {
            resourceId = R.drawable.front;
        }
        colorBgViewHolder.imageView.setImageResource(resourceId);
        colorBgViewHolder.itemView.setOnClickListener(view -> {
            onColorClick(i, view);
        });
    }

    /**
     * Moves the highlight on behalf of the caller without invoking the listener.
     */
    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.colors.size();
    }

    public class ColorBgViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectedIcon;
        public ImageView unselectedIcon;
        public ImageView imageView;

        public ColorBgViewHolder(@NonNull View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.item_image);
            this.selectedIcon = (ImageView) view.findViewById(R.id.view_image);
            this.unselectedIcon = (ImageView) view.findViewById(R.id.un_image);
        }
    }
}
