// Stand-in for OneSignal's notification (not served): e() is its additional data.
package com.onesignal;

import org.json.JSONObject;

public class i0 {
    private final JSONObject additionalData;

    public i0(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject e() {
        return additionalData;
    }
}
