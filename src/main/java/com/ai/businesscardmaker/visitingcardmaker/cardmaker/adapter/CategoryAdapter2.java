/*
 * Shows each template category as a square banner in a list, loading the image from the base URL
 * joined with the category's banner path. A tap goes one of two ways. Two fixed category ids skip
 * the callback: they build a blank grey 1500 by 2166 PNG, write it to the ".Create" folder, show
 * or load an interstitial, and then open the poster editor on that file. Every other category
 * hands its adapter position to the IntCallback. The list and base URL are held by reference and
 * read again on every bind.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CreatePosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.DynamicHeightImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {


    /**
     * Read on every bind and count query, so changes to this list show only after the adapter is
     * notified.
     */
    public List<TemplateCategory> categories;
    public String baseUrl;
    /**
     * Receives the adapter position of any tapped category except the two blank-poster ones.
     */
    public IntCallback listener;

    public CategoryAdapter2(String baseUrl, List<TemplateCategory> list, IntCallback listener) {
        this.categories = list;
        this.listener = listener;
        this.baseUrl = baseUrl;
    }

    @Override
    @NonNull
    public CategoryViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_category, parent, false);
        return new CategoryViewHolder(view);
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public DynamicHeightImageView bannerImage;
        public ProgressBar progressBar;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            bannerImage = (DynamicHeightImageView) itemView.findViewById(R.id.img_main);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        // A height ratio of 1.0 asks for a square banner, whatever size the downloaded image has.
        holder.bannerImage.setHeightRatio(1.0);
        // The banner path is appended straight to baseUrl with no separator added.
        ImageLoader.loadImage(baseUrl + categories.get(position).getBanner_image(), holder.bannerImage, holder.progressBar);
        // The click passes on the position and holder from this bind.
        holder.itemView.setOnClickListener(view -> onCardClick(position, holder, view));
    }

    private void onCardClick(int position, CategoryViewHolder holder, View view) {
        // These two categories start from a blank poster instead of a template list
        if (categories.get(position).getId().equals("63a2f310c09275842f8b4575") || categories.get(position).getId().equals("63a2f2ffc09275982d8b4571")) {
            Activity activity = (Activity) holder.itemView.getContext();
            createBlankPoster(activity);
            return;
        }

        // The position indexes the same categories list, so the callback can look the category up
        // there.
        listener.accept(position);
    }

    public void createBlankPoster(Activity activity) {
        // Width and height must match the extras sent by openPosterEditor, so the editor is told
        // the same size the file has.
        int width = 1500;

        int height = 2166;


        // ARGB_8888 uses 4 bytes per pixel, so this bitmap takes 1500 × 2166 × 4 = 12,996,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(activity.getResources().getColor(R.color.grey_200));

        // The file name is fixed, so each blank poster overwrites the previous bg_temp.png in that
        // folder.
        File templates = new File(AppUtils.getFolder(activity, ".Create"), "bg_temp.png");


        try {
            FileOutputStream out = new FileOutputStream(templates);
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            // The editor opens only after the file is written and closed, and only from the ad
            // callback.
            AdsManager.showInterstitialOrLoad(activity, () -> {
                openPosterEditor(activity, templates);
            });
        } catch (Exception e) {
            // If writing fails, the exception is reported and no editor is opened.
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }


    /**
     * Sends the file as the intent's data URI along with a fixed size, which must stay equal to
     * the bitmap size in createBlankPoster.
     */
    public static void openPosterEditor(Activity activity, File templates) {
        Intent rs = new Intent(activity, CreatePosterActivity.class);
        rs.putExtra("isposter", false);
        rs.putExtra("width", 1500);
        rs.putExtra("height", 2166);
        rs.setData(Uri.fromFile(templates));

        activity.startActivity(rs);
    }


    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list order is unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries report view type 1, but onCreateViewHolder inflates the same row layout for
        // every type.
        return categories.get(position) == null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
