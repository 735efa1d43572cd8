/*
 * A TouchImageView that turns on panning as soon as it is inflated, so no caller has to enable it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.TouchImageView;

/**
 * Image preview that the user zooms with two fingers and moves with one.
 */
public class ZoomableImageView extends TouchImageView {

    public ZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPan(true);
    }
}
