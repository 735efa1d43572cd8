// Stand-in for OneSignal's entry class (not served), under the short name the code calls:
// q1 starts it with a context, L2 sets the app id, d3 and e3 register the handlers for an opened
// notification and for one that arrives in the foreground. No push service is reached, so no
// notification arrives and the handlers are only kept.
package com.onesignal;

import android.content.Context;

public class e1 {
    public interface OpenedHandler {
        void notificationOpened(o0 result);
    }

    public interface ForegroundHandler {
        void notificationWillShowInForeground(p0 event);
    }

    public static Context context;
    public static String appId;
    public static OpenedHandler openedHandler;
    public static ForegroundHandler foregroundHandler;

    public static void q1(Context c) {
        context = c;
    }

    public static void L2(String id) {
        appId = id;
    }

    public static void d3(OpenedHandler handler) {
        openedHandler = handler;
    }

    public static void e3(ForegroundHandler handler) {
        foregroundHandler = handler;
    }
}
