/*
 * Runs the same two requests as an instance client, but keeps results in static fields shared by
 * every caller in the process, and takes the activity and callback on each call. requestConfig
 * stores the JSON object reply as config and forwards it under code 100. loadConfig fills params,
 * posts them, clears params on success and builds a new config from selected keys, decrypting
 * encrypted fields through a shared CipherHelper. Parsing and decoding errors are printed and also
 * passed to ErrorReporter.logException. Because the fields are static, each successful reply
 * overwrites what an earlier one left, no matter which caller started it.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class StaticConfigClient {
    /**
     * Holds either the raw reply stored by requestConfig or the object built by loadConfig,
     * whichever succeeded last.
     */
    public static JSONObject config;
    /**
     * Replaced on each successful loadConfig reply before decoding; storeDecodedJson reads it.
     */
    public static CipherHelper configStore;
    /**
     * Parameters of the latest loadConfig. Set before posting and set to null once a JSON object
     * success arrives; a failure leaves them in place.
     */
    public static RequestParams params;

    /**
     * No loading flag is kept here, and a successful reply is stored into config before the
     * callback runs.
     */
    public static void requestConfig(Activity activity, JsonItemCallback callback, RequestParams params) {
        AsyncHttpClient client = new AsyncHttpClient();
        int sock = 50000;
        // AsyncHttpClient takes this in milliseconds, so 50000 is a 50 second timeout.
        client.setTimeout(sock);
        String url = AppUtils.i0(activity, "+CAnA0nEBCYw1SrixXV0WjYHOP640EKsQ7GXtZoBtiU=");
        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONArray jsonArray) {
                super.onSuccess(i, headers, jsonArray);
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                super.onFailure(i, headers, s, throwable);
                // A failure reports null under code 100 and leaves config holding whatever it held
                // before.
                callback.onJsonItem(null, 100);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray jsonArray) {
                super.onFailure(i, headers, throwable, jsonArray);
                callback.onJsonItem(null, 100);
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                super.onSuccess(i, headers, response);
                // Stored before the callback, so the callback can already read
                // StaticConfigClient.config.
                StaticConfigClient.config = response;
                callback.onJsonItem(response, 100);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                super.onFailure(i, headers, throwable, jsonObject);
                callback.onJsonItem(null, 100);
            }
        });
    }

    /**
     * Sends the same fixed fields to the same kind of address as the instance version. Its
     * parameters live in the static params field, and its result goes into the static config.
     */
    public static void loadConfig(Activity activity, JsonItemCallback callback, String url, HashMap<String, String> data, int reqCode) {
        StaticConfigClient.params = new RequestParams();
        // If data is null, the empty params built above are kept, so the fixed fields are still
        // sent.
        if (data != null) {
            StaticConfigClient.params = new RequestParams(data);
        }
        // The fixed fields are put after data, so a data entry with the same key, such as did, is
        // overwritten.
        StaticConfigClient.params.put("use_id", AppUtils.p0(activity));
        StaticConfigClient.params.put("pkg_name", activity.getPackageName());
        StaticConfigClient.params.put("version_code", "4");
        StaticConfigClient.params.put("version_name", "1.2");
        StaticConfigClient.params.put("build_type", "release");
        StaticConfigClient.params.put("did", AppUtils.w0(activity));
        String country_code = activity.getResources().getConfiguration().locale.getCountry();
        StaticConfigClient.params.put("country_code", country_code + "");
        // lang_code comes from the JVM default locale, with underscores turned into hyphens and
        // letters upper-cased; for example, en_US becomes EN-US.
        StaticConfigClient.params.put("lang_code", (Locale.getDefault().toString().replace("_", "-") + "").toUpperCase());
        AsyncHttpClient client = new AsyncHttpClient();
        // Every http: in the base is rewritten to https: before the path from AppUtils.i0 is
        // appended. No timeout is set here.
        String s = AppUtils.l0(activity).replace("http:", "https:") + AppUtils.i0(activity, url);
        client.post(s, StaticConfigClient.params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONArray response) {
                super.onSuccess(i, headers, response);
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                super.onFailure(i, headers, s, throwable);
                // Each failure reports null with reqCode; params and config keep their previous
                // values.
                callback.onJsonItem(null, reqCode);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray response) {
                super.onFailure(i, headers, throwable, response);
                callback.onJsonItem(null, reqCode);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(i, headers, throwable, response);

                callback.onJsonItem(null, reqCode);
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                super.onSuccess(i, headers, response);

                // The previous config is replaced before parsing, so if a getter throws, the
                // partly filled object is what the callback gets.
                StaticConfigClient.config = new JSONObject();
                // Cleared as soon as a JSON object reply arrives, before any field is read.
                StaticConfigClient.params = null;
                try {
                    // A missing or mistyped status or msg throws into the catch, which skips every
                    // later field but still runs the callback.
                    StaticConfigClient.config.put("status", response.getInt("status"));
                    StaticConfigClient.config.put("msg", response.getString("msg"));

                    if (response.has("app_status")) {
                        StaticConfigClient.config.put("app_status", response.getString("app_status"));
                    }

                    if (response.has("adu_banner")) {
                        AppUtils.V1(activity, AdsManager.bannerAdKey, response.getString("adu_banner"));
                    }
                    // Besides the keys that the instance client handles, adu_banner_2 and
                    // adu_full_2 go to AppUtils.V1 with the second AdsManager keys. None of these
                    // values is kept in config.
                    if (response.has("adu_banner_2")) {
                        AppUtils.V1(activity, AdsManager.bannerAdKey2, response.getString("adu_banner_2"));
                    }
                    if (response.has("adu_full_2")) {
                        AppUtils.V1(activity, AdsManager.fullAdKey2, response.getString("adu_full_2"));
                    }
                    if (response.has("adu_full")) {
                        AppUtils.V1(activity, AdsManager.fullAdKey, response.getString("adu_full"));
                    }
                    if (response.has("adu_app_open")) {
                        AppUtils.V1(activity, AdsManager.appOpenAdKey, response.getString("adu_app_open"));
                    }
                    if (response.has("adu_reward")) {
                        AppUtils.V1(activity, AdsManager.rewardAdKey, response.getString("adu_reward"));
                    }
                    if (response.has("adu_native")) {
                        AppUtils.V1(activity, AdsManager.nativeAdKey, response.getString("adu_native"));
                    }
                    if (response.has("adu_full_reward")) {
                        AppUtils.V1(activity, AdsManager.rewardedInterstitialKey, response.getString("adu_full_reward"));
                    }

                    // v3 defaults to 1.0 and is overwritten only when the reply has it.
                    StaticConfigClient.config.put("v3", "1.0");
                    if (response.has("v3")) {
                        StaticConfigClient.config.put("v3", response.getString("v3"));
                    }

                    if (response.has("v1")) {
                        StaticConfigClient.config.put("v1", response.getString("v1"));
                    }

                    if (response.has("v2")) {
                        StaticConfigClient.config.put("v2", response.getString("v2"));
                    }

                    if (response.has("whats_new")) {
                        StaticConfigClient.config.put("whats_new", response.getString("whats_new"));
                    }

                    if (response.has("app_config")) {
                        StaticConfigClient.config.put("app_config", response.getString("app_config"));
                    }

                    if (response.has("f_next_page")) {
                        StaticConfigClient.config.put("f_next_page", response.getString("f_next_page"));
                    }

                    if (response.has("next_page")) {
                        StaticConfigClient.config.put("next_page", response.getString("next_page"));
                    }


                    // Once parsing reaches them, these three keys always exist: is_popular_poster
                    // defaults to 0, is_finished to 1 and regex_para to an empty string.
                    StaticConfigClient.config.put("is_popular_poster", 0);
                    if (response.has("is_popular_poster")) {
                        StaticConfigClient.config.put("is_popular_poster", response.getInt("is_popular_poster"));
                    }

                    StaticConfigClient.config.put("is_finished", 1);
                    if (response.has("is_finished")) {
                        StaticConfigClient.config.put("is_finished", response.getInt("is_finished"));
                    }


                    StaticConfigClient.config.put("regex_para", "");
                    if (response.has("regex_para")) {
                        StaticConfigClient.config.put("regex_para", response.getString("regex_para"));
                    }


                    // storeDecodedJson reads the static configStore, so it is created here, before
                    // any encrypted field.
                    StaticConfigClient.configStore = new CipherHelper(activity);


                    // Each encrypted field is decoded on its own. A failure inside
                    // storeDecodedJson is caught there, so only that key is left out.
                    if (response.has("category_tag")) {
                        storeDecodedJson("category_tag", response.getString("category_tag"));
                    }
                    if (response.has("custom_layouts")) {
                        storeDecodedJson("custom_layouts", response.getString("custom_layouts"));
                    }

                    if (response.has("shape_crop_data")) {
                        storeDecodedJson("shape_crop_data", response.getString("shape_crop_data"));
                    }
                    if (response.has("gradient_data")) {
                        storeDecodedJson("gradient_data", response.getString("gradient_data"));
                    }

                    if (response.has("pattern_data")) {
                        storeDecodedJson("pattern_data", response.getString("pattern_data"));
                    }

                    if (response.has("poster_category")) {
                        storeDecodedJson("poster_category", response.getString("poster_category"));
                    }
                    if (response.has("featuredposter")) {
                        storeDecodedJson("featuredposter", response.getString("featuredposter"));
                    }
                    if (response.has("personalads")) {
                        storeDecodedJson("personalads", response.getString("personalads"));
                    }
                    if (response.has("fontlist")) {
                        storeDecodedJson("fontlist", response.getString("fontlist"));
                    }
                    if (response.has("data")) {
                        storeDecodedJson("data", response.getString("data"));
                    }
                    if (response.has("encdata_str")) {
                        storeDecodedJson("encdata_str", response.getString("encdata_str"));
                    }
                    if (response.has("sticker_category")) {
                        storeDecodedJson("sticker_category", response.getString("sticker_category"));
                    }
                    if (response.has("shape_category")) {
                        storeDecodedJson("shape_category", response.getString("shape_category"));
                    }


                    if (response.has("textart_category")) {
                        storeDecodedJson("textart_category", response.getString("textart_category"));
                    }

                    if (response.has("bg_category")) {
                        storeDecodedJson("bg_category", response.getString("bg_category"));
                    }



                    if (response.has("encdata_str")) {
                        storeDecodedJson("encdata_str", response.getString("encdata_str"));
                    }
                } catch (Exception e) {
                    // Parsing errors are reported to ErrorReporter and printed, and the callback
                    // below still runs.
                    ErrorReporter.logException(e);
                    e.printStackTrace();

                }
                // With no loading flag, this callback or one of the failure callbacks is the only
                // sign that the request is done.
                callback.onJsonItem(StaticConfigClient.config, reqCode);
            }
        });
    }

    // Decrypts the value and stores it in config as a JSON array or object.
    public static void storeDecodedJson(String str, String str2) {
        // Works on the static config and configStore that loadConfig sets. A decrypted text of
        // [1,2] becomes a JSONArray under str, and {"a":1} becomes a JSONObject. A text like 5
        // makes new JSONObject throw.
        try {
            String str3 = new String(configStore.decrypt(str2));
            if (new JSONTokener(str3).nextValue() instanceof JSONArray) {
                config.put(str, new JSONArray(str3));
            } else {
                config.put(str, new JSONObject(str3));
            }
        } catch (Exception e) {
            // On a decode or parse error, or when config or configStore is null, the exception is
            // logged and printed, and the key is not added.
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }
}
