/*
 * Callback that delivers one JSON object together with an int type value.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import org.json.JSONObject;

public interface JsonItemCallback {
    void onJsonItem(JSONObject item, int type);
}
