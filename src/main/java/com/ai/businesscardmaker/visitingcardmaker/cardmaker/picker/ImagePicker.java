package com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Picks an image from the gallery or from the system's document picker. The open calls start the
 * picker under the picker's own request codes and remember the type they are given;
 * handleActivityResult, called from the caller's onActivityResult for every result, ignores other
 * codes, copies the picked image into the cache folder and reports the file with that type.
 */
public class ImagePicker {

    public enum PickerSource { GALLERY, DOCUMENTS }

    public static final int REQUEST_GALLERY = 0x3A11;
    public static final int REQUEST_DOCUMENTS = 0x3A12;

    /** The type of the last open call, handed back with its result. */
    static int type;

    static Intent documentsIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*");
    }

    public static void openGallery(Activity activity, int type) {
        ImagePicker.type = type;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), REQUEST_GALLERY);
    }

    public static void openPicker(Activity activity, int type) {
        ImagePicker.type = type;
        activity.startActivityForResult(documentsIntent(), REQUEST_DOCUMENTS);
    }

    /** Lets the user choose among the apps that give images. */
    public static void openChooser(Activity activity, int type) {
        ImagePicker.type = type;
        activity.startActivityForResult(Intent.createChooser(documentsIntent(), null), REQUEST_DOCUMENTS);
    }

    public static void openChooser(Fragment fragment, int type) {
        ImagePicker.type = type;
        fragment.startActivityForResult(Intent.createChooser(documentsIntent(), null), REQUEST_DOCUMENTS);
    }

    public static void show(Activity activity, int type) {
        openChooser(activity, type);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Context context, ImagePickerCallback callback) {
        PickerSource source = requestCode == REQUEST_GALLERY ? PickerSource.GALLERY : requestCode == REQUEST_DOCUMENTS ? PickerSource.DOCUMENTS : null;
        if (source == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        File file;
        try {
            file = copyToCache(context, data == null ? null : data.getData());
        } catch (Exception e) {
            callback.onError(e, source, type);
            return;
        }
        callback.onImagesPicked(Collections.singletonList(file), source, type);
    }

    static File copyToCache(Context context, Uri uri) throws Exception {
        if (uri == null) {
            throw new FileNotFoundException("No image picked");
        }
        File dir = new File(context.getCacheDir(), "picker");
        dir.mkdirs();
        File file = new File(dir, "picked_" + System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
