/*
 * Callback that an ad flow in AdsManager calls when it finishes, whether or not an ad was shown.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

public interface AdCompletionListener {
    void onComplete();
}
