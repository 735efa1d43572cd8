/*
 * A TouchImageView that turns on panning as soon as it is inflated from layout, so callers never
 * have to enable it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.zoomview;

import android.content.Context;
import android.util.AttributeSet;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils.TouchImageView;

/**
 * Picture inside the shape crop frame; the user zooms it with two fingers and moves it with one.
 */
public class ZoomImageView extends TouchImageView {

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPan(true);
    }
}
