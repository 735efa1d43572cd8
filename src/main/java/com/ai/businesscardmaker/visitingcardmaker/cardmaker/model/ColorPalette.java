/*
 * Gson model whose "colors" JSON array is parsed into a list of ColorItem entries.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ColorPalette {
    /**
     * Null when the key is absent.
     */
    @Expose
    @SerializedName("colors")
    public ArrayList<ColorItem> colors = null;

    public ArrayList<ColorItem> getColors() {
        return this.colors;
    }
}
