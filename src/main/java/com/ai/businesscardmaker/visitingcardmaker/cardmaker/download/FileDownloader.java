/*
 * A Request made by download runs at most once: start hands run to a shared pool of two threads,
 * so at most two downloads run at a time and later ones wait. run creates the folder, opens the
 * URL, treats any status outside 2xx as failure, and otherwise streams the body into the file in 8
 * KB chunks. Success and failure are both posted to the main thread. The callback field is read
 * when the post runs, so the callback set last before delivery is the one told.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL into dirPath/fileName on a background thread and tells the callback on the main
 * thread. A failed download leaves no partial file behind.
 */
public class FileDownloader {
    public static Context appContext;
    private static final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever pool thread finished
     * the download.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Request download(String url, String dirPath, String fileName) {
        return new Request(url, dirPath, fileName);
    }

    public static class Request {
        public final String url;
        public final String dirPath;
        public final String fileName;
        private DownloadCallback callback;
        /**
         * Stops a second start from submitting the same request twice.
         */
        private boolean started;

        Request(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /**
         * Returns the same request; nothing is started until start is called.
         */
        public Request build() {
            return this;
        }

        public Request execute() {
            return this;
        }

        /**
         * Starts the download; the callback may be set right after, before the result arrives.
         */
        public Request start() {
            if (!started) {
                started = true;
                executor.execute(this::run);
            }
            return this;
        }

        public Request start(DownloadCallback callback) {
            // Set before starting, so it is already in place when any result is posted.
            this.callback = callback;
            return start();
        }

        public Request enqueue(DownloadCallback callback) {
            return start(callback);
        }

        /**
         * Replaces any earlier callback. It may be called after start, as long as it comes before
         * the result is delivered.
         */
        public Request setCallback(DownloadCallback callback) {
            this.callback = callback;
            return this;
        }

        private void run() {
            File dir = new File(dirPath);
            File file = new File(dir, fileName);
            try {
                // The result of mkdirs is not checked. If the folder is still missing, opening the
                // file throws and the catch below reports the failure.
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                // Integer division lets 200 to 299 through: 204 counts as success, while 304 or
                // 404 fail.
                if (code / 100 != 2) {
                    connection.disconnect();
                    // The message reads like "HTTP 404", and the status is also kept as the code.
                    DownloadResult result = new DownloadResult("HTTP " + code);
                    result.setCode(code);
                    fail(result);
                    return;
                }
                // Both streams close before disconnect runs. A read or write error jumps to the
                // catch, which deletes the partly written file.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                // Posted only after the file has been fully written and closed.
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (Exception e) {
                // Deletes whatever was written. When the file was never created, delete just
                // returns false.
                file.delete();
                // The exception's toString becomes the message, and the exception itself is passed
                // along with it.
                fail(new DownloadResult(e.toString(), e));
            }
        }

        private void fail(DownloadResult result) {
            // Every failure, whether an HTTP status or an exception, carries the requested URL.
            result.setUrl(url);
            result.setMessage(result.getMessage());
            mainHandler.post(() -> {
                // A result that arrives with no callback set is dropped.
                if (callback != null) {
                    callback.onError(result);
                }
            });
        }
    }
}
