// Stand-in for the Shimmer library's Shimmer animator (not served): sweeps the light band of a
// ShimmerTextView across it again and again until stopped.
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public class ShimmerAnimator {
    private ObjectAnimator animator;
    private ShimmerTextView view;

    public void start(ShimmerTextView view) {
        stop();
        this.view = view;
        view.setShimmering(true);
        animator = ObjectAnimator.ofFloat(view, "gradientX", 0f, 1f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (view != null) {
            view.setShimmering(false);
        }
    }
}
