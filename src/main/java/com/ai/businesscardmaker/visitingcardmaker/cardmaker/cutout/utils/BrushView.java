/*
 * Draws a touch-guide overlay whose cursor sits above the finger by a set offset, so the touched
 * spot stays visible. Callers write the public fields (centerX, centerY, mode, offset, alpha) and
 * onDraw reads them on each frame. ERASE draws a filled translucent red disc. LINE draws the
 * stored green path plus a ringed crosshair. CIRCLE draws the crosshair at the fixed secondOffset,
 * and NONE shows no cursor. startPath and lineTo shift their points up by offset so the stroke
 * lines up with the cursor. Neither they nor setMode call invalidate, so the caller must trigger
 * the redraw.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.widget.AppCompatImageView;

public class BrushView extends AppCompatImageView {

    public final int MODE_ERASE = 1;
    public final int MODE_LINE = 3;
    public final int MODE_NONE = 0;

    public final int MODE_CIRCLE = 2;
    /**
     * Final and fixed at 66 * density when the view is built, unlike offset, which is public and
     * can change.
     */
    public final float secondOffset;
    public float centerX;
    public float centerY;
    public float cursorRadius;
    public float dotRadius;
    /**
     * Truncated to an int, so a display density of 2.75 becomes 2 and every size below scales in
     * whole steps.
     */
    public int density;
    public Path path;
    public float offset;
    public int mode = MODE_ERASE;
    /**
     * Alpha from 0 to 255, used for the path and cursor colors but not for the red touch-point
     * dot.
     */
    public int alpha = 200;

    public float radius;
    public DisplayMetrics metrics;

    public BrushView(Context context) {
        super(context);
        metrics = getResources().getDisplayMetrics();
        // density is still 0 here, so the center starts at the origin
        centerX = density * 166;
        centerY = density * 200;

        density = (int) metrics.density;
        radius = density * 33;

        path = new Path();
        // With density 3 the cursor is drawn 300 px above the touch point.
        offset = density * 100;
        dotRadius = density * 3;
        secondOffset = density * 66;
        cursorRadius = density * 33;

    }

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = getResources().getDisplayMetrics();
        // density is still 0 here, so the center starts at the origin
        centerX = density * 166;
        centerY = density * 200;

        density = (int) metrics.density;
        radius = density * 33;

        path = new Path();
        offset = density * 100;
        dotRadius = density * 3;
        secondOffset = density * 66;
        cursorRadius = density * 33;

    }

    /**
     * Subtracting offset puts the path under the cursor drawn at centerY - offset rather than
     * under the finger.
     */
    public void lineTo(float x,float y)
    {
        path.lineTo(x,y-offset);
    }

    /**
     * The reset means only the latest stroke is kept and drawn.
     */
    public void startPath(float x,float y)
    {
        path.reset();
        path.moveTo(x,y-offset);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        switch(mode)
        {
            case MODE_NONE:
            {
                canvas.drawColor(Color.TRANSPARENT);
                break;
            }

            // This case is last in the switch, so the missing break does not fall into any other
            // case.
            case MODE_LINE:
            {
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha,0,255,0));
                paint.setStrokeWidth(3 * density);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path,paint);
            }
        }


        // A red dot marks the real touch point when the cursor is lifted off it (offset > 0) or in
        // CIRCLE mode. In ERASE mode with offset 0 there is no dot, because the disc already
        // covers the point.
        if(mode != MODE_NONE && (offset>0 || mode == MODE_CIRCLE))
        {
            Paint paint = new Paint();
            paint.setColor(Color.argb(255,255,0,0));
            paint.setAntiAlias(true);
            canvas.drawCircle(centerX,centerY,dotRadius,paint);

        }


        switch(mode)
        {
            case MODE_LINE:
            {
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha,255,0,0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4 * density);
                paint.setAntiAlias(true);

                canvas.drawCircle(centerX,centerY-offset,radius,paint);
                paint.setStrokeWidth(1* density);
                // Each crosshair line spans the ring's full diameter, e.g. with radius 66 the
                // horizontal one runs from centerX - 66 to centerX + 66.
                canvas.drawLine(centerX-radius,centerY-offset,centerX+radius,centerY-offset,paint);
                canvas.drawLine(centerX,centerY-radius-offset,centerX,centerY+radius-offset,paint);


                break;
            }
            case MODE_CIRCLE:
            {
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha,255,0,0));
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4 * density);
                paint.setAntiAlias(true);

                // Uses secondOffset, not offset, so changing offset does not move this cursor;
                // with density 2 it sits 132 px above the touch point.
                canvas.drawCircle(centerX,centerY-secondOffset,radius,paint);
                paint.setStrokeWidth(1* density);
                canvas.drawLine(centerX-radius,centerY-secondOffset,centerX+radius,centerY-secondOffset,paint);
                canvas.drawLine(centerX,centerY-radius-secondOffset,centerX,centerY+radius-secondOffset,paint);

                break;
            }

            case MODE_ERASE:
            {
                Paint paint = new Paint();
                paint.setColor(Color.argb(alpha,255,0,0));
                paint.setAntiAlias(true);
                // Drawn with cursorRadius, fixed at 33 * density, so changing the public radius
                // field resizes the LINE and CIRCLE rings but not this disc.
                canvas.drawCircle(centerX,centerY-offset,cursorRadius,paint);
            }

        }

    }

    /**
     * Only stores the mode; it has an effect on the next onDraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }


}
