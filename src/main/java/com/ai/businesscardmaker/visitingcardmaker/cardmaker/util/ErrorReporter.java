/*
 * Handles any reported exception by calling handleError on the AdManager instance; the throwable
 * itself is not used.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;

public class ErrorReporter {
    public static void logException(Throwable th) {
        AdManager.getInstance().handleError();
    }
}
