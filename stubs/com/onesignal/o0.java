// Stand-in for OneSignal's opened-notification result (not served): e() is the notification.
package com.onesignal;

public class o0 {
    private final i0 notification;

    public o0(i0 notification) {
        this.notification = notification;
    }

    public i0 e() {
        return notification;
    }
}
