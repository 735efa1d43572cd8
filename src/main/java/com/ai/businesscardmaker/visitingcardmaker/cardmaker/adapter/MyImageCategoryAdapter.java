/*
 * Backs a RecyclerView with a list of card samples, reporting its size and a view type per item.
 * Null items are told apart from cards through the view type, while every row is inflated from the
 * same row_card_cat_myimg layout.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;

import java.util.List;

public class MyImageCategoryAdapter extends RecyclerView.Adapter<MyImageCategoryAdapter.MyImageCategoryViewHolder> {
    public Activity activity;
    public List<CardSample> items;
    public CardDatabase favorites;
    public LinearLayout headerLayout;

    public static class MyImageCategoryViewHolder extends RecyclerView.ViewHolder {
        public MyImageCategoryViewHolder(View view) {
            super(view);
        }
    }

    public MyImageCategoryAdapter(Activity activity, List<CardSample> list, LinearLayout linearLayout) {
        this.activity = activity;
        this.items = list;
        // Opens its own CardDatabase on the given activity rather than taking one from the caller.
        this.favorites = new CardDatabase(activity);
        this.headerLayout = linearLayout;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // A null item reports view type 1 and any other item 0, so a list of [null, card] yields
        // types 1 and 0.
        return this.items.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MyImageCategoryViewHolder myImageCategoryViewHolder, int i) {
    }

    @Override
    @NonNull
    public MyImageCategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument is not consulted; both types inflate the same layout.
        return new MyImageCategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_card_cat_myimg, viewGroup, false));
    }
}
