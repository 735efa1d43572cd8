package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.datasource.ImageDataSource;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.engine.CacheStrategy;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.engine.ColorSelector;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.image.Priority;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.request.ImageLoadListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.request.ImageRequestOptions;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.target.ImageTarget;

public class ImageLoader {

    /**
     * Shared by all loads: high priority with the default cache strategy.
     */
    public static ImageRequestOptions defaultOptions = new ImageRequestOptions()
            .priority(Priority.HIGH)
            .cacheStrategy(CacheStrategy.DEFAULT);

    public static void loadImage(String imageUrl, ImageView imageView, ProgressBar progressBar) {
        // A null URL returns before the progress bar is shown, so the bar keeps its previous
        // visibility.
        if (imageUrl == null) return;
        try {
            // Show progress bar before starting image load
            progressBar.setVisibility(View.VISIBLE);

            com.bumptech.glide.a.F(imageView)
                    .V(defaultOptions)
                    .q(imageUrl)
                    .w1(new ImageLoadListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, ImageDataSource dataSource, boolean isFirstResource) {
                            // Hide progress bar once image loading is complete
                            progressBar.setVisibility(View.GONE);
                            // Both callbacks return false so the loader still sets the image or
                            // error drawable on the view.
                            return false; // Allow Glide to continue with the image load
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable ColorSelector e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                            // Hide progress bar in case of failure
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .u1(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
