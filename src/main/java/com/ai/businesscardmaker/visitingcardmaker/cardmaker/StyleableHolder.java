/*
 * Exposes the generated FontAttrs attribute array as StyleableHolder.Styleable.FontAttrs, for the
 * custom views to pass when reading their attributes.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker;

/**
 * Attribute sets that the custom views read with obtainStyledAttributes.
 */
public class StyleableHolder {
    public static final class Styleable {
        public static final int[] FontAttrs = R.styleable.FontAttrs;
    }
}
