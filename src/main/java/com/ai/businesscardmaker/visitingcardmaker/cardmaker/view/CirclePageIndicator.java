/*
 * Draws one dot per ViewPager page with the current one filled. setViewPager attaches the view as
 * a page listener and syncs currentPage, onPageSelected updates it and redraws, and getCount feeds
 * the dot count to both measuring and drawing. With no pager or adapter the count is zero, so the
 * view measures to padding plus the fixed height and draws nothing.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot filled.
 */
public class CirclePageIndicator extends android.view.View implements ViewPager.OnPageChangeListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ViewPager viewPager;
    public int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        // Unhooks the old pager so its page changes no longer move the dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        // The page count can change the width, so a new layout pass is requested.
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot has a radius of 4 dp and takes a slot of four radii, so at density 2 three dots
        // need 3 * 32 = 96 px plus padding.
        float radius = 4 * getResources().getDisplayMetrics().density;
        int width = (int) (getCount() * radius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        int count = getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = radius * 4;
        // x of the first dot's centre, with the row centred in the whole width: for width 200,
        // density 1 and three dots the step is 16, so centres fall at 84, 100 and 116.
        float left = (getWidth() - count * step) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 3);
        for (int i = 0; i < count; i++) {
            // The current dot is filled dark grey; the others are outlined in light grey with a
            // stroke a third of the radius.
            paint.setStyle(i == currentPage ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(i == currentPage ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(left + i * step, cy, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
