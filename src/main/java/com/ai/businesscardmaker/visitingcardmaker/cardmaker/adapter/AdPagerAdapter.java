/*
 * Supplies a ViewPager with one page per image URL in the images list. Each page inflates the
 * row_ads layout and starts ImageLoader on its ImageView with its ProgressBar. The inflated view
 * is itself the key object handed back to the pager, which isViewFromObject matches by identity
 * and destroyItem removes from the container.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageLoader;

import java.util.List;

public class AdPagerAdapter extends PagerAdapter {
    public List<String> images;

    public AdPagerAdapter(List<String> list) {
        this.images = list;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false so the page can be added explicitly below; addView at
        // index 0 places it first among the container's children.
        View inflate = ((LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_ads, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.img_ads);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        ImageLoader.loadImage(this.images.get(i), imageView, progressBar);
        viewGroup.addView(inflate, 0);
        return inflate;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }
}
