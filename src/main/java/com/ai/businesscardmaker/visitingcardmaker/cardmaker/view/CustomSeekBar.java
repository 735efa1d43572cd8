package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.FontLoader;

public class CustomSeekBar extends AppCompatSeekBar {
    public static final String TAG = "CustomSeekBar";

    public TextPaint textPaint;  // the paint for the text
    public Rect textBounds;       // a container to hold text bounds

    public CustomSeekBar(Context context) {
        super(context);
        initPaint();
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        // initialize class members
        textPaint = new TextPaint();
        // getColor(int) is deprecated on newer APIs but still returns the resolved color int.
        textPaint.setColor(getResources().getColor(R.color.colorPrimary));    // this is simply a color (int)
        textPaint.setStyle(Paint.Style.FILL);
        // 17sp is converted to pixels here, so the label scales with the user's font-size setting;
        // at density 2 and scale 1 it is 34px.
        textPaint.setTextSize(spToPx(17));
        Typeface tf = FontLoader.load(getContext(),  R.font.acumin_bdpro);
        textPaint.setTypeface(tf);

        // initialize container object for font metrics
        textBounds = new Rect();
    }

    /**
     * The result is truncated toward zero, not rounded, so 25.5px becomes 25.
     */
    public final int spToPx(int spValue) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                spValue,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // let the original SeekBar take care of thumb interaction
        super.onDraw(canvas);

        // draw the progress value, anchored to the thumb
        String progressText = String.valueOf(getProgress());

        // measure the width of this string
        textPaint.getTextBounds(progressText, 0, progressText.length(), textBounds);

        // position the text anchored to thumb
        final float thumbPos = (float) getProgress() * (getWidth() - 2 * getThumbOffset()) / getMax();
        // The correction shrinks from half the text width at progress 0 to zero at max, which
        // shifts the label so it stays inside the bar at both ends.
        final float correction =  (1 - getProgress() / (float) getMax()) * textBounds.width()/2;
        // The text baseline is placed at one text-size height from the top, so the view needs at
        // least that much height for the label to show.
        canvas.drawText(  progressText, thumbPos - textBounds.width()/2 + correction + getThumbOffset() / progressText.length(), textPaint.getTextSize(),  textPaint);
    }
}
