package com.ai.businesscardmaker.visitingcardmaker.cardmaker.content;

import androidx.core.content.ContextCompat;

/**
 * The name the screens use for androidx's ContextCompat: getColor and getDrawable by resource id.
 */
public class ColorUtils extends ContextCompat {
}
