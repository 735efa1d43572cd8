/*
 * Starts the system content picker for any openable image and later turns its result into a cached
 * file. Every open method stores the caller's type in a static field before launching, and
 * handleActivityResult reads that field back, so only the most recent open call's type is
 * reported. Results with another request code, a cancel, or no data Uri are dropped without
 * calling the callback; copy failures go to onImagePickerError.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Picks an image from the device for an activity or fragment. The caller's type comes back with
 * the picked image: handleActivityResult copies the picked image into a file in the app's cache
 * and hands it to the callback, and ignores results of other requests.
 */
public class ImagePicker {
    /**
     * Results are matched on this code, so callers must forward onActivityResult values unchanged.
     */
    public static final int REQUEST_PICK_IMAGE = 7459;

    public enum PickerSource { GALLERY }

    /**
     * One value for the whole process: opening a second picker before the first returns overwrites
     * the first type.
     */
    private static int lastType;

    public static void openPicker(Activity activity, int type) {
        lastType = type;
        activity.startActivityForResult(galleryIntent(), REQUEST_PICK_IMAGE);
    }

    public static void openGallery(Activity activity, int type) {
        // Same as openPicker.
        openPicker(activity, type);
    }

    public static void show(Activity activity, int type) {
        // Same as openPicker.
        openPicker(activity, type);
    }

    public static void openChooser(Activity activity, int type) {
        lastType = type;
        activity.startActivityForResult(Intent.createChooser(galleryIntent(), "Select image"), REQUEST_PICK_IMAGE);
    }

    public static void openChooser(Fragment fragment, int type) {
        lastType = type;
        // The result goes to the fragment's onActivityResult, which must still pass it to
        // handleActivityResult with an Activity.
        fragment.startActivityForResult(Intent.createChooser(galleryIntent(), "Select image"), REQUEST_PICK_IMAGE);
    }

    private static Intent galleryIntent() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks only for content that can be opened as a
        // stream, which copyToCache needs.
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, ImagePickerCallback callback) {
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File file = copyToCache(activity, data.getData());
            // The callback always gets a one-element list.
            callback.onImagesPicked(Collections.singletonList(file), PickerSource.GALLERY, lastType);
        } catch (Exception e) {
            callback.onImagePickerError(e, PickerSource.GALLERY, lastType);
        }
    }

    private static File copyToCache(Context context, Uri uri) throws Exception {
        File dir = new File(context.getCacheDir(), "picked");
        // The result of mkdirs is not checked; if the folder is missing, the file write fails and
        // the error reaches the callback.
        dir.mkdirs();
        // The name is unique per millisecond and always ends in .jpg, whatever the picked format.
        File file = new File(dir, "image_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, which is turned into FileNotFoundException so it
            // reaches onImagePickerError.
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
