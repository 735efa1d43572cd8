/*
 * On success the chain runs onSuccess, then onComplete, then onDownloadComplete. On failure it
 * runs onError, then onComplete(result), then onResult. An override stops its chain there unless
 * it calls the default, and with no override at all the outcome is ignored.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;

/**
 * Told on the main thread how a FileDownloader request ended. The screens override one success
 * and one failure method under the names they use; each default hands on to the next name, so
 * whichever is overridden is reached.
 */
public interface DownloadCallback {
    default void onSuccess() {
        onComplete();
    }

    default void onComplete() {
        onDownloadComplete();
    }

    default void onDownloadComplete() {
    }

    default void onError(DownloadResult result) {
        onComplete(result);
    }

    default void onComplete(DownloadResult result) {
        onResult(result);
    }

    default void onResult(DownloadResult result) {
    }
}
