// Stand-in for Google Mobile Ads' LoadAdError: what every load gets here, since no ad loads.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * Ads report their loads on the main thread after the call returns, as the real SDK does.
     */
    public static void post(Runnable callback) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError get() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad: ads are not served in this build");
    }
}
