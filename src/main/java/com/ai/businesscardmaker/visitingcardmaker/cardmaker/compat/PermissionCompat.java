/*
 * Delegates to ActivityCompat, which gives false before the first request and after the user chose
 * not to be asked again.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Whether to explain a permission before asking for it again, as androidx tells it.
 */
public class PermissionCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
