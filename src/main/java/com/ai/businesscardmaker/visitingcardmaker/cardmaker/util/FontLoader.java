/*
 * Resolves a font resource id to a Typeface through ResourcesCompat.getFont, which also reads
 * res/font on older Android versions.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font from res/font by its resource id.
 */
public class FontLoader {
    public static Typeface load(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
