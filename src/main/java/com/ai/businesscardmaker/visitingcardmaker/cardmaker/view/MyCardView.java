/*
 * Frame layout that forces its content area to a width-to-height ratio. It fits the largest such
 * box inside the given size specs less padding, then measures children with exact specs.
 * setCollageViewRatio sets the ratio and requests a new layout.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyCardView extends FrameLayout {
    /**
     * Width divided by height; 0 turns the ratio off, although the setter accepts only positive
     * values.
     */
    public double aspectRatio = 1.0d;

    public MyCardView(Context context) {
        super(context);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio == 0.0d) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With both specs at size 0 the ratio cannot be applied, so normal measuring is used
        // here.
        if (widthSize != 0 || heightSize != 0) {
            int paddingX = getPaddingLeft() + getPaddingRight();
            int paddingY = getPaddingTop() + getPaddingBottom();
            int wAvail = widthSize - paddingX;
            int hAvail = heightSize - paddingY;
            // Height caps width only when it is positive; with no usable height, the width is
            // taken as given and the height follows from it.
            if (hAvail > 0) {
                double maxWidth = hAvail * aspectRatio;
                if (wAvail > maxWidth) {
                    wAvail = (int) (maxWidth + 0.5d);
                    // This measure pass is overwritten by the one below.
                    super.onMeasure(MeasureSpec.makeMeasureSpec(wAvail + paddingX, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(hAvail + paddingY, MeasureSpec.EXACTLY));
                }
            }
            // Example: specs of 1000 by 400, no padding, ratio 1.75: the width is capped to 700
            // and the height becomes 700 / 1.75 + 0.5 = 400. With a height of 0, the width stays
            // 1000 and the height becomes 571.
            int targetHeight = (int) (wAvail / aspectRatio + 0.5d);
            super.onMeasure(MeasureSpec.makeMeasureSpec(wAvail + paddingX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(targetHeight + paddingY, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setCollageViewRatio(float ratio) {
        double d = (double) ratio;
        // NaN fails this test as well, so it also throws.
        if (d > 0.0d) {
            if (aspectRatio != d) {
                aspectRatio = d;
                requestLayout();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("aspect ratio must be positive");
    }
}
