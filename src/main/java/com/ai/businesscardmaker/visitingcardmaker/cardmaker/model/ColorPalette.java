package com.ai.businesscardmaker.visitingcardmaker.cardmaker.model;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.a;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ge.c;

import java.util.ArrayList;

/**
 * List of colours under the "colors" key; null when that key is missing.
 */
public class ColorPalette {
    @a
    @c("colors")
    public ArrayList<ColorItem> colors = null;

    public ArrayList<ColorItem> getColors() {
        return this.colors;
    }
}
