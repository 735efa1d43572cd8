/*
 * Downloads images as bitmaps with Glide and saves each as a PNG file, reporting the saved path
 * through a FileSavedListener. downloadImage handles one URL; downloadImages walks parallel lists
 * of URLs and target directories one entry at a time through downloadNext, skipping files that
 * already exist. The activity, lists, index and listener live in static fields, so a new call
 * overwrites the state of any batch still running. A batch calls the listener at most once, with
 * the outcome of its last entry.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class ImageDownloader {
    /**
     * Index of the entry being handled in both imageUrls and imagePaths; the two lists are read
     * together, so they must have the same length.
     */
    public static int currentIndex;
    public static ArrayList<String> imageUrls;
    public static ArrayList<String> imagePaths;
    public static FileSavedListener callback;
    public static Activity activity;

    public static void downloadNext() {
        // guessFileName derives a name from the URL, for example logo.png from a URL ending in
        // /logo.png; the same name is used for the existence check and for saving.
        String fileName = URLUtil.guessFileName(imageUrls.get(currentIndex), null, null);
        // imagePaths holds one target directory per URL, not a full file path.
        File file = new File(imagePaths.get(currentIndex), fileName);

        // Check if the file already exists, skip download if it does
        if (file.exists()) {
            if (currentIndex == imageUrls.size() - 1) {
                // Last file already exists, report its path
                callback.onFileSaved(file.getAbsolutePath());
            } else {
                // Existing files are skipped by recursing straight to the next entry; with three
                // URLs whose first two files exist, only index 2 is downloaded.
                currentIndex++;
                downloadNext();
            }
        } else {
            com.bumptech.glide.Glide.with(activity)
                    .asBitmap()
                    .load(imageUrls.get(currentIndex))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (resource != null) {
                                // saveBitmap reads currentIndex before it is advanced, so the file
                                // lands in the directory that belongs to its URL.
                                String path = saveBitmap(resource, new File(imagePaths.get(currentIndex)), fileName);
                                currentIndex++;

                                // After the increment, equality with the size means this was the
                                // last entry; with 3 URLs, saving index 2 makes currentIndex 3 and
                                // reports that path.
                                if (currentIndex == imageUrls.size()) {
                                    callback.onFileSaved(path);
                                } else {
                                    downloadNext();
                                }
                            } else {
                                // A null bitmap ends the batch here: neither the listener nor the
                                // next download is called.
                                Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show();
                            }
                            // Returning true tells Glide the result has been handled, so it is not
                            // passed on to the request's target.
                            return true;
                        }

                        @Override
                        public boolean onLoadFailed(@androidx.annotation.Nullable @Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // A failed entry is reported and skipped; if it was the last entry the
                            // callback gets null, as it does when saving fails.
                            Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show();
                            currentIndex++;
                            if (currentIndex == imageUrls.size()) {
                                callback.onFileSaved(null);
                            } else {
                                downloadNext();
                            }
                            return false;
                        }
                    })
                    .submit();
        }
    }

    /**
     * Single-image entry point: stores the activity and listener in the shared fields and
     * downloads one URL into imagePath, leaving the batch lists untouched.
     */
    public static void downloadImage(Activity context, FileSavedListener fileListener, String imagePath, String imageUrl) {
        activity = context;
        currentIndex = 0;
        callback = fileListener;

        downloadSingleImage(imagePath, imageUrl);
    }

    public static void downloadSingleImage(String imagePath, String imageUrl) {
        String fileName = URLUtil.guessFileName(imageUrl, null, null);

        com.bumptech.glide.Glide.with(activity)
                .asBitmap()
                .load(imageUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            String path = saveBitmap(resource, new File(imagePath), fileName);
                            // The listener receives the saved path, or null if the directory could
                            // not be created.
                            callback.onFileSaved(path);
                        } else {
                            Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // On failure only a toast appears; the listener is not called.
                        Toast.makeText(activity, "Please try again", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                })
                .submit();
    }

    /**
     * Batch entry point; urls and paths must be non-empty and of equal length, since downloadNext
     * reads index 0 straight away.
     */
    public static void downloadImages(Activity context, FileSavedListener fileListener, ArrayList<String> urls, ArrayList<String> paths) {
        activity = context;
        callback = fileListener;
        imagePaths = paths;
        imageUrls = urls;
        currentIndex = 0;
        downloadNext();
    }

    /**
     * Creates the directory if needed and writes the bitmap as PNG, returning the file's absolute
     * path; null is returned only when the directory cannot be created, and a write error is
     * printed while the path is still returned. PNG is lossless, so the quality value of 100 has
     * no effect.
     */
    public static String saveBitmap(Bitmap bitmap, File directory, String fileName) {
        String savedPath = null;
        boolean success = true;

        if (!directory.exists()) {
            success = directory.mkdirs();
        }

        if (success) {
            File imageFile = new File(directory, fileName);
            savedPath = imageFile.getAbsolutePath();

            try {
                FileOutputStream fos = new FileOutputStream(imageFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return savedPath;
    }
}
