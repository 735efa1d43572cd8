/*
 * Starts each settings side screen with a plain intent and checks what it shows and which intent
 * it sends. More apps loads its list from ContentServer, and without a network it neither asks nor
 * builds a list. The help centre loads a page under the server's address. How to use lists videos,
 * and feedback refuses a blank message. Drafts show the kept draft and hand it to the template
 * editor through the "poster" preference. Every test points the base URL at ContentServer first,
 * and clicks go through clickAndGetIntent, which consumes the started intent.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/**
 * The settings' side screens, each started with the intent that SettingActivity sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SideScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Screens that load content read this base URL, so it is set before any screen starts.
        AppUtils.setPreference(app, AppUtils.BASE_URL, ContentServer.start());
    }

    private <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
    }

    /**
     * Idling first runs pending layout and posted work so the view is ready. The returned intent
     * is consumed, and it is null if the click started nothing.
     */
    private Intent clickAndGetIntent(Activity activity, View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreAppsListsTheOtherAppsAndOpensOne() throws Exception {
        MoreAppsActivity activity = start(MoreAppsActivity.class);
        // The list arrives from the network on another thread, so the main looper is idled for up
        // to 20 seconds of real time until the adapter is set.
        long end = System.currentTimeMillis() + 20000;
        while (activity.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no list", activity.adapter);
        assertEquals(2, activity.adapter.getItemCount());
        // Once the list has loaded, the progress dialog field is cleared.
        assertNull(activity.progressDialog);

        // This idle lays out the RecyclerView so that getChildAt(1) exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Example app two", ((TextView) activity.recyclerView.getChildAt(1).findViewById(R.id.tv_appname)).getText().toString());
        Intent open = clickAndGetIntent(activity, activity.recyclerView.getChildAt(1));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Opening an app sends ACTION_VIEW to the store's details page for the package in the
        // server's data.
        assertEquals("market://details?id=example.standin.two", open.getDataString());
    }

    @Test
    public void moreAppsWithoutNetworkAsksNothing() {
        // With no active network the screen must not show a dialog or set an adapter.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MoreAppsActivity activity = start(MoreAppsActivity.class);
        assertNull(activity.progressDialog);
        assertNull(activity.recyclerView.getAdapter());
    }

    @Test
    public void helpCenterOpensTheAppsWebPage() throws Exception {
        HelpCenterActivity activity = start(HelpCenterActivity.class);
        WebView webView = activity.findViewById(R.id.webview);
        // The expected URL calls ContentServer.start() again, so the test relies on it returning
        // the same base address as in setUp. The fixed path string and the app's package name
        // follow that address.
        assertEquals(ContentServer.start() + "v+eZqpvB6hJXbXb4/Wnn8noP8jeBrdLRb0wctxnVloJ4KBNA0SeqW6ZzEni4zSPL"
                + app.getPackageName(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void howToUseListsTheVideosAndOpensOne() {
        HowToUseActivity activity = start(HowToUseActivity.class);
        // Three videos are listed. Tapping the first one's image opens its video id with
        // ACTION_VIEW.
        assertEquals(3, activity.binding.recyclerView.getAdapter().getItemCount());

        Intent open = clickAndGetIntent(activity, activity.binding.recyclerView.getChildAt(0).findViewById(R.id.img_use));
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("vnd.youtube:standin-video-1", open.getDataString());
    }

    @Test
    public void feedbackNeedsAMessageThenSendsItToSupport() {
        FeedbackActivity activity = start(FeedbackActivity.class);
        activity.binding.nameEdit.setText("Ann");
        activity.binding.emailEdit.setText("ann@mail.example");
        // A message of only spaces counts as empty. It sets an error on the field and nothing is
        // sent.
        activity.binding.messageEdit.setText("  ");
        activity.binding.submitButton.performClick();
        assertNotNull(activity.binding.messageEdit.getError());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.messageEdit.setText("Nice app");
        Intent chooser = clickAndGetIntent(activity, activity.binding.submitButton);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@mail.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The sent text is the message, a blank line, then the name and email on their own lines.
        assertEquals("Nice app\n\nAnn\nann@mail.example", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void draftsShowTheKeptDraftAndOpenItInTheEditor() {
        DraftActivity empty = start(DraftActivity.class);
        // With no stored draft the card is hidden and the empty container shows instead.
        assertEquals(View.GONE, empty.draftBinding.cardView.getVisibility());
        assertEquals(View.VISIBLE, empty.draftBinding.layoutContainer.getVisibility());

        // The draft JSON and its time text are stored under "poster_draft" and
        // "poster_draft_time". The time is shown exactly as stored.
        AppUtils.saveString(app, "poster_draft", "{\"width\":1050.0,\"height\":600.0}");
        AppUtils.saveString(app, "poster_draft_time", "Mon, 03 Jun 2024 04:05 PM");
        DraftActivity activity = start(DraftActivity.class);
        assertEquals(View.VISIBLE, activity.draftBinding.cardView.getVisibility());
        assertEquals("Mon, 03 Jun 2024 04:05 PM", activity.draftBinding.titleText.getText().toString());

        // as the template editor reads it: the "poster" setting, with isposter and isComeFromDb
        Intent open = clickAndGetIntent(activity, activity.draftBinding.logoImage);
        // The editor is matched by a class name built from the app's package name.
        assertEquals(app.getPackageName() + ".editor.PosterEditActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isposter", false));
        assertTrue(open.getBooleanExtra("isComeFromDb", false));
        // Clicking copies the draft JSON unchanged into the "poster" preference before the editor
        // starts.
        assertEquals("{\"width\":1050.0,\"height\":600.0}", AppUtils.getPreference(app, "poster"));
    }
}
