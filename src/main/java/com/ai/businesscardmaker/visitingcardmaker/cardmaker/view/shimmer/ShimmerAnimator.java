package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.shimmer;

import android.animation.ValueAnimator;

/**
 * Sweeps a ShimmerTextView's light band across it over and over until stopped.
 */
public class ShimmerAnimator {
    public static final long DURATION = 1000;
    public ValueAnimator animator;
    public ShimmerTextView view;

    public void start(ShimmerTextView view) {
        stop();
        this.view = view;
        view.setShimmering(true);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> view.setPosition((float) a.getAnimatedValue()));
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
            view.setShimmering(false);
        }
    }
}
