/*
 * Lists tutorial videos from BannerResponse.BannerItem entries, each row showing a title and a
 * thumbnail. ImageLoader fetches the thumbnail from YouTube's thumbnail address for the item's
 * link ID and is also given the row's progress bar. Tapping the thumbnail hands the same link ID
 * to openYoutube, which tries the YouTube app's URI scheme first and falls back to the web watch
 * page.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BannerResponse;

import java.util.List;

public class TutorialVideoAdapter extends RecyclerView.Adapter<TutorialVideoAdapter.TutorialViewHolder> {
    public List<BannerResponse.BannerItem> items;

    public TutorialVideoAdapter(List<BannerResponse.BannerItem> list) {
        items = list;
    }

    /**
     * The thumbnail's own context starts the activity, so the adapter holds no Context of its own.
     */
    private void onThumbnailClick(TutorialViewHolder tutorialViewHolder, int i, View view) {
        openYoutube(tutorialViewHolder.thumbnail.getContext(), items.get(i).getLink_id());
    }

    /**
     * str is a YouTube video ID, appended to both the app URI and the web URI.
     */
    public static void openYoutube(Context context, String str) {

        // Prefer the YouTube app, fall back to the browser
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:" + str));
        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://www.youtube.com/watch?v=" + str));
        try {
            context.startActivity(intent);

        } catch (ActivityNotFoundException unused) {
            context.startActivity(intent2);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Null entries get view type 1 and all others 0; both types inflate the same row layout in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int i) {
        return items.get(i) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull TutorialViewHolder tutorialViewHolder, int i) {
        // The click listener is set on every bind, so a reused holder always opens the video for
        // its current position.
        tutorialViewHolder.thumbnail.setOnClickListener(view -> {
            onThumbnailClick(tutorialViewHolder, i, view);
        });
        ImageLoader.loadImage("https://img.youtube.com/vi/" + items.get(i).getLink_id() + "/0.jpg", tutorialViewHolder.thumbnail, tutorialViewHolder.progressBar);
        tutorialViewHolder.titleView.setText(items.get(i).getTitle());
    }

    @Override
    @NonNull
    public TutorialViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TutorialViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_howtouse, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TutorialViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ProgressBar progressBar;
        public TextView titleView;

        public TutorialViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img_use);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            titleView = (TextView) view.findViewById(R.id.txt_title);
        }
    }
}
