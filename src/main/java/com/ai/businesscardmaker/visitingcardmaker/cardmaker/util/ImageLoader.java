/*
 * Loads a remote image into an ImageView with Glide, using shared high-priority options with
 * automatic disk caching, and shows a ProgressBar while the request runs. The listener hides the
 * progress bar on both success and failure, and returns false so Glide still delivers the image or
 * error to the ImageView.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * applyDefaultRequestOptions merges these into the RequestManager tied to the view, so later
     * requests through that manager inherit them too.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    public static void loadImage(String imageUrl, ImageView imageView, ProgressBar progressBar) {
        // A null URL returns early, leaving the image view and the progress bar as they were.
        if (imageUrl == null) return;
        try {
            // Show progress bar before starting image load
            progressBar.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(imageView)
                    .applyDefaultRequestOptions(defaultOptions)
                    .load(imageUrl)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Hide progress bar once image loading is complete
                            progressBar.setVisibility(View.GONE);
                            return false; // Allow Glide to continue with the image load
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Hide progress bar in case of failure
                            progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(imageView);
        } catch (Exception e) {
            // Exceptions while starting the request, such as Glide refusing a destroyed activity,
            // are printed and otherwise ignored; the progress bar, already made visible, is not
            // hidden in that case.
            e.printStackTrace();
        }
    }

}
