/*
 * Receives the path of a saved image, or null when the last download of a batch failed.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

public interface FileSavedListener {
    void onFileSaved(String path);
}
