/*
 * Resolves an image Uri to a readable file path in up to three tries: a file Uri's own path, then
 * the media store's data column, then a byte copy in the app cache. getPathFromUri and
 * getFilePathFromUri simply call getPath.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or cropped image's Uri into a file path that the editors can decode.
 */
public class ImageUtils {

    /**
     * A file Uri gives its own path; a content Uri gives the media store's path when it has one,
     * else a copy of its bytes in the cache folder. Null when the Uri can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Query failures are only printed, so the method still falls through to copying.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // A stored path is used only if that file exists now; a stale or missing path
                // falls through to the copy.
                if (path != null && new File(path).exists()) {
                    return path;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The millisecond timestamp keeps copies apart, and this method never deletes them.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".img");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure while opening or copying, including a null stream from the resolver, is
            // reported and gives null.
            ErrorReporter.logException(e);
            return null;
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    public static String getFilePathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }
}
