/*
 * Text view that chooses between two bundled fonts from the first FontAttrs attribute:
 * "Acumin-BdPro.otf", compared without case, selects R.font.acumin_bdpro, and every other value,
 * including none, selects R.font.acumin_rpro.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.StyleableHolder;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.FontLoader;

public class CustomTextView extends AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
        // Views created in code pass null, which skips font selection entirely.
        applyFont(null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(attrs);
    }

    public void applyFont(AttributeSet set) {
        if (set != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(set, StyleableHolder.Styleable.FontAttrs);
            String string = obtainStyledAttributes.getString(0);
            try {
                if (string != null && string.equalsIgnoreCase("Acumin-BdPro.otf")) {
                    setTypeface(FontLoader.load(getContext(), R.font.acumin_bdpro));
                } else {
                    setTypeface(FontLoader.load(getContext(), R.font.acumin_rpro));
                }
            } catch (Exception e) {
                // Load failures are reported through ErrorReporter as well as printed, and the
                // view keeps its prior typeface.
                ErrorReporter.logException(e);
                e.printStackTrace();
            }

            // Recycling sits outside the try, so the TypedArray is returned even when font loading
            // throws.
            obtainStyledAttributes.recycle();
        }
    }
}
