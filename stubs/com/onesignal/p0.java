// Stand-in for OneSignal's foreground-arrival event (not served): c() is the notification, b()
// completes the event with the notification to show (kept; nothing is shown here).
package com.onesignal;

public class p0 {
    private final i0 notification;
    public i0 completed;

    public p0(i0 notification) {
        this.notification = notification;
    }

    public i0 c() {
        return notification;
    }

    public void b(i0 toShow) {
        completed = toShow;
    }
}
