/*
 * Shows template categories as selectable tags with exactly one highlighted. selectedPosition
 * starts at 0; a click stores the new index, tells the IntCallback, and rebinds every row through
 * notifyDataSetChanged. On each bind a row first takes the default tag background and primary text
 * colour, then only the row matching selectedPosition is switched to the selected background and
 * white text.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;

import java.util.List;

public class CategoryTabAdapter extends RecyclerView.Adapter<CategoryTabAdapter.CategoryViewHolder> {

    public List<TemplateCategory> items;
    public IntCallback listener;
    /**
     * Starts at 0, so the first tag shows as selected before any click; code that sets this field
     * directly must also call a notify method for rows to update.
     */
    public int selectedPosition = 0;

    public CategoryTabAdapter(List<TemplateCategory> items, IntCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * The selection is stored before the listener runs, so the listener already sees the new
     * index. Then a full rebind clears the old highlight: with row 0 selected, tapping row 3
     * restyles row 0 back to default and highlights row 3.
     */
    private void selectItem(int index, View v) {
        selectedPosition = index;
        this.listener.accept(index);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // position is captured at bind; since every selection rebinds all rows, it stays current
        // after each click.
        holder.itemView.setOnClickListener(v -> CategoryTabAdapter.this.selectItem(position, v));

        // The default style is applied first because a recycled holder may still carry the
        // selected look from another position.
        holder.layoutItem.setBackgroundResource(R.drawable.search_tag_bg);
        holder.nameText.setTextColor(holder.nameText.getContext().getResources().getColor(R.color.colorPrimary));

        // Only the row whose position equals selectedPosition overrides the defaults.
        if(selectedPosition == position) {
            holder.layoutItem.setBackgroundResource(R.drawable.search_tag_select_bg);
            holder.nameText.setTextColor(holder.nameText.getContext().getResources().getColor(R.color.white));
        }
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_seach_category, parent, false));
    }

    @Override
    public int getItemCount() {
        // items must be non-null; there is no empty-list guard.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 for null entries and 0 otherwise; onCreateViewHolder inflates row_seach_category
        // for both.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public LinearLayout layoutItem;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_category);
            layoutItem = itemView.findViewById(R.id.layItem);
        }
    }
}
