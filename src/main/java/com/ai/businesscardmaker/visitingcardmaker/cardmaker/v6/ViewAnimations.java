/*
 * Static view helpers for a shake animation, centered smooth scrolling in a RecyclerView, and
 * sliding panels in and out. smoothScrollToPosition asks createSmoothScroller for a scroller whose
 * onTargetFound uses calculateOffsets and distanceToCenter to move the target to the middle of the
 * list instead of its edge. The four slide methods act only when the view's visibility allows it.
 * The hide methods set GONE once their animation ends and leave the translation in place. The show
 * methods set VISIBLE when the animation starts and animate the translation back to 0, so they
 * undo an earlier slide-out.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;

public class ViewAnimations {

    public static void shakeView(Activity activity, View tv) {
        tv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
    }


    /**
     * The layout manager must be a LinearLayoutManager or the cast throws. When no scroller can be
     * built, the call does nothing.
     */
    public static void smoothScrollToPosition(int targetPosition, final RecyclerView recyclerView) {

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        final RecyclerView.SmoothScroller linearSmoothScroller = createSmoothScroller(recyclerView, layoutManager);

        if (linearSmoothScroller != null) {
            linearSmoothScroller.setTargetPosition(targetPosition);
            layoutManager.startSmoothScroll(linearSmoothScroller);
        }
    }

    // Builds a scroller that brings the target view to the center of the list
    public static LinearSmoothScroller createSmoothScroller(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {

        // Scrollers need the layout manager to report scroll direction; LinearLayoutManager
        // provides it, and any other manager gets null.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }


        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
                // Replaces the default snap-to-edge with the offset needed to center the target.
                // The longer axis decides the deceleration time, and a zero distance gives zero
                // time, so no update is made.
                final int[] offsets = calculateOffsets(layoutManager, targetView);
                final int dx = offsets[0];
                final int dy = offsets[1];

                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Sets the scroll speed to 80 ms per inch: at 160 dpi that is 0.5 ms per pixel, at
                // 480 dpi about 0.167 ms per pixel.
                return MILLIS_PER_INCH / displayMetrics.densityDpi;
            }
        };
    }

    public static final float MILLIS_PER_INCH = 80f;

    /**
     * Returns {dx, dy}; an axis the manager cannot scroll stays 0.
     */
    public static int[] calculateOffsets(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {

        final int[] out = new int[2];

        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager));
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager));
        }

        return out;
    }


    public static int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View child,
                                       OrientationHelper helper) {

        // Example: with decorated start 100 and size 50, the child center is 125. With padding
        // clipped, start-after-padding 16 and total space 400 give a container center of 216, so
        // the result is -91, meaning the target sits before the center.
        final int childCenter = helper.getDecoratedStart(child) + (int) (helper.getDecoratedMeasurement(child) / 2);

        int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            // Without clip-to-padding, the container's full length is used, so the center is half
            // its end.
            containerCenter = helper.getEnd() / 2;
        }
        return childCenter - containerCenter;
    }

    /**
     * Callback run after a slide finishes, or at once when animation is off.
     */
    public interface OnAnimationFinished {
        void onFinished();
    }

    /**
     * Runs only on a VISIBLE view. The slide distance is the height plus a third of it, with
     * integer division, so a height of 90 gives 120. An unmeasured view with height 0 gets 300 px
     * so it still moves off.
     */
    public static void slideDownAndHide(final View view, final OnAnimationFinished listener) {
        // only if its visible
        if (view != null && view.getVisibility() == View.VISIBLE) {

            float buffer = (float) view.getHeight();
            float incrementY = buffer + view.getHeight() / 3;
            if (incrementY < 1) {
                incrementY = 300;
            }

            ObjectAnimator slideDown = ObjectAnimator.ofFloat(view, "translationY", incrementY);
            slideDown.setRepeatCount(0);

            slideDown.setDuration(300);

            // The listener sits on the set, not on the animator; when it ends it hides the view
            // before calling back, so the caller sees GONE.
            final AnimatorSet set = new AnimatorSet();

            set.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {

                    view.setVisibility(View.GONE);

                    if (listener != null) {
                        listener.onFinished();
                    }
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }

            });
            set.play(slideDown);
            set.start();
        }
    }


    /**
     * Acts on VISIBLE or INVISIBLE views. The distance is 1.3 times the width, so 200 gives 260,
     * and a width under 10 falls back to 300. With enableAnim false, the view is hidden and the
     * listener is called synchronously.
     */
    public static void slideOutHorizontal(final boolean enableAnim, final View view, final OnAnimationFinished listener) {
        // only if it is not gone
        if (view != null && view.getVisibility() != View.GONE) {
            if (enableAnim) {

                float buffer = view.getWidth() * 1.3f;
                if (buffer < 10) {
                    buffer = 300;
                }
                final ObjectAnimator slideDown = ObjectAnimator.ofFloat(view, "translationX", buffer);
                slideDown.setRepeatCount(0);
                slideDown.setDuration(300);
                final AnimatorSet set = new AnimatorSet();
                set.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(final Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {

                        view.setVisibility(View.GONE);

                        if (listener != null) {
                            listener.onFinished();
                        }
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                    }

                });
                set.play(slideDown);
                set.start();
            } else {
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onFinished();
                }
            }
        }
    }




    /**
     * Runs for GONE or INVISIBLE views. The view is made visible at animation start so the upward
     * slide is seen, and the listener fires only at the end.
     */
    public static void slideUpAndShow(final View view, final OnAnimationFinished listener) {
        // only if its hidden
        if (view != null && view.getVisibility() != View.VISIBLE) {

            final ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 0);
            slideUp.setRepeatCount(0);
            slideUp.setDuration(300);
            final AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(final Animator animation) {
                    view.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    if (listener != null) {
                        listener.onFinished();
                    }
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }

            });
            set.play(slideUp);
            set.start();
        }
    }

    /**
     * Unlike slideUpAndShow, this acts only on GONE views, so an INVISIBLE view is left alone.
     * Without animation it becomes visible and the listener runs synchronously.
     */
    public static void slideInHorizontal(final boolean enableAnim, final View view, final OnAnimationFinished listener) {
        if (view != null && view.getVisibility() == View.GONE) {
            if (enableAnim) {
                final ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationX", 0);
                slideUp.setRepeatCount(0);
                slideUp.setDuration(300);
                final AnimatorSet set = new AnimatorSet();
                set.addListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(final Animator animation) {
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(final Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }

                    @Override
                    public void onAnimationCancel(final Animator animation) {
                    }

                });
                set.play(slideUp);
                set.start();
            } else {
                view.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onFinished();
                }
            }
        }
    }





}
