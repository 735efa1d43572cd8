/*
 * Saves and reads the last picked colour string in the "colpick" shared preferences, and offers
 * two small drawing helpers: a dp-to-pixel conversion and a colour-matrix tint. Both reading and
 * saving check the string with Color.parseColor first.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.color;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;

public class ColorPrefs {
    public static final String LAST_COLOR_KEY = "lastColor";

    // Returns null when no valid colour string is stored.
    public static String getLastColor( Context context) {
        String string ="" ;
        try {
           string= context.getSharedPreferences("colpick", 0).getString(LAST_COLOR_KEY, null);
           // The parse only validates. A missing or unparsable value makes it throw, and the catch
           // logs the exception and returns null.
           Color.parseColor(string);
            return string;

        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
            return null;
        }
    }

    public static void saveLastColor( Context context,  String color) {
        try {
            // An invalid string throws here, so nothing is written and the error is only logged.
            Color.parseColor(color);
            SharedPreferences.Editor editor = context.getSharedPreferences("colpick", 0).edit();
            editor.putString(LAST_COLOR_KEY, color);
            // commit writes synchronously before it returns.
            editor.commit();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public static float dpToPx( Context context, float dp) {
        // The result depends on the display metrics of the context's resources.
        return TypedValue.applyDimension(1, dp, context.getResources().getDisplayMetrics());
    }

    // Replaces the drawable's RGB with the given colour while keeping its alpha.
    public static Drawable applyTint( Drawable drawable, int color) {
        Drawable drawable2 = drawable;
        // Every RGB multiplier in the matrix is zero, so the drawable's own colours are discarded
        // and each channel comes only from the offset column. The alpha row passes alpha through
        // unchanged.
        ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(new float[]{0.0f, 0.0f, 0.0f, 0.0f, (float) ((16711680 & color) / 65535), 0.0f, 0.0f, 0.0f, 0.0f, (float) ((0xff00 & color) / 255), 0.0f, 0.0f, 0.0f, 0.0f, (float) (color & 255), 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
        // A null drawable comes back as null and gets no filter.
        if (drawable2 != null) {
            drawable2.setColorFilter(matrixColorFilter);
        }
        return drawable2;
    }
}
