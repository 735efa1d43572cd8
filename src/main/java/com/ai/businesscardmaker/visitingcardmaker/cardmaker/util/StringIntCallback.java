/*
 * Callback that reports a selected path string together with its int position.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

public interface StringIntCallback {
    void onSelected(String path, int pos);
}
