/*
 * Image view that sizes one side from the other. A positive heightRatio sets height to width times
 * the ratio; otherwise a positive widthRatio sets width to height times the ratio; otherwise
 * normal measuring applies.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DynamicHeightImageView extends AppCompatImageView {
    public double heightRatio;
    public double widthRatio;

    public DynamicHeightImageView(Context context) {
        super(context);
    }

    public DynamicHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.heightRatio > 0.0d) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 300 with heightRatio 0.5 gives a height of 150; the cast drops
            // any fraction.
            setMeasuredDimension(width, (int) (heightRatio * ((double) width)));
        } else if (this.widthRatio > 0.0d) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension((int) (widthRatio * ((double) height)), height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHeightRatio(double ratio) {
        // Clearing widthRatio first keeps heightRatio the only active mode; layout is requested
        // only when the value changes.
        this.widthRatio = 0.0d;
        if (ratio != this.heightRatio) {
            this.heightRatio = ratio;
            requestLayout();
        }
    }

    public void setWidthRatio(double ratio) {
        if (this.widthRatio != ratio) {
            this.heightRatio = 0.0d;
            this.widthRatio = ratio;
            requestLayout();
        }
    }
}
