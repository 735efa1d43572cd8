// Stand-in for Google Mobile Ads' MobileAds: starting the SDK reaches nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration;

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        // Stored but never read, unlike the SDK, which applies it to later requests.
        requestConfiguration = configuration;
    }
}
