/*
 * Handles every touch itself and always consumes it, keeping the picture's placement in
 * imageMatrix. The first touch copies the layout's current matrix, records its scale as the
 * zoom-out limit and switches to MATRIX, so the picture does not jump. Each event averages all
 * pointers into a focus point and, with two or more fingers down, measures the spread of the first
 * two. A move then translates by the change of focus and scales by the ratio of spreads around it.
 * Focus and spread are saved after every event for the next one to compare against.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose picture can be zoomed with two fingers and moved; with pan on, one finger
 * moves it too. The picture starts where the layout's scale type puts it (fitted by default); the
 * first touch takes that placement over, and its zoom is the furthest out the user can go. With
 * scale type matrix (the eraser) the picture is drawn at scale getCurrentZoom() from the view's top
 * left plus the translation getTransForm(), so a touch at x maps to picture pixel (x - tx) / zoom.
 */
public class TouchImageView extends AppCompatImageView {
    public static final float MIN_ZOOM = 1f;
    public static final float MAX_ZOOM = 8f;

    public final Matrix imageMatrix = new Matrix();
    /**
     * Scratch array that getCurrentZoom and getTransForm overwrite on each call.
     */
    public final float[] values = new float[9];
    public final PointF last = new PointF();
    /**
     * Spread of the first two pointers at the previous event, or 0 when fewer than two were down.
     * Zooming is skipped while it is 0.
     */
    public float lastSpan;
    /**
     * Replaced on the first touch by the fitted scale. Example: 0.5 for a 2000 px wide picture
     * fitted into a 1000 px view.
     */
    public float minZoom = MIN_ZOOM;
    public boolean pan;

    public TouchImageView(Context context) {
        super(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public float getCurrentZoom() {
        imageMatrix.getValues(values);
        // Only the X scale is read. Zoom steps here always scale X and Y by the same factor.
        return values[Matrix.MSCALE_X];
    }

    public PointF getTransForm() {
        imageMatrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    public void resetZoom() {
        // Back to identity, which is scale 1 at the top left and not necessarily the fitted
        // placement. minZoom keeps its value.
        imageMatrix.reset();
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // True only on the first touch, or after the scale type has been changed away from MATRIX.
        if (getScaleType() != ScaleType.MATRIX) {
            imageMatrix.set(getImageMatrix());
            // The starting scale becomes the lower limit, so pinching cannot shrink the picture
            // below its initial fit.
            minZoom = getCurrentZoom();
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(imageMatrix);
        }
        int count = event.getPointerCount();
        float x = 0, y = 0;
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // Only the first two pointers set the spread, even with three fingers down.
        float span = count > 1 ? (float) Math.hypot(event.getX(0) - event.getX(1),
                event.getY(0) - event.getY(1)) : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // One finger moves the picture only with pan on. Two or more always move it,
                // following their midpoint.
                if (pan || count > 1) {
                    imageMatrix.postTranslate(x - last.x, y - last.y);
                }
                // lastSpan is 0 after a one-finger event or a finger lifting, so scaling resumes
                // only once two fingers have moved once.
                if (count > 1 && lastSpan > 0 && span > 0) {
                    float zoom = getCurrentZoom();
                    // Example: at zoom 2, with the spread growing from 200 to 300 px, the target
                    // is 3. The target is held between minZoom and MAX_ZOOM.
                    float target = Math.max(minZoom, Math.min(MAX_ZOOM, zoom * span / lastSpan));
                    // Scaling by target / zoom around the focus keeps the point under the fingers
                    // in place.
                    imageMatrix.postScale(target / zoom, target / zoom, x, y);
                }
                setImageMatrix(imageMatrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the lifted finger leaves the focus: measure from the remaining ones next time
                int up = event.getActionIndex();
                x = y = 0;
                for (int i = 0; i < count; i++) {
                    if (i != up) {
                        // Example: with three fingers down and one lifting, the other two are
                        // averaged, each weighted 1/2.
                        x += event.getX(i) / (count - 1);
                        y += event.getY(i) / (count - 1);
                    }
                }
                // No spread is carried over, so the next move does not scale against the old
                // two-finger distance.
                span = 0;
                break;
            default:
                break;
        }
        // Every event, including ACTION_DOWN, resets the reference focus, so a new gesture never
        // jumps by its distance from the last one.
        last.set(x, y);
        lastSpan = span;
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }
}
