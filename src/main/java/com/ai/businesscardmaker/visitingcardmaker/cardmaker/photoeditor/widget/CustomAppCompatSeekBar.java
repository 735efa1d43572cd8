/*
 * An AppCompatSeekBar with no behaviour of its own.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The strength slider of the photo editor's effect panels.
 */
public class CustomAppCompatSeekBar extends AppCompatSeekBar {

    /**
     * Only the attribute-set constructor exists, the one layout inflation calls, so code must pass
     * an AttributeSet to create one.
     */
    public CustomAppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
