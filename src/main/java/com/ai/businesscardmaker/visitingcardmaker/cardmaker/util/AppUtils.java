/*
 * Static helpers shared by the app's screens. They cover one private SharedPreferences file behind
 * many alias getters and setters, the purchase flag that premium checks read, server address
 * helpers, app folders, and bitmap saving, scaling, tinting and blurring. They also build the
 * AlertDialog flows opened by the home screen and both editors. Static mutable fields carry flags,
 * counters and bitmaps from one screen to another and last only as long as the process. Dialog
 * helpers report the user's choice through an IntCallback or StringIntCallback instead of
 * returning it. The few instance methods use the Context given to the constructor.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Patterns;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shared settings, stored data, folders and flags. Every stored value lives in one
 * SharedPreferences file ({@link #PREFS}), so the many getter and setter names that the screens
 * use all read and write the same entries.
 */
public class AppUtils {
    /**
     * Every read and write goes through prefs() with this name, so renaming it would hide all
     * values stored so far.
     */
    public static final String PREFS = "cardmaker_prefs";
    /**
     * Setting that holds the content server's base address, ending in "/" (for example
     * "https://127.0.0.1:8443/"). Empty until set: tests and the start command set it.
     */
    public static final String BASE_URL = "base_url";
    /**
     * Key of the config protocol (CipherHelper): the first 16 characters are the IV, the next 16
     * the AES key. The content server uses the same key.
     */
    public static final String PROTOCOL_KEY = "StandInServerIV!StandInServerKey";
    /**
     * Written by the purchase screen after a completed purchase; every premium and ad-free check
     * reads it.
     */
    public static final String PURCHASED = "is_purchased";

    /**
     * Process-wide values handed between screens. Apart from interstitialCounter in onTabSwitched,
     * nothing here resets them, so a flag set by one screen stays set until another clears it, and
     * all of them are lost if the process ends.
     */
    public static boolean isPurchaseStarted;
    public static boolean designsUpdated;
    public static boolean backPressed;
    public static boolean isSaving;
    public static boolean isReplaceMode;
    public static boolean replaceMode;
    public static boolean isStickerCrop;
    public static boolean isCameraCrop;
    public static boolean isFreeCrop;
    public static boolean isReplaceCrop;
    public static boolean isNewBackgroundCrop;
    public static boolean isNonSquare;
    public static boolean fromSticker;
    public static boolean cropOval;
    public static boolean cropFreeStyle;
    public static boolean cropFromSticker;
    public static boolean useCardSize;
    public static boolean useFixedCropSize;
    public static boolean useFixedPosterSize;
    public static float cropWidth;
    public static float cropHeight;
    public static float cropAspectWidth;
    public static float cropAspectHeight;
    public static float stickerWidth;
    public static float stickerHeight;
    /**
     * Counts tab switches. onTabSwitched wraps it back to 0 on the third.
     */
    public static int interstitialCounter;
    public static int layerCounter;
    public static int stickerId;
    public static int stickerIdCounter;
    public static int stickerIndex;
    public static int pickedColor;
    public static int selectedColor;
    /**
     * Held statically, so each bitmap stays in memory until a screen replaces it or sets the field
     * to null.
     */
    public static Bitmap selectedBitmap;
    public static Bitmap editBitmap;
    public static Bitmap placeholderBitmap;

    /**
     * Used by the instance methods that touch preferences, such as getTemplateId.
     */
    public Context context;

    public AppUtils(Context context) {
        this.context = context;
    }

    /**
     * MODE_PRIVATE makes the file readable only by this app. The setters use apply, which updates
     * the in-memory copy at once and writes to disk in the background, so a read right after a
     * write sees the new value.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    // Stored strings: one store, many names.

    public static String getPreference(Context context, String key, String def) {
        // Returns def when the key is missing. A key that was stored with putInt or putBoolean
        // makes getString throw ClassCastException instead.
        return prefs(context).getString(key, def);
    }

    public static String getPreference(Context context, String key) {
        // A missing key reads as the empty string, never null.
        return getPreference(context, key, "");
    }

    /**
     * apply returns before the disk write finishes. A value written just before the process ends
     * may be lost.
     */
    public static void setPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void clearPreference(Context context, String key) {
        // After removal every getter below returns its default for this key.
        prefs(context).edit().remove(key).apply();
    }

