/*
 * Posts requests to a remote endpoint and hands the JSON reply back through a JsonItemCallback,
 * with the loading flag set while a request runs. requestConfig sends the caller's parameters and
 * passes the JSON object reply on as is, always under request code 100. loadConfig adds app and
 * device fields to the parameters and, on success, builds a new config object from selected reply
 * keys before reporting it under the caller's request code. While building, adu_* values go to
 * AppUtils.V1 with AdsManager keys, and encrypted fields are decrypted through a CipherHelper and
 * stored as parsed JSON. Each instance keeps one config and one configStore, and each successful
 * loadConfig replaces both.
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

public class ConfigClient {
    /**
     * Supplies the package name, resource configuration and the argument for the AppUtils calls.
     */
    public Activity activity;
    /**
     * Null until the first successful loadConfig reply; after that it is the object that
     * storeDecodedJson writes into.
     */
    public JSONObject config;
    /**
     * Gets the JSON object on success, or null on failure, together with a request code.
     */
    public JsonItemCallback callback;
    /**
     * Created during a successful loadConfig reply before any encrypted field is decoded;
     * storeDecodedJson needs it set.
     */
    public CipherHelper configStore;
    /**
     * Both request methods write this flag, so it reflects whichever request last started or
     * ended.
     */
    public boolean loading = false;

    /**
     * Sends nothing; config and configStore stay null until loadConfig succeeds.
     */
    public ConfigClient(Activity activity, JsonItemCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Posts params to the address AppUtils.i0 returns for a constant string. The JSON object reply
     * goes to the callback without changes, and config is left alone.
     */
    public void requestConfig(RequestParams params) {
        AsyncHttpClient client = new AsyncHttpClient();
        // AsyncHttpClient takes this in milliseconds, so 50000 is a 50 second timeout.
        int sock = 50000;
        client.setTimeout(sock);
        String url = AppUtils.i0(activity, "+CAnA0nEBCYw1SrixXV0WjYHOP640EKsQ7GXtZoBtiU=");
        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                loading = true;
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and failure handlers, so the flag is cleared on
                // either outcome.
                loading = false;
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONArray jsonArray) {
                super.onSuccess(i, headers, jsonArray);
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                super.onFailure(i, headers, s, throwable);
                // A reply that is not JSON also lands here, and it is reported as null with code
                // 100, just like the other failures.
                callback.onJsonItem(null, 100);
                loading = false;
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray jsonArray) {
                super.onFailure(i, headers, throwable, jsonArray);
                callback.onJsonItem(null, 100);
                loading = false;
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                super.onSuccess(i, headers, response);
                // Fields are neither copied nor decrypted here, unlike in loadConfig.
                callback.onJsonItem(response, 100);
                loading = false;
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                super.onFailure(i, headers, throwable, jsonObject);
                callback.onJsonItem(null, 100);
                loading = false;
            }
        });
    }

    /**
     * Builds params from data plus fixed app and device fields, then posts them to the base from
     * AppUtils.l0 joined with the AppUtils.i0 result for url. A successful reply is turned into a
     * new config, which is reported under reqCode.
     */
    public void loadConfig(String url, HashMap<String, String> data, int reqCode) {
        RequestParams params = new RequestParams();
        // If data is null, the empty params built above are kept, so the fixed fields below are
        // still sent.
        if (data != null) {
            params = new RequestParams(data);
        }
        // The fixed fields are put after data, so a data entry with the same key, such as
        // version_code, is overwritten.
        params.put("use_id", AppUtils.p0(activity));
        params.put("pkg_name", activity.getPackageName());
        params.put("version_code", "4");
        params.put("version_name", "1.2");
        params.put("build_type", "release");
        params.put("did", AppUtils.w0(activity));
        // The country comes from the activity's resource configuration, while lang_code comes from
        // the JVM default locale, so the two can differ. For example, a default locale of en_US
        // gives lang_code EN-US.
        String country_code = activity.getResources().getConfiguration().locale.getCountry();
        params.put("country_code", country_code + "");
        params.put("lang_code", (Locale.getDefault().toString().replace("_", "-") + "").toUpperCase());
        AsyncHttpClient client = new AsyncHttpClient();
        // Every http: in the base is rewritten to https: before the path is appended. No timeout
        // is set on this client, unlike in requestConfig.
        String s = AppUtils.l0(activity).replace("http:", "https:") + AppUtils.i0(activity, url);

        client.post(s, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                loading = true;
            }

            @Override
            public void onFinish() {
                loading = false;
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONArray response) {
                super.onSuccess(i, headers, response);
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                super.onFailure(i, headers, s, throwable);
                // Each failure reports null with the caller's reqCode so the caller can match it
                // to its request.
                callback.onJsonItem(null, reqCode);
                loading = false;
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONArray response) {
                super.onFailure(i, headers, throwable, response);
                callback.onJsonItem(null, reqCode);
                loading = false;
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject response) {
                super.onFailure(i, headers, throwable, response);

                callback.onJsonItem(null, reqCode);
                loading = false;
            }

            @Override
            public void onSuccess(int i, Header[] headers, JSONObject response) {
                super.onSuccess(i, headers, response);

                // The previous config is replaced before parsing starts, so if a getter throws
                // part way, the partly filled object is what gets delivered.
                config = new JSONObject();
                try {
                    // getInt and getString throw when a key is missing or has the wrong type. For
                    // status or msg, that jumps to the catch and skips every later field.
                    config.put("status", response.getInt("status"));
                    config.put("msg", response.getString("msg"));

                    if (response.has("app_status")) {
                        config.put("app_status", response.getString("app_status"));
                    }

                    // Each adu_* value that is present goes to AppUtils.V1 with the matching
                    // AdsManager key. None of them is put into config.
                    if (response.has("adu_banner")) {
                        AppUtils.V1(activity, AdsManager.bannerAdKey, response.getString("adu_banner"));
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

                    if (response.has("app_config")) {
                        config.put("app_config", response.getString("app_config"));
                    }

                    if (response.has("v1")) {
                        config.put("v1", response.getString("v1"));
                    }

                    if (response.has("v2")) {
                        config.put("v2", response.getString("v2"));
                    }

                    // v3 defaults to 1.0 and is overwritten only when the reply has it. v1 and v2
                    // have no default and may be absent.
                    config.put("v3", "1.0");
                    if (response.has("v3")) {
                        config.put("v3", response.getString("v3"));
                    }

                    if (response.has("whats_new")) {
                        config.put("whats_new", response.getString("whats_new"));
                    }

                    if (response.has("f_next_page")) {
                        config.put("f_next_page", response.getString("f_next_page"));
                    }

                    if (response.has("next_page")) {
                        config.put("next_page", response.getString("next_page"));
                    }


                    // Once parsing reaches them, these three keys always exist: is_popular_poster
                    // defaults to 0, is_finished to 1 and regex_para to an empty string.
                    config.put("is_popular_poster", 0);
                    if (response.has("is_popular_poster")) {
                        config.put("is_popular_poster", response.getInt("is_popular_poster"));
                    }

                    config.put("is_finished", 1);
                    if (response.has("is_finished")) {
                        config.put("is_finished", response.getInt("is_finished"));
                    }


                    config.put("regex_para", "");
                    if (response.has("regex_para")) {
                        config.put("regex_para", response.getString("regex_para"));
                    }


                    // storeDecodedJson calls configStore, so it is created here, after the plain
                    // fields and before the encrypted ones.
                    configStore = new CipherHelper(activity);


                    // Each encrypted field is decoded on its own. storeDecodedJson catches its own
                    // errors, so one bad field leaves only its key out.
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

                } catch (Exception e) {
                    // Errors are only printed, and the partly built config is still delivered
                    // below.
                    e.printStackTrace();

                }
                // Reports config with reqCode whether or not every field was parsed.
                callback.onJsonItem(config, reqCode);
                loading = false;
            }
        });
    }

    // Decrypts the value and stores it in config as a JSON array or object.
    public void storeDecodedJson(String str, String str2) {
        // Decrypts str2 with configStore and reads the first JSON token to pick the type. A
        // decrypted text of [1,2] is stored as a JSONArray under str and {"a":1} as a JSONObject.
        // For a text like 5, the token is a number, so new JSONObject throws.
        try {
            String str3 = new String(configStore.decrypt(str2));
            if (new JSONTokener(str3).nextValue() instanceof JSONArray) {
                config.put(str, new JSONArray(str3));
            } else {
                config.put(str, new JSONObject(str3));
            }
        } catch (Exception e) {
            // On a decode or parse error, or when config or configStore is null, the key is simply
            // not added.
            e.printStackTrace();
        }
    }
}
