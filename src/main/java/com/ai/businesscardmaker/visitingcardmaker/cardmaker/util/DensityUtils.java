/*
 * Converts dp to whole pixels with the system density; 10 dp at density 2.5 gives 25 px.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(float dp) {

        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
