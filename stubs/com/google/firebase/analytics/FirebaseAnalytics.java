// Stand-in for Firebase Analytics (not served): events are taken and nothing is sent. `c` is the
// name under which the code logs an event.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void c(String name, Bundle params) {
    }
}
