/*
 * Runs StaticConfigClient.loadConfig and a ConfigClient instance against the local server, whose
 * address setUp stores as the base URL. Both report through onJsonItem, which records the item and
 * its type code in reply. await pumps the main looper until a reply appears and checks its code.
 * Tests that make several requests clear reply between them, so each await sees only its own
 * answer.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ContentServer;

/**
 * The config clients against the content stand-in, found through the base-address setting.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigClientTest {
    /**
     * These are passed to loadConfig where the route goes, like "no-such-route" below. The tests
     * rely only on what the server answers for each.
     */
    static final String CONFIG = "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=";
    static final String TEMPLATES = "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+";
    static final String ITEMS = "XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=";

    private Activity activity;
    /**
     * Written by the callback and read by await; null means no reply has arrived yet.
     */
    private final AtomicReference<Object[]> reply = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.setPreference(activity, AppUtils.BASE_URL, ContentServer.start());
    }

    private void onJsonItem(JSONObject item, int type) {
        reply.set(new Object[]{item, type});
    }

    private JSONObject await(int expectedCode) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (reply.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no reply", reply.get());
        // The last argument given to loadConfig comes back as the type: 1 gives 1, and 100 gives
        // 100. This is how await confirms which request answered.
        assertEquals(expectedCode, reply.get()[1]);
        return (JSONObject) reply.get()[0];
    }

    @Test
    public void configReplyComesBackWithItsEncryptedFieldsDecoded() throws Exception {
        StaticConfigClient.loadConfig(activity, this::onJsonItem, CONFIG, null, 1);
        JSONObject config = await(1);
        assertEquals(1, config.getInt("status"));
        assertEquals("Business", config.getJSONArray("poster_category").getJSONObject(0).getString("name"));
        assertEquals("Sans", config.getJSONArray("fontlist").getJSONObject(0).getString("name"));
    }

    @Test
    public void nonOneStatusAndFailedRequestsReachTheCaller() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("category_id", "no-such-category");
        StaticConfigClient.loadConfig(activity, this::onJsonItem, TEMPLATES, params, 1);
        // A reply whose status is 0 still reaches the callback.
        assertEquals(0, await(1).getInt("status"));

        reply.set(null);
        StaticConfigClient.loadConfig(activity, this::onJsonItem, "no-such-route", null, 100);
        // A failed request also calls back, with a null item and the caller's code.
        assertNull(await(100));

        reply.set(null);
        new ConfigClient(activity, this::onJsonItem).loadConfig("no-such-route", null, 1);
        assertNull(await(1));
    }

    @Test
    public void perInstanceClientDecodesItsItems() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("data_type", "background");
        params.put("category_id", "b1");
        ConfigClient client = new ConfigClient(activity, this::onJsonItem);
        client.loadConfig(ITEMS, params, 1);
        JSONObject config = await(1);
        assertEquals(1, config.getInt("status"));
        assertEquals(3, config.getJSONArray("data").length());
        // The instance keeps the very object it delivered in its config field.
        assertEquals(config, client.config);
    }
}
