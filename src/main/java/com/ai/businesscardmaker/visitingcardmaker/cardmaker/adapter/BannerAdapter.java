/*
 * Serves banner pages to a ViewPager. instantiateItem inflates row_ads, loads baseUrl plus the
 * banner image through ImageLoader, wires a click handler, adds the page to the container and
 * returns that same view as the page's key. isViewFromObject matches keys by identity, and
 * destroyItem removes the key view, so every page is created and removed as one view. A click on
 * link type 1 opens the store listing for the banner's package; any other type starts
 * CategoryPosterActivity with the category id and name. The container is cast to ViewPager in
 * three places, so the adapter works only inside one.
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

import androidx.viewpager.widget.ViewPager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BannerItem;
import androidx.viewpager.widget.PagerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CategoryPosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    public List<BannerItem> ads;
    public String baseUrl;

    public BannerAdapter(String baseUrl, List<BannerItem> ads) {
        this.ads = ads;
        this.baseUrl = baseUrl;
    }

    @Override
    public int getCount() {
        // Unlike the RecyclerView adapters here, there is no null check, so ads must be set before
        // the pager asks for a count.
        return ads.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Pages are keyed by their own view, which instantiateItem returns.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.row_ads, container, false);
        ImageView imageView = itemView.findViewById(R.id.img_ads);
        ProgressBar progressBar = itemView.findViewById(R.id.progressBar);

        ImageLoader.loadImage(baseUrl + ads.get(position).getBanner_image(), imageView, progressBar);
        // The lambda keeps the page's position and looks up ads.get(position) only at click time,
        // so a click reads whatever entry sits at that index then.
        itemView.setOnClickListener(v -> onAdClick(position, container, v));

        ((ViewPager) container).addView(itemView, 0);

        // The page was added to the container before it is returned, as ViewPager expects of
        // instantiateItem.
        return itemView;
    }

    private void onAdClick(int position, ViewGroup container, View v) {
        // Link type 1 opens the store page of the advertised package, anything else opens a category
        if(ads.get(position).getLink_type() == 1) {
            try {
                // The market scheme plus setPackage limits the intent to the store app; without an
                // activity that can handle it, startActivity throws ActivityNotFoundException and
                // the catch opens the web listing instead.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + ads.get(position).getPkg_name()));
                intent.setPackage("com.android.vending");
                container.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The same package name goes into a web store address, which any app that handles
                // VIEW for it can open; this call is not wrapped in a try.
                container.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + ads.get(position).getPkg_name())));
            }
        } else {
            Intent intent = new Intent(container.getContext(), CategoryPosterActivity.class);
            // Extras are passed under plain string keys, so the receiving side must use the exact
            // spellings "categoryId" and "name".
            intent.putExtra("categoryId", ads.get(position).getCategory_id());
            intent.putExtra("name", ads.get(position).getName());
            container.getContext().startActivity(intent);
        }
    }
}
