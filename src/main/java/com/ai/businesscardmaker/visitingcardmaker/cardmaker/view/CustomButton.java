/*
 * Button that picks its typeface from the first entry of the FontAttrs styleable in its XML
 * attributes, applied once from each constructor. The name "Acumin-BdPro.otf", matched in any
 * case, and a missing attribute both load the bundled R.font.acumin_bdpro. Any other name is
 * loaded from the app's assets under fonts/.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.StyleableHolder;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.FontLoader;

public class CustomButton extends AppCompatButton {
    public CustomButton(Context context) {
        super(context);
        // With no AttributeSet, applyFont does nothing, so a button built in code keeps the
        // theme's default typeface.
        applyFont(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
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
                } else if (string != null) {
                    // If the asset cannot be opened, createFromAsset throws; the catch below
                    // prints it and the previous typeface stays.
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + string));
                } else {
                    setTypeface(FontLoader.load(getContext(), R.font.acumin_bdpro));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            obtainStyledAttributes.recycle();
        }
    }
}
