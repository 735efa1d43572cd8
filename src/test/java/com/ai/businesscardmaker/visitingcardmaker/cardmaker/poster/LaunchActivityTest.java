/*
 * Runs the launcher screen against the local ContentServer. It checks that a first start stores
 * the home screen's data and filters, and that a later start after a version change flags the
 * update without storing the filters again. It also checks that notification extras route to the
 * category screen, and that a failed load shows a retry button that succeeds once the server is
 * reachable. The static waitFor and start helpers are shared with other tests. waitFor drives the
 * main looper until a condition holds, and start returns the intent of the screen the launcher
 * opened.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectDBManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AppConfig;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.InAppPlan;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ContentServer;

/** The start, from the launcher, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class LaunchActivityTest {
  /**
   * The test application, set fresh in setUp before each test.
   */
  Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    // Every load the launcher makes goes to the base URL stored in preferences. Pointing it at the
    // address ContentServer.start() returns keeps all requests local.
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
  }

  /**
   * Polls the condition at most 400 times. Each round advances the main looper's clock by 50 ms
   * and sleeps 5 ms of real time so background threads can post their results. The final
   * assertTrue fails the test if the condition never held, which takes about 20 simulated seconds.
   */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(5);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The start as the launcher opens it, once it has opened its next screen: that screen's intent. */
  public static Intent start(Intent intent) throws InterruptedException {
    // peekNextStartedActivity waits without consuming the started intent. The launcher must also
    // be finishing, and only then is the intent taken with getNextStartedActivity.
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void startStoresWhatTheHomeReadsAndOpensIt() throws Exception {
    Intent next = start(new Intent(Intent.ACTION_MAIN));
    assertEquals(LaunchActivity.HOME, next.getComponent().getClassName());

    // The launcher stores each response under a key: "main_data", "poster_category",
    // "is_show_purchase" and the "inapp_plan_nonin" config. The expected counts and names are what
    // ContentServer serves.
    AppConfig config = new JsonParser().fromJson(AppUtils.getStoredData(context, "main_data"), AppConfig.class);
    assertEquals(2, config.getPersonalads().size());
    JSONArray categories = new JSONArray(AppUtils.getStoredData(context, "poster_category"));
    assertEquals("Business", new JsonParser().fromJson(categories.getJSONObject(0).toString(), TemplateCategory.class).getName());
    assertEquals("1", AppUtils.getStoredString(context, "is_show_purchase"));
    InAppPlan plan = new JsonParser().fromJson(
        new JSONArray(AppUtils.getConfigValue(context, "inapp_plan_nonin")).getJSONObject(2).toString(), InAppPlan.class);
    assertEquals("1", plan.popular);
    // The photo editor's filters, once, and their download folder.
    int filters = EffectDBManager.getInstance().countEffects();
    assertTrue(filters > 0);
    assertTrue(FilterLoader.selectedPath.endsWith(".effects"));
    // On a first start nothing has set "isUpdate", so the default "0" comes back.
    assertEquals("0", AppUtils.getPreferenceWithDefault(context, "isUpdate", "0"));

    // A second start after an update: the filters aren't stored again, the update is flagged.
    AppUtils.setPreference(context, "app_version", "1.1");
    start(new Intent(Intent.ACTION_MAIN));
    // An equal count means the second start skipped storing filters. "isUpdate" then reads "1".
    assertEquals(filters, EffectDBManager.getInstance().countEffects());
    assertEquals("1", AppUtils.getPreference(context, "isUpdate"));
  }

  @Test
  public void notificationRouteOpensItsCategory() throws Exception {
    // The three notification extras must be forwarded unchanged to the category screen.
    Intent next = start(new Intent(Intent.ACTION_MAIN).putExtra("name", "Business").putExtra("categoryId", "c1")
        .putExtra("is_notification", true));
    assertEquals(LaunchActivity.CATEGORY, next.getComponent().getClassName());
    assertEquals("c1", next.getStringExtra("categoryId"));
    assertEquals("Business", next.getStringExtra("name"));
    assertTrue(next.getBooleanExtra("is_notification", false));
  }

  @Test
  public void failedLoadOffersRetry() throws Exception {
    // Nothing answers on port 1 of the loopback address, so the launcher's load fails.
    AppUtils.setPreference(context, AppUtils.BASE_URL, "https://127.0.0.1:1/");
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // A failure shows the loading layout with its start button and hides the progress bar. No next
    // screen is started.
    waitFor(() -> activity.binding.loadingLayout.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
    assertNull(shadowOf(activity).getNextStartedActivity());

    // Once the base URL is valid again, the start button retries the whole load and then opens the
    // home screen.
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    activity.binding.startButton.performClick();
    waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    assertEquals(LaunchActivity.HOME, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
