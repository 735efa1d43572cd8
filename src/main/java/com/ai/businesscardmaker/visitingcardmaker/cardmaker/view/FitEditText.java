/*
 * Edit text that shrinks its font so the current text fits inside the view less its compound
 * paddings, never going past the size last requested through setTextSize. Each change to text,
 * size or line limit calls refitText. It binary-searches pixel sizes from 12sp up to that
 * requested size, asking LayoutSizeTester whether the text laid out with workPaint fits
 * targetRect. The answer is cached by text length in sizeCache. The chosen size goes to the
 * superclass setter, so textSize keeps holding the upper bound.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

public class FitEditText extends AppCompatEditText {
    /**
     * Will be used to cache text size for current text and display parameters
     */
    public final SparseIntArray sizeCache;
    /**
     * Inner width from the last refit; LayoutSizeTester wraps multi-line text to this width.
     */
    public int availableWidth;
    /**
     * Upper bound of the search in pixels, set by the setTextSize overrides; the size actually
     * shown may be smaller.
     */
    public float textSize;
    /**
     * Line limit used by the search: 1 measures a single unwrapped line, and -1 means no limit.
     */
    public int maxLines;
    public float lineSpacingMult = 1.0f;
    public float lineSpacingAdd = 0.0f;
    /**
     * refitText does nothing until the constructor has built the cache and tester and set this to
     * true.
     */
    public boolean initialized = false;
    public final boolean cacheEnabled = true;
    public Float minTextSize;
    public TextPaint workPaint;
    public final RectF targetRect = new RectF();
    public SizeTester sizeTester;

    public FitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FitEditText(Context context) {
        this(context, null, 0);
    }

    public FitEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sizeCache = new SparseIntArray();
        try {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the floor is 12sp in pixels, for example 24
            // at a scaled density of 2.
            minTextSize = TypedValue.applyDimension(2, 12.0F, getResources().getDisplayMetrics());
            textSize = getTextSize();
            // A stored 0 is turned into -1, which compareSize treats as no line limit.
            if (maxLines == 0) {
                maxLines = -1;
            }

            sizeTester = new LayoutSizeTester();

            initialized = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Fit the text size to the space available inside the paddings
     */
    public final void refitText() {
        try {
            if (initialized) {
                int minTextSizeValue = Math.round(minTextSize); // Cached
                int innerHeight = getMeasuredHeight() - getCompoundPaddingBottom() - getCompoundPaddingTop();
                int innerWidth = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
                availableWidth = innerWidth;

                // A view that has not been measured yet has a width of 0 or less, so nothing is
                // fitted until layout gives it a size.
                if (innerWidth > 0) {
                    targetRect.right = innerWidth;
                    targetRect.bottom = innerHeight;

                    // Calling super here skips this class's setTextSize, which would overwrite the
                    // upper bound and clear the cache.
                    super.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitWithCache(minTextSizeValue,
                            (int) textSize, sizeTester, targetRect));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Use binary search to efficiently find the best size for the text to fit in requested space.
     */
    public final int binarySearch(int start, int end, SizeTester sizeTester, RectF availableSpace) {
        // hi starts at end - 1, so the requested size itself is never tried.
        int lastBest = start, lo = start, hi = end - 1, mid;
        int midValCmp;
        while (lo <= hi) {
            mid = (lo + hi) >>> 1;
            try {
                midValCmp = sizeTester.compareSize(mid, availableSpace);
                // Example with start 24 and end 40: 31 fits, so lo becomes 32; 35 is too big, so
                // hi becomes 34; 33 fits; 34 fits; the loop ends and returns 34.
                if (midValCmp < 0) {
                    lastBest = lo;
                    lo = mid + 1;
                } else if (midValCmp > 0) {
                    hi = mid - 1;
                    lastBest = hi;
                } else {
                    // LayoutSizeTester returns only -1 or 1, so this exact-match return is never
                    // taken with it.
                    return mid;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Any exception from the tester stops the search, and the best size found so far
                // is returned.
                break;
            }

        }
        return lastBest;
    }

    /**
     * Cache for best size search.
     */
    public final int fitWithCache(int start, int end, SizeTester sizeTester,
                             RectF availableSpace) {
        if (!cacheEnabled) {
            return binarySearch(start, end, sizeTester, availableSpace);
        }

        final String text = getText().toString();
        // The key is only the text length, so two texts of equal length share an entry until the
        // cache is cleared.
        final int key = text == null ? 0 : text.length();
        int size = sizeCache.get(key);
        // SparseIntArray returns 0 for a missing key, so 0 marks a miss, and a computed size of 0
        // would be searched again.
        if (size != 0) {
            return size;
        }
        size = binarySearch(start, end, sizeTester, availableSpace);
        sizeCache.put(key, size);
        return size;
    }

    @Override
    public int getMaxLines() {
        return maxLines;
    }

    @Override
    public void setMaxLines(int pix) {
        super.setMaxLines(pix);
        maxLines = pix;
        refit();
    }

    @Override
    public void setTextSize(float size) {
        // Converts from sp to pixels and clears the cached sizes, which were found under the old
        // bound.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        sizeCache.clear();
        refitText();
    }

    @Override
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        textSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        sizeCache.clear();

        refitText();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMult = mult;
        lineSpacingAdd = add;
    }

    public final void refit() {
        refitText();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached sizes depend on the available space, so any size change invalidates them.
        sizeCache.clear();

        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            refit();
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        super.onTextChanged(text, start, before, after);
        // sizeCache can be null when this runs before the constructor body has assigned it.
        if (sizeCache != null) {
            sizeCache.clear();
        }
        refit();
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        maxLines = lines;
        refit();
    }

    @Override
    public void setSingleLine() {
        super.setSingleLine();
        maxLines = 1;
        refit();
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        maxLines = singleLine ? 1 : -1;
        refit();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // workPaint is a copy of the view's paint, made on the first typeface change; compareSize
        // measures with it, so searches leave the displayed paint untouched.
        if (workPaint == null) {
            workPaint = new TextPaint(getPaint());
        }
        workPaint.setTypeface(tf);
        super.setTypeface(tf);
    }

    public interface SizeTester {
        /**
         * This is called during the size test process.
         *
         * @param suggestedSize  Size of text to be tested
         * @param availableSpace available space in which text must fit
         * @return an integer < 0 if after applying {@code suggestedSize} to
         * text, it takes less space than {@code availableSpace}, > 0
         * otherwise
         */
        int compareSize(int suggestedSize, RectF availableSpace);
    }

    public class LayoutSizeTester implements SizeTester {
        public final RectF reusableRect = new RectF();

        @Override
        public int compareSize(int suggestedSize, RectF availableSpace) {
            workPaint.setTextSize(suggestedSize);
            String text = getText().toString();
            // Single-line mode measures one unwrapped line: the height is the font spacing and the
            // width is the text's advance.
            if (getMaxLines() == 1) {
                reusableRect.bottom = workPaint.getFontSpacing();
                reusableRect.right = workPaint.measureText(text);
            } else {
                StaticLayout layout = new StaticLayout(text, workPaint, availableWidth,
                        Layout.Alignment.ALIGN_NORMAL, lineSpacingMult,
                        lineSpacingAdd, true);
                // Wrapping to more lines than the limit counts as too big, whatever the height.
                if (getMaxLines() != -1 && layout.getLineCount() > getMaxLines()) {
                    return 1;
                }
                reusableRect.bottom = layout.getHeight();
                int maxWidth = -1;
                // The widest wrapped line sets the width, since lines can be narrower than
                // availableWidth.
                for (int i = 0; i < layout.getLineCount(); i++) {
                    if (maxWidth < layout.getLineWidth(i)) {
                        maxWidth = (int) layout.getLineWidth(i);
                    }
                }
                reusableRect.right = maxWidth;
            }

            // Moving the box to the origin lines it up with targetRect, whose left and top stay 0,
            // so only width and height are compared.
            reusableRect.offsetTo(0, 0);
            if (availableSpace.contains(reusableRect)) {
                return -1;
            }
            return 1;
        }
    }
}
