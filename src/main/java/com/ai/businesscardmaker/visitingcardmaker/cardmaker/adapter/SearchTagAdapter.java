/*
 * Shows search tags as tappable rows, each label title-cased by capitalizeWords. A tap reports the
 * row's position to the IntCallback given at construction. setSelectedPosition records a position
 * and rebinds every row.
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;

import java.util.ArrayList;

public class SearchTagAdapter extends RecyclerView.Adapter<SearchTagAdapter.SearchTagViewHolder> {
    public IntCallback listener;
    public int selectedPosition = 0;
    public final ArrayList<String> tags;

    public class SearchTagViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public TextView tagText;

        public SearchTagViewHolder(View view) {
            super(view);
            this.tagText = (TextView) view.findViewById(R.id.txt_category);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.layItem);
        }
    }

    public SearchTagAdapter(ArrayList<String> arrayList, IntCallback cardCatActivity) {
        this.tags = arrayList;
        this.listener = cardCatActivity;
    }

    private void onTagClick(int i, View view) {
        this.listener.accept(i);
    }

    /**
     * Upper-cases the first letter and lower-cases the rest of each space-separated word,
     * appending a space after every word, so hello WORLD becomes Hello World with a trailing
     * space. Each word must be non-empty, since substring(0, 1) throws on an empty word such as
     * one produced by two adjacent spaces.
     */
    public String capitalizeWords(String str) {
        String[] split = str.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String str2 : split) {
            StringBuilder sb2 = sb;
            sb2.append(str2.substring(0, 1).toUpperCase() + str2.substring(1).toLowerCase());
            sb2.append(" ");
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SearchTagViewHolder searchTagViewHolder, int i) {
        searchTagViewHolder.tagText.setText(capitalizeWords(this.tags.get(i)));
        // The listener reports the position captured at bind time.
        searchTagViewHolder.itemView.setOnClickListener(view -> onTagClick(i, view));
    }

    @Override
    @NonNull
    public SearchTagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SearchTagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_seach_tag, viewGroup, false));
    }

    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }
}
