/*
 * Holds one colour's text under the JSON key "rgb", readable and replaceable.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One colour of a ColorPalette, as text that Color.parseColor reads, such as "#RRGGBB".
 */
public class ColorItem {
    @Expose
    @SerializedName("rgb")
    private String rgb;

    /**
     * Returned as stored; nothing here checks that it parses.
     */
    public String getRgb() {
        return this.rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }
}
