/*
 * Animates a view's layout height over 500 ms to reveal or hide it. expandView measures the view's
 * natural height, grows it from 0 to that height and, three seconds after finishing, calls
 * collapseView, which shrinks it from its current height to 0 and then sets it GONE. Both build
 * their animation with createHeightAnimator, whose update listener writes each value into the
 * layout params through applyAnimatedHeight.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class HeightAnimator {

    /**
     * Starts from the current on-screen height, so the view must already be laid out to give a
     * non-zero starting point.
     */
    public static void collapseView(View view) {
        ValueAnimator collapseAnimator = createHeightAnimator(view, view.getHeight(), 0);
        collapseAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // The layout params height is left at 0; expandView sets it again through its own
                // animation.
                view.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        collapseAnimator.start();
    }

    public static void expandView(View view) {
        view.setVisibility(View.VISIBLE);
        // UNSPECIFIED specs let the view report the height it wants without limits from its
        // parent; that height becomes the target.
        final int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthMeasureSpec, heightMeasureSpec);

        final ValueAnimator valueAnimator = createHeightAnimator(view, 0, view.getMeasuredHeight());
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
            }

            // new Handler() binds to the current thread's Looper, so this must run on a Looper
            // thread such as the main thread, where animator callbacks arrive.
            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Collapse again after a short delay
                new Handler().postDelayed(() -> collapseView(view), 3000);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }

    public static void applyAnimatedHeight(View view, ValueAnimator animation) {
        // ValueAnimator.ofInt yields Integer values, which unbox to the height in pixels.
        int animatedHeight = (int) animation.getAnimatedValue();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = animatedHeight;
        // Setting the params again makes the view request a layout, so each frame's height takes
        // effect.
        view.setLayoutParams(layoutParams);
    }

    public static ValueAnimator createHeightAnimator(View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> applyAnimatedHeight(view, animation));

        return animator;
    }
}
