/*
 * Routes permission requests, rationale checks, permission lookups and color lookups through
 * Android version checks, so that API 23 methods are reached only on API 23 or newer.
 * PermissionDelegate tests the SDK level and forwards to PermissionApi23. On older releases,
 * requests do nothing and the rationale check returns false.
 */
package com.onesignal;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

public class PermissionHelper {

    /**
     * Activity.requestPermissions exists only from API 23, and the delegate calls it only after a
     * version check.
     */
    @TargetApi(23)
    public static class PermissionApi23 {
        public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
            // An activity implementing PermissionRequestCallback is given the request code before
            // the system permission request is made.
            if (activity instanceof PermissionRequestCallback)
                ((PermissionRequestCallback) activity).onRequestCode(requestCode);

            activity.requestPermissions(permissions, requestCode);
        }

        public static boolean shouldShowRationale(Activity activity, String permission) {
            return com.ai.businesscardmaker.visitingcardmaker.cardmaker.compat.PermissionCompat.shouldShowRationale(activity, permission);
        }
    }

    public static class PermissionDelegate {
        public static void requestPermissions(@NonNull Activity activity, @NonNull String[] permissions, int requestCode) {
            // LOLLIPOP_MR1 is API 22, so this test admits API 23 and above. Below that, the
            // request is silently dropped.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                PermissionApi23.requestPermissions(activity, permissions, requestCode);
        }

        public static boolean shouldShowRationale(Activity activity, String permission) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                return PermissionApi23.shouldShowRationale(activity, permission);
            return false;
        }
    }

    public static class ContextPermissionUtils {
        public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
            try {
                return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            } catch (Throwable t) {
                Log.e("OneSignal", "checkSelfPermission failed, returning PERMISSION_DENIED");
                // -1 equals PackageManager.PERMISSION_DENIED, so any failure in the lookup is
                // reported as a denial.
                return -1;
            }
        }

        public static int getColor(Context context, int colorId) {
            // Context.getColor exists only from API 23. Older releases fall back to
            // Resources.getColor.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
                return context.getColor(colorId);

            return context.getResources().getColor(colorId);
        }
    }

    public interface PermissionRequestCallback {
        void onRequestCode(int requestCode);
    }
}
