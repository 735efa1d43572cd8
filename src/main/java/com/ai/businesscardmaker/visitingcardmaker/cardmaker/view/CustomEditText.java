/*
 * Edit text whose typeface comes from the font name in the first FontAttrs attribute, loaded from
 * assets under fonts/, with fonts/acumin_rpro.otf used when the attribute is absent.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.StyleableHolder;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context) {
        super(context);
        // A null AttributeSet skips all font loading, leaving the default typeface.
        applyFont(null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(attrs);
    }


    public void applyFont(AttributeSet set) {
        if (set != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(set, StyleableHolder.Styleable.FontAttrs);
            String string = obtainStyledAttributes.getString(0);


            try {
                if (string != null) {
                    // The attribute value is appended as is, so "Foo.ttf" loads "fonts/Foo.ttf";
                    // if that asset cannot be opened, the exception is caught and printed and the
                    // typeface is unchanged.
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/" + string));
                }
                else{
                    setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/acumin_rpro.otf"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            obtainStyledAttributes.recycle();
        }
    }
}
