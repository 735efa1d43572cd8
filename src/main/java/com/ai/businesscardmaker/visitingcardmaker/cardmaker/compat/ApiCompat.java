/*
 * Thin static wrappers around framework calls, grouped in nested classes by the minimum API level
 * those calls need, so callers reach a newer method only through the class whose @RequiresApi
 * level matches. @DoNotInline keeps each framework call inside its own small method rather than
 * letting it be copied into the caller.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.compat;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.RestrictTo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ApiCompat {

    /**
     * Reads the resource value for id as it would resolve at the given screen density, writing it
     * into outValue; resolveRefs follows references to their final value.
     */
    @RequiresApi(15)
    public static class Api15Impl {

        @DoNotInline
        public static void getValueForDensity(@NonNull Resources resources, int id, int density,
                                              @NonNull TypedValue outValue, boolean resolveRefs) {
            resources.getValueForDensity(id, density, outValue, resolveRefs);
        }
    }

    /**
     * With cancel true, starting this animator cancels other running ObjectAnimators that animate
     * the same target and properties.
     */
    @RequiresApi(18)
    public static class Api18Impl {

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator objectAnimator, boolean cancel) {
            objectAnimator.setAutoCancel(cancel);
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {

        /**
         * Returns the mask of configuration changes that can invalidate the values held in a.
         */
        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray a) {
            return a.getChangingConfigurations();
        }

        /**
         * Themed overload: theme may be null, in which case attributes resolve without a theme.
         */
        @DoNotInline
        public static @NonNull Drawable createFromXmlInner(@NonNull Resources r,
                                                           @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            return Drawable.createFromXmlInner(r, parser, attrs, theme);
        }

        /**
         * Inflates an existing drawable in place from parser; like createFromXmlInner it accepts a
         * null theme.
         */
        @DoNotInline
        public static void inflateDrawable(@NonNull Drawable drawable, @NonNull Resources res,
                                           @NonNull XmlPullParser parser, @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
                throws IOException, XmlPullParserException {
            drawable.inflate(res, parser, attrs, theme);
        }
    }
}
