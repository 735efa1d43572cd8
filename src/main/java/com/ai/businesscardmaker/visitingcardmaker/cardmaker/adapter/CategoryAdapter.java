/*
 * Lists category names in a RecyclerView. Each row inflates row_search_cate and shows the item's
 * name, and a click hands the row's position to the IntCallback. The adapter keeps no selection
 * state; the listener decides what a click means.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public List<CategoryItem> items;
    public IntCallback listener;

    public CategoryAdapter(List<CategoryItem> items, IntCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    private void onItemClick(int position, View v) {
        // listener must be non-null. The index comes from the last bind of the row, not from a
        // lookup at click time.
        listener.accept(position);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getName());
        // position is the one captured when this row was last bound; if items move without a
        // rebind, the click still reports the old index.
        holder.itemView.setOnClickListener(v -> CategoryAdapter.this.onItemClick(position, v));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_cate, parent, false));
    }

    @Override
    public int getItemCount() {
        // No null check here, so items must be non-null before the first layout pass.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get type 1 and others 0; one layout serves both.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the slot rather than the item.
        return position;
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_category);
        }
    }
}
