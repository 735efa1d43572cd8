/*
 * ViewPager whose paging by touch is switched off while swipeLocked is true, which is the default.
 * Locking only affects touch handling, not paging through the ViewPager methods.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
    public boolean swipeLocked = true;

    public LockableViewPager(Context context) {
        super(context);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int n) {
        // Reporting no horizontal scroll while locked tells parents and children that this pager
        // will not consume horizontal drags.
        return !this.swipeLocked && super.canScrollHorizontally(n);
    }

    public boolean getSwipeLocked() {
        return this.swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !this.swipeLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !this.swipeLocked && super.onTouchEvent(event);
    }

    public void setSwipeLocked(boolean locked) {
        this.swipeLocked = locked;
    }
}
