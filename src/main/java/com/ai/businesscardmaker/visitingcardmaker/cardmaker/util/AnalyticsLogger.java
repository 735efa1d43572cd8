/*
 * Builds event parameters for poster views and passes them, with an event name, to the
 * FirebaseAnalytics instance of the given activity. logViewItem carries the poster ID and a fixed
 * Readymade content type, while logScreenView uses the caller's tag as content_type instead.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    public static void logViewItem(Activity currentActivity, String idPoster) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity);
        Bundle params = new Bundle();
        params.putString("posterId", idPoster);
        params.putString("item_name", "Poster");
        params.putString("content_type", "Readymade");
        firebaseAnalytics.c("view_item", params);
    }

    public static void logScreenView(Activity currentActivity, String  tag) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity);
        Bundle params = new Bundle();
        params.putString("posterId", "");
        params.putString("item_name", "Poster");
        params.putString("content_type", tag);
        firebaseAnalytics.c("screen_view", params);
    }
}
