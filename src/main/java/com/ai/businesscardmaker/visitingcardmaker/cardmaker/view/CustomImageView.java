/*
 * Image view that carries a blur level, a file string and a colored flag for callers to read back;
 * none of these values affect drawing or measuring here.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageView extends AppCompatImageView {
    public int blur;
    public String file;
    public boolean colored;

    public CustomImageView(Context context) {
        super(context);
        this.colored = false;
    }

    public void setColor(String file) {
        // This overload stores a file and marks the image as colored, while setFile stores a file
        // and clears the flag, so the later of the two calls decides isColored().
        this.colored = true;
        this.file = file;
    }

    public boolean isColored() {
        return this.colored;
    }

    public void setColor(boolean enabled) {
        this.colored = enabled;
    }

    public int getBlur() {
        return this.blur;
    }

    public String getFile() {
        return this.file;
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBlur(int blur) {
        this.blur = blur;
    }

    public void setFile(String file) {
        this.colored = false;
        this.file = file;
    }
}
