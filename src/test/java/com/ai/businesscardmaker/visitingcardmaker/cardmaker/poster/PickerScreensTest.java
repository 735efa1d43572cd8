/*
 * Robolectric tests of the colour and logo screens the editors open: the background screen with
 * its gradient and category tabs, the standalone gradient screen, the colour picker and the logo
 * picker. start builds each screen with a plain intent and drains the main looper, so work posted
 * during creation has run. The background-tab helpers poll with LaunchActivityTest.waitFor until
 * tabs, fragments and adapters exist before using them. Tests hand input through AppUtils static
 * fields and preferences, which each test sets before starting a screen, and the network tests
 * point BASE_URL at a local ContentServer.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.addlogo.AddLogoActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.BackgroundFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.GradientFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import server.ContentServer;

/**
 * The editors' colour and logo screens, started as the editors start them, their results read as
 * the editors read them.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerScreensTest {
    /**
     * Set afresh in setUp before each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        // Idling the main looper runs tasks the screen posted while it was created, so callers see
        // the screen after that work.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Only an ACTION_DOWN is dispatched, with the same down and event time and no meta state; the
     * colour test checks the result right after this single event.
     */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /**
     * Matches the BackgroundFragment whose "pos" argument is 0; the default of -1 keeps pages
     * without that argument out. It returns null until the page exists, which the polling in
     * backgroundPage relies on.
     */
    private static BackgroundFragment firstCategory(BackgroundActivity screen) {
        return (BackgroundFragment) screen.getSupportFragmentManager().getFragments().stream()
            .filter(page -> page instanceof BackgroundFragment && page.requireArguments().getInt("pos", -1) == 0)
            .findFirst().orElse(null);
    }

    /** The background screen's first category of backgrounds, opened from its tab. */
    static BackgroundFragment backgroundPage(BackgroundActivity screen) throws InterruptedException {
        // Its tabs: search, gradients, then the categories.
        waitFor(() -> screen.binding.tabLayout.getTabCount() > 2);
        screen.binding.tabLayout.getTabAt(2).select();
        // The page must exist and also have its adapter before it is handed back, so callers can
        // read its list.
        waitFor(() -> firstCategory(screen) != null && firstCategory(screen).adapter != null);
        return firstCategory(screen);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp", shadows = HomeTest.StartIfNeeded.class)
    public void oneTapOnAStoredBackgroundOpensOneCropScreen() throws Exception {
        // The first visit fetches the categories and their backgrounds from the local server.
        AppUtils.setPreference(app, AppUtils.BASE_URL, ContentServer.start());
        // The first visit stores the category's backgrounds; the second shows them from the store.
        backgroundPage(start(BackgroundActivity.class));
        BackgroundActivity screen = start(BackgroundActivity.class);
        // The second screen's rows come from the store written by the first visit.
        HomeTest.tap(backgroundPage(screen).binding.recyclerView, 0);
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Draining the looper once more lets any second start caused by the same tap happen before
        // the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the null on the next call
        // proves exactly one crop screen was started.
        assertEquals(CropActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** The background screen's gradient page, opened from its tab once it has shown its gradients or its retry. */
    private static GradientFragment gradientPage(BackgroundActivity screen) throws InterruptedException {
        // More than two tabs means the categories have arrived, so the gradient tab at index 1 is
        // in place.
        waitFor(() -> screen.binding.tabLayout.getTabCount() > 2);
        screen.binding.tabLayout.getTabAt(1).select();
        waitFor(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(page -> page instanceof GradientFragment));
        GradientFragment page = (GradientFragment) screen.getSupportFragmentManager().getFragments().stream()
            .filter(fragment -> fragment instanceof GradientFragment).findFirst().get();
        // A GONE progress bar means the page has finished loading and shows either its gradients
        // or its retry.
        waitFor(() -> page.binding.progressBar.getVisibility() == View.GONE);
        return page;
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void gradientScreensFetchAgainForAStoredReplyWithoutGradientsAndKeepNoneThatDoesNotParse() throws Exception {
        AppUtils.setPreference(app, AppUtils.BASE_URL, ContentServer.start());
        // A reply with no gradients, as the shape crop may have stored it: the gradient screen asks again.
        AppUtils.setStringPref(app, "shapeCropData", "{\"shape_crop_data\":[],\"gradient_data\":[],\"pattern_data\":[]}");
        GradientBGActivity gradients = start(GradientBGActivity.class);
        // The stored reply has an empty gradient list, so items appearing here show that the
        // screen fetched again.
        waitFor(() -> gradients.binding.rvGradient.getAdapter() != null && gradients.binding.rvGradient.getAdapter().getItemCount() > 0);

        // After a reply that doesn't fit, on either gradient screen, the next visit still opens with the gradients.
        JSONObject unfit = new JSONObject("{\"gradient_data\":\"none\"}");
        // Here gradient_data is a string rather than a list, so the reply does not fit the model.
        gradients.onJsonItem(unfit, 1);
        // On the standalone screen, the unfit reply shows the error layout.
        assertEquals(View.VISIBLE, gradients.binding.error.errorLayout.getVisibility());
        gradientPage(start(BackgroundActivity.class)).onJsonItem(unfit, 1);
        // The next visit still lists gradients, so neither unfit reply replaced the stored data.
        assertTrue(start(GradientBGActivity.class).binding.rvGradient.getAdapter().getItemCount() > 0);
        // A fresh background screen's gradient page likewise opens without its error layout.
        assertEquals(View.GONE, gradientPage(start(BackgroundActivity.class)).binding.toolbar.errorLayout.getVisibility());
    }

    @Test
    public void pickColorReturnsTheColourUnderTheTouch() {
        // The editor's snapshot: left half red, right half blue.
        Bitmap card = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.RED);
        // Columns 20 to 39 become blue, so bitmap point (30, 10) lies in the blue half.
        for (int x = 20; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                card.setPixel(x, y, Color.BLUE);
            }
        }
        // PickColorActivity takes its snapshot from this static field.
        AppUtils.selectedBitmap = card;
        // Cleared to 0 so the final check proves the screen wrote the colour.
        AppUtils.pickedColor = 0;
        PickColorActivity activity = start(PickColorActivity.class);

        // Done before any touch hands nothing back.
        activity.binding.imageView3.performClick();
        // With no colour picked yet, the done button leaves the screen open.
        assertFalse(activity.isFinishing());

        float[] point = {30, 10};
        // The image matrix maps bitmap coordinates to the drawable's place in the view; the view's
        // padding is added in the touch call to reach view coordinates.
        activity.binding.imageView2.getImageMatrix().mapPoints(point);
        touch(activity.binding.imageView2, point[0] + activity.binding.imageView2.getPaddingLeft(), point[1] + activity.binding.imageView2.getPaddingTop());
        // The title shows the picked colour as hex, here #0000FF for pure blue.
        assertEquals("#0000FF", activity.binding.titleText.getText().toString());
        activity.binding.imageView3.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picked colour is handed back through AppUtils.pickedColor, not through the result
        // intent.
        assertEquals(Color.BLUE, AppUtils.pickedColor);
    }

    @Test
    public void pickColorWithoutSnapshotCloses() {
        AppUtils.selectedBitmap = null;
        // Without a snapshot the screen finishes at once.
        assertTrue(start(PickColorActivity.class).isFinishing());
    }

    @Test
    public void addLogoReturnsAProfileLogo() throws Exception {
        File logo = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            // An 8 by 8 PNG makes the logo file real and readable.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CardDatabase db = new CardDatabase(app);
        db.insertProfile("{\"businessName\":\"Shop\",\"businessLogo\":\"" + logo.getAbsolutePath() + "\"}");
        // A profile whose logo file is gone offers nothing.
        db.insertProfile("{\"businessName\":\"Old\",\"businessLogo\":\"" + new File(app.getCacheDir(), "gone.png").getAbsolutePath() + "\"}");

        AddLogoActivity activity = start(AddLogoActivity.class);
        assertEquals(2, activity.binding.tabLayout.getTabCount());
        // The view pager's first child is its inner RecyclerView of pages, and the first page is
        // itself the list of logos.
        RecyclerView pages = (RecyclerView) activity.binding.viewPager.getChildAt(0);
        RecyclerView logos = (RecyclerView) pages.getChildAt(0);
        // Only one row is listed because the profile with the missing file is left out.
        assertEquals(1, logos.getAdapter().getItemCount());
        logos.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result carries the chosen logo as a file URI of its path.
        assertEquals(Uri.fromFile(logo), shadowOf(activity).getResultIntent().getData());
    }
}