    /**
     * Each of these names returns exactly what getPreference(context, key, def) returns for the
     * same key.
     */
    public static String getPreferenceOrDefault(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getPreferenceWithDefault(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getPref(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getPrefString(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getPrefString(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStringValue(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getSavedString(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getAdUnitId(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getStoredStringOrDefault(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    public static String getStringPrefOrDefault(Context context, String key, String def) {
        return getPreference(context, key, def);
    }

    /**
     * The two-argument forms return the empty string for a missing key.
     */
    public static String getSavedData(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStoredData(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStoredString(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getString(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getStringPref(Context context, String key) {
        return getPreference(context, key);
    }

    public static String loadString(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getConfigValue(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getCachedData(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getCachedJson(Context context, String key) {
        return getPreference(context, key);
    }

    public static String getCachedResponse(Context context, String key) {
        return getPreference(context, key);
    }

    /**
     * Each of these names writes through setPreference, so the value lands under the same key
     * whatever name the caller uses, and a later write replaces it.
     */
    public static void V1(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void putPreference(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void savePreference(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void updatePreference(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveString(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void storeString(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void setPrefString(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void setStringPref(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveCachedData(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveCachedJson(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveCachedResponse(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveCategoryData(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void saveCategoryJson(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    public static void cacheResponse(Context context, String key, String value) {
        setPreference(context, key, value);
    }

    /**
     * Integers share the file with strings. getInt on a key stored as a string throws
     * ClassCastException instead of returning def.
     */
    public static int getInt(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        putInt(context, key, value);
    }

    // Purchase state: only the purchase screen's success path sets it.

    public static void setPurchased(Context context, boolean purchased) {
        // Stored as a boolean under PURCHASED. Because of apply, isPurchased sees the new value at
        // once.
        prefs(context).edit().putBoolean(PURCHASED, purchased).apply();
    }

    public static boolean isPurchased(Context context) {
        // False until setPurchased(context, true) has run on this install.
        return prefs(context).getBoolean(PURCHASED, false);
    }

    /**
     * These names and shouldFilterAds all read the same flag.
     */
    public static boolean isPremium(Context context) {
        return isPurchased(context);
    }

    public static boolean isPremiumUser(Context context) {
        return isPurchased(context);
    }

    public static boolean isProUser(Context context) {
        return isPurchased(context);
    }

    public static boolean isAdFree(Context context) {
        return isPurchased(context);
    }

    /**
     * Paid users see no banner that leads to the purchase screen.
     */
    public static boolean shouldFilterAds(Context context) {
        return isPurchased(context);
    }

    // Server addresses, request paths and keys.

    public static String getBaseUrl(Context context) {
        // Empty until the BASE_URL setting is written. Until then getBaseUrl(context, path)
        // returns the path alone.
        return getPreference(context, BASE_URL);
    }

    /**
     * The base address followed by the request path as the code gives it.
     */
    public static String getBaseUrl(Context context, String path) {
        // Plain concatenation: a base ending in "/" plus "cards" gives base + "cards". A path that
        // itself starts with "/" yields two slashes in a row.
        return getBaseUrl(context) + path;
    }

    public static String l0(Context context) {
        return getBaseUrl(context);
    }

    public static String getImageBaseUrl(Context context) {
        return getBaseUrl(context);
    }

    public static String getServerUrl(Context context) {
        return getBaseUrl(context);
    }

    /**
     * Request paths are used as the code writes them.
     */
    public static String i0(Context context, String path) {
        // Ignores the context and returns the path unchanged.
        return path;
    }

    public static String decodeKey(Context context, String key) {
        // Returns its argument unchanged.
        return key;
    }

    public static String getKey(Context context) {
        // The same constant for every context.
        return PROTOCOL_KEY;
    }

    /**
     * The user id sent with config requests, "" until one is stored.
     */
    public static String p0(Context context) {
        // Reads the "use_id" setting, and returns the empty string when none is stored.
        return getPreference(context, "use_id");
    }

    /**
     * The device id sent with config requests.
     */
    public static String w0(Context context) {
        // ANDROID_ID from Settings.Secure, a 64-bit value encoded in hex. Since Android 8 it
        // differs per app signing key and per user.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Folders: each name is a folder under the app's files folder, made on first use.

    public static String getFolderPath(Context context, String name) {
        // The app-specific external files folder when external storage is available, otherwise the
        // internal files folder. Neither needs a storage permission.
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        // A null or empty name returns the root folder itself.
        File dir = name == null || name.isEmpty() ? root : new File(root, name);
        // mkdirs also returns false for a folder that already exists, so its result is not checked
        // and the path is returned in every case.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getFolder(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getDirectory(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getDirectoryPath(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getAppDirectory(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getProfileDir(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getFontDirectory(Context context, String name) {
        return getFolderPath(context, name);
    }

    public static String getSaveDirectory(Context context, String name) {
        return getFolderPath(context, name);
    }

    /**
     * The leading dot in the name hides the folder in many file browsers.
     */
    public static String getImageDir(Context context) {
        return getFolderPath(context, ".images");
    }

    // Checks.

    public static boolean isNetworkAvailable(Context context) {
        // A missing connectivity service and no active network both count as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isValidEmail(CharSequence text) {
        // Null is false, and the whole text must match the pattern, not just part of it.
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidMobile(CharSequence text) {
        // The whole text must match Patterns.PHONE, which accepts digits with spaces, dashes,
        // brackets and a leading +.
        return text != null && Patterns.PHONE.matcher(text).matches();
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned as it is, not copied, so drawing on the result
        // changes the drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a colour drawable that reports -1, gets a 1 x
        // 1 bitmap, because createBitmap rejects sizes of 0 or less.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Overwrites the drawable's bounds to fill the new bitmap; the caller's bounds are not
        // restored.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    // Bitmap files: PNGs with a fresh name, in the cache (previews, crop input) or in the ".Create"
    // folder (what a design keeps).

    private static int fileCounter;

    public static String saveBitmapIn(File dir, Bitmap bitmap) {
        dir.mkdirs();
        // fileCounter is appended after the millisecond time, so two saves in the same millisecond
        // still get different names ending in _0.png and _1.png.
        File file = new File(dir, "img_" + System.currentTimeMillis() + "_" + (fileCounter++) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any failure is logged and turned into null, so callers get a null path rather than
            // an exception.
            ErrorReporter.logException(e);
            return null;
        }
        return file.getAbsolutePath();
    }

    public static String saveBitmapToCache(Context context, Bitmap bitmap) {
        // The app's cache folder, which the system may clear when space runs low.
        return saveBitmapIn(context.getCacheDir(), bitmap);
    }

    public static String saveTempBitmap(Context context, Bitmap bitmap) {
        return saveBitmapToCache(context, bitmap);
    }

    public static String saveBitmapToStorage(Context context, Bitmap bitmap) {
        // Saved under the ".Create" folder in the app's files folder, which is created if needed.
        return saveBitmapIn(new File(getFolderPath(context, ".Create")), bitmap);
    }

    public static String saveBitmapToFile(Context context, Bitmap bitmap) {
        return saveBitmapToStorage(context, bitmap);
    }

    public static String saveBitmap(Context context, Bitmap bitmap) {
        return saveBitmapToStorage(context, bitmap);
    }

    /**
     * Whether the image file is larger than 840 pixels on either side, the size the editors scale
     * picked images down to.
     */
    public static boolean needsResize(String path) {
        // inJustDecodeBounds reads only the header: no pixels are allocated, decodeFile returns
        // null, and the size lands in outWidth and outHeight.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A 1200 x 800 file gives true, and 840 x 840 gives false. An unreadable file leaves both
        // sizes at -1, so it reports false.
        return Math.max(options.outWidth, options.outHeight) > 840;
    }

    /**
     * Scales so that the longer side is maxSize, keeping the aspect ratio.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSize) {
        // A 1600 x 900 image with maxSize 800 scales by 0.5 to 800 x 450. Smaller images are
        // scaled up the same way, and each side is at least 1.
        float scale = maxSize / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, int maxSize) {
        return scaleBitmap(bitmap, maxSize);
    }

    // Screens' dialogs and effects.

    /**
     * Offers a premium tool to an unpaid user for a rewarded video: callback gets 1 once the reward
     * is earned; a video that doesn't load or isn't watched to the end unlocks nothing.
     */
    public static void showUnlockDialog(Activity activity, IntCallback callback) {
        // Cancel only closes the dialog. The callback runs only from the rewarded ad's result, and
        // only when that result is true.
        new AlertDialog.Builder(activity)
                .setTitle("Premium tool")
                .setMessage("Watch a video to use this tool once.")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Watch Video", (dialog, which) -> AdsManager.loadRewardedAd(activity, rewarded -> {
                    if (rewarded) {
                        callback.accept(1);
                    }
                }))
                .show();
    }

    /** Tells the user that the card was saved, with the given detail when there is one. */
    public static void showSaveAlert(Activity activity, String detail) {
        // A null or empty detail shows the default message.
        new AlertDialog.Builder(activity)
                .setTitle("Saved")
                .setMessage(detail == null || detail.isEmpty() ? "Your card is saved in My Designs." : detail)
                .setPositiveButton("OK", null)
                .show();
    }

    /** A blurred copy of the bitmap, radius in pixels (the seek bars give 0 to 25); 0 returns it as it is. */
    public static Bitmap applySeekEffect(Context context, float radius, Bitmap bitmap) {
        // A radius of 0.4 rounds to 0, and then the same bitmap object comes back, not a copy.
        int r = Math.round(radius);
        if (r <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel. A 1000 x 1000 bitmap takes 4 MB here, and each blur pass allocates
        // another array of the same size.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // A box blur, along the rows and then along the columns.
        pixels = boxBlur(boxBlur(pixels, h, w, r, 1, w), w, h, r, w, 1);
        // Builds a new bitmap from the blurred pixels and leaves the input bitmap unchanged.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Averages each pixel with the r pixels on either side of it along one direction (step). */
    private static int[] boxBlur(int[] in, int lines, int length, int r, int step, int lineStep) {
        // The rows pass treats h lines of length w with step 1 and lineStep w. The columns pass
        // treats w lines of length h with step w and lineStep 1. base + j * step walks along one
        // line either way.
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < length; i++) {
                long a = 0, red = 0, g = 0, b = 0;
                // The window is clipped at the ends and divided by its true size, so edge pixels
                // average fewer neighbours. With r = 2, pixel 0 averages pixels 0 to 2 (n = 3),
                // while a middle pixel averages five.
                int from = Math.max(0, i - r), to = Math.min(length - 1, i + r);
                for (int j = from; j <= to; j++) {
                    int c = in[base + j * step];
                    // The unsigned shift keeps alpha's top byte positive. The colour channels are
                    // masked to one byte each.
                    a += c >>> 24;
                    red += (c >> 16) & 0xFF;
                    g += (c >> 8) & 0xFF;
                    b += c & 0xFF;
                }
                int n = to - from + 1;
                // Integer division truncates, so an average of 127.8 becomes 127, and every
                // channel stays within 0 to 255.
                out[base + i * step] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        return out;
    }

    /**
     * Thumbnails of the background overlays, by position: 0 is "no overlay", position n stands
     * for the overlay "o" + n that the editors download.
     */
    public static int[] overlays = {com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_0,
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_1, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_2,
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_3, com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_4,
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.drawable.ed_overlay_5};

    /**
     * Asks for the permission to read the device's pictures (READ_MEDIA_IMAGES from Android 13 on)
     * and calls back only once it is granted.
     */
    public static void checkPermissions(android.app.Activity activity, IntCallback callback) {
        String permission = android.os.Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        // The cast needs a ComponentActivity; any other Activity throws ClassCastException here.
        new com.ai.businesscardmaker.visitingcardmaker.cardmaker.permission.PermissionRequester((androidx.activity.ComponentActivity) activity)
                .request(permission).subscribe(granted -> {
                    // A refusal never reaches the callback.
                    if (granted) {
                        callback.accept(0);
                    }
                });
    }

    // The home screen's dialogs.

    /**
     * Counts tab switches across the app's screens with the shared interstitial counter: every
     * third one shows an interstitial ad.
     */
    public static void onTabSwitched(Activity activity) {
        // Switches 1 and 2 only count. The third resets the counter to 0 before the ad, so the
        // fourth starts a new cycle. The empty runnable means nothing runs after the ad.
        interstitialCounter++;
        if (interstitialCounter == 3) {
            interstitialCounter = 0;
            AdsManager.showInterstitialAd(activity, () -> {
            });
        }
    }

    /** Lists the update's notes, one line of the text a row; nothing shows for no notes. */
    public static void showWhatsNew(Activity activity, String notes) {
        // Null, empty or whitespace-only notes show nothing.
        if (notes == null || notes.trim().isEmpty()) {
            return;
        }
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        // Trimmed first, so a trailing newline adds no empty row; blank lines in the middle still
        // give empty rows.
        list.setAdapter(new com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.UpdateNotesAdapter(notes.trim().split("\n")));
        new AlertDialog.Builder(activity)
                .setTitle("What's new")
                .setView(list)
                .setPositiveButton("OK", null)
                .show();
    }

    /** Offers the unsaved draft kept in "poster_draft", opened from the draft screen. */
    public static void showDraftDialog(Activity activity) {
        // "Later" only closes the dialog. "Open" starts DraftActivity with no extras.
        new AlertDialog.Builder(activity)
                .setTitle("Unsaved draft")
                .setMessage("You have a design you did not save. Continue with it?")
                .setNegativeButton("Later", null)
                .setPositiveButton("Open", (dialog, which) -> activity.startActivity(
                        new android.content.Intent(activity, com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.DraftActivity.class)))
                .show();
    }

    /** Points a first-time user at the help center. */
    public static void showHelpDialog(Activity activity) {
        // "Later" only closes the dialog. "Open" starts HelpCenterActivity with no extras.
        new AlertDialog.Builder(activity)
                .setTitle("Help center")
                .setMessage("Questions about making your card? The help center has the answers.")
                .setNegativeButton("Later", null)
                .setPositiveButton("Open", (dialog, which) -> activity.startActivity(
                        new android.content.Intent(activity, com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity.class)))
                .show();
    }

    /** A rating of three stars or fewer asks the user what to improve, on the feedback screen. */
    public static void handleLowRating(Activity activity) {
        // The rating is not checked here. Every call opens the feedback screen, and sendFeedback
        // uses the same path.
        activity.startActivity(new android.content.Intent(activity, com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.FeedbackActivity.class));
    }

    /**
     * Asks where a picked image comes from and hands the chosen entry's index to the callback. The
     * device's gallery is the one source the image picker offers.
     */
    public static void showImageSourceDialog(Activity activity, IntCallback callback) {
        // With one item, the callback always receives 0.
        new AlertDialog.Builder(activity).setTitle("Select image")
                .setItems(new String[] {"Gallery"}, (dialog, which) -> callback.accept(which)).show();
    }

    public static void showSourceDialog(Activity activity, IntCallback callback) {
        showImageSourceDialog(activity, callback);
    }

    // The card editor's dialogs and bitmap tools.

    /** Shows an interstitial ad where one is loaded, then goes on with the callback (0). */
    public static void showInterstitialAd(Activity activity, IntCallback callback) {
        // The callback always receives 0, passed on from the runnable that AdsManager runs.
        AdsManager.showInterstitialAd(activity, () -> callback.accept(0));
    }

    /** Asks the export's format ("jpg", "png" or "pdf"), then its quality: 1 standard, 2 HD. */
    public static void showSaveDialog(Activity activity, StringIntCallback callback) {
        // The formats array and the item labels share indexes. Picking PNG (1) and then HD (1)
        // calls back with "png" and 2.
        String[] formats = {"jpg", "png", "pdf"};
        new AlertDialog.Builder(activity).setTitle("Save as")
                .setItems(new String[] {"JPG", "PNG", "PDF"}, (dialog, which) -> new AlertDialog.Builder(activity)
                        .setTitle("Quality")
                        .setItems(new String[] {"Standard", "HD"}, (d, option) -> callback.onSelected(formats[which], option + 1))
                        .show())
                .show();
    }

    /** Tells the user that the permission was refused and offers the app's settings page. */
    public static void showPermissionDialog(Activity activity) {
        // Opens the system's details page for this package through a package: URI.
        new AlertDialog.Builder(activity)
                .setTitle("Permission needed")
                .setMessage("Allow access to your pictures in the app's settings to add images.")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Settings", (dialog, which) -> activity.startActivity(new android.content.Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }

    public static void sendFeedback(Activity activity) {
        handleLowRating(activity);
    }

    /** Replaces the sticker's image by one picked on the sticker screen (its result, 1011). */
    public static void replaceSticker(Activity activity, com.xiaopo.flying.sticker.Sticker sticker) {
        // The flag is set before the screen starts, so it is already true when the 1011 result
        // arrives, and it stays true until another screen clears it.
        isReplaceMode = true;
        // By name: the sticker screen belongs to the editor's compile cycle, which this class is below.
        activity.startActivityForResult(new android.content.Intent().setClassName(activity,
                "com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity"), 1011);
    }

    /** The text of an asset file, or null when it can't be read. */
    public static String readAssetFile(String name, Context context) {
        // try-with-resources closes the asset stream on every path. A missing asset throws
        // IOException, which returns null.
        try (java.io.InputStream in = context.getAssets().open(name)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // Decoded once, after all bytes are in, so a multi-byte UTF-8 character split across
            // two chunks still comes out whole.
            return out.toString("UTF-8");
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /** Lets the gallery and other apps see a saved file. */
    public static void notifyFileSaved(File file, Context context) {
        // No MIME type and no completion listener: the scanner works out the type itself, and the
        // call returns at once.
        android.media.MediaScannerConnection.scanFile(context, new String[] {file.getAbsolutePath()}, null, null);
    }

    public static void notifyImageSaved(File file, Context context) {
        notifyFileSaved(file, context);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        // Stretches to exactly width x height without keeping the aspect ratio. Each side is at
        // least 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
    }

    /** A copy of the bitmap painted in the colour where it is opaque, keeping its alpha. */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        // SRC_IN keeps each pixel's alpha and replaces its colour, so a half-transparent black
        // pixel tinted red becomes half-transparent red.
        return filtered(bitmap, color, android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public static Bitmap changeBitmapColor(Bitmap bitmap, int color) {
        return tintBitmap(bitmap, color);
    }

    public static Bitmap applyStickerColor(Bitmap bitmap, int color) {
        return tintBitmap(bitmap, color);
    }

    /** A copy of the bitmap with the colour multiplied in, keeping its shading and alpha. */
    public static Bitmap blendColor(Bitmap bitmap, int color) {
        // MULTIPLY darkens by the colour: a white pixel times red becomes red, and a grey one
        // becomes a darker red. With an opaque colour, each pixel keeps its alpha.
        return filtered(bitmap, color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public static Bitmap applyStickerOutline(Bitmap bitmap, int color) {
        return blendColor(bitmap, color);
    }

    private static Bitmap filtered(Bitmap bitmap, int color, android.graphics.PorterDuff.Mode mode) {
        // Always a new ARGB_8888 bitmap, leaving the input unchanged. The paint's filter changes
        // the colours as drawBitmap copies them.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColorFilter(new android.graphics.PorterDuffColorFilter(color, mode));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    /** A blurred copy of the bitmap (the background's blur slider), radius in pixels. */
    public static Bitmap blurBitmap(Context context, float radius, Bitmap bitmap) {
        return applySeekEffect(context, radius, bitmap);
    }

    // The template editor's dialogs and picture work.

    /** Asks before a card is saved; the callback gets 0 when the user goes on. */
    public static void showSaveDialog(Activity activity, IntCallback callback) {
        // Cancel never calls back.
        new AlertDialog.Builder(activity)
                .setTitle("Save")
                .setMessage("Save this card?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Save", (dialog, which) -> callback.accept(0))
                .show();
    }

    /**
     * Java picks the overload by the callback's type, so this opens the two-step format and
     * quality dialog, not the yes/no one.
     */
    public void showSaveFormatDialog(Activity activity, StringIntCallback callback) {
        showSaveDialog(activity, callback);
    }

    public String loadAssetJson(String name, Context context) {
        return readAssetFile(name, context);
    }

    public Bitmap applyColorFilter(Bitmap bitmap, int color) {
        return tintBitmap(bitmap, color);
    }

    /** The picture with its hues turned by the hue of the given colour. */
    public Bitmap applyHueFilter(Bitmap bitmap, int color) {
        // Only the colour's hue is used; its saturation and value are ignored.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        ColorMatrix matrix = new ColorMatrix();
        // Rotates about the red, green and blue axes in turn by the same hue angle, chained with
        // postConcat. A pure red colour has hue 0, so it leaves the picture unchanged.
        for (int axis = 0; axis < 3; axis++) {
            ColorMatrix turn = new ColorMatrix();
            turn.setRotate(axis, hsv[0]);
            matrix.postConcat(turn);
        }
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }

    public Bitmap applyHue(Bitmap bitmap, int color) {
        return applyHueFilter(bitmap, color);
    }

    /** Width and height that fit the picture into a square of the given side, its shape kept. */
    public int[] getScaledSize(Bitmap bitmap, int side) {
        // A 400 x 200 picture fit into a side of 100 gives 100 x 50; each side is at least 1.
        float scale = side / (float) Math.max(bitmap.getWidth(), bitmap.getHeight());
        return new int[] {Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale))};
    }

    public void scanFile(File file, Context context) {
        notifyFileSaved(file, context);
    }

    /** The next number of the saved designs' order (newest first), the sequence the card editor keeps too. */
    public int getTemplateId() {
        int order;
        try {
            // A missing or non-numeric "order" value restarts the count at 0.
            order = Integer.parseInt(getPreference(context, "order", "0"));
        } catch (Exception e) {
            order = 0;
        }
        // Stores the next value and returns the current one: the first call returns 0 and leaves
        // "1" stored.
        setPreference(context, "order", "" + (order + 1));
        return order;
    }

    /**
     * A free template for a user who has not paid: its sample under "template", then an
     * interstitial, then the template's screen.
     */
    public static void openFreeTemplate(Activity activity, String template) {
        // Stored under "template" before the ad shows, so the value is already written when the
        // editor screen starts.
        putPreference(activity, "template", template);
        AdsManager.showInterstitialAd(activity, () -> activity.startActivity(new Intent().setClassName(activity,
                "com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterEditViewActivity")));
    }

    /** A premium template for a user who has not paid: the purchase screen, which opens it once bought. */
    public static void openPremiumTemplate(Activity activity, String template) {
        putPreference(activity, "template", template);
        // Starts the purchase screen by class name with "isReward" set to true. Nothing here opens
        // the template itself.
        activity.startActivity(new Intent().setClassName(activity, "com.welrovo.InPurchaseActivity").putExtra("isReward", true));
    }

    /** Editing a saved card again is for paid users: the purchase screen, which opens it (by "myposterId") once bought. */
    public static void openReEdit(Activity activity, com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample card) {
        // The save id is stored as a string, and the purchase screen is started with "reedit" set
        // to true.
        putPreference(activity, "myposterId", "" + card.getSaveID());
        activity.startActivity(new Intent().setClassName(activity, "com.welrovo.InPurchaseActivity").putExtra("reedit", true));
    }
}
