/*
 * Shows a list of pattern categories, binding each category's name to a text view and loading its
 * banner image with Glide from baseUrl joined to the image path. The list and the base URL are
 * given once at construction and are read on every bind.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PatternGroup;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    /**
     * May be null. getItemCount then reports zero rows, so no bind is attempted.
     */
    public List<PatternGroup> categories;
    public String baseUrl;

    public RequestOptions requestOptions;

    @Override
    public long getItemId(int i) {
        // The item id equals the position, so an item's id changes if the list is reordered.
        return (long) i;
    }

    @Override
    public int getItemViewType(int i) {
        // A single view type means every row holder comes from one shared recycling pool.
        return 1;
    }

    public CategoryAdapter(String str, List<PatternGroup> list) {
        categories = list;
        baseUrl = str;
        this.requestOptions = new RequestOptions().priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    }

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_pattern_cate, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder categoryViewHolder, int i) {
        categoryViewHolder.title.setText(categories.get(i).getName());
        // The URL is built by plain concatenation: base "b/" with banner "x.png" loads "b/x.png",
        // so the base must carry its own trailing separator. Glide.with(view) ties the load to
        // that view, and into() replaces any earlier load on a recycled holder.
        com.bumptech.glide.Glide.with(categoryViewHolder.cateImage).load(baseUrl + categories.get(i).getBannerImage()).into(categoryViewHolder.cateImage);
    }

    @Override
    public int getItemCount() {
        List<PatternGroup> list = categories;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView cateImage;
        public TextView title;

        public CategoryViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.grid_text);
            cateImage = view.findViewById(R.id.img_cate);
        }
    }
}
