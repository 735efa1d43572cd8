/*
 * Pairs each AppUtils writer with the reader that other screens use for the same key, and checks
 * that values cross over. It also checks how addresses are built from the BASE_URL setting, and
 * that the paid flags follow setPurchased. Robolectric starts every test with empty preferences,
 * so each test begins from nothing stored.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Values that one screen stores under one method name and another reads under another.
 */
@RunWith(RobolectricTestRunner.class)
public class StoredValuesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void writersAndReadersOfTheSameKeyMeet() {
        // CategoryPosterActivity caches a page with saveCategoryJson and reads it with getCachedJson.
        AppUtils.saveCategoryJson(context, "12", "{page}");
        assertEquals("{page}", AppUtils.getCachedJson(context, "12"));
        // A key never written reads as an empty string.
        assertEquals("", AppUtils.getCachedJson(context, "13"));
        // The config clients store ad units with V1; AdsManager and the lists read them.
        AppUtils.V1(context, AdsManager.nativeAdKey, "unit-n");
        assertEquals("unit-n", AppUtils.getStringValue(context, AdsManager.nativeAdKey, "default"));
        assertEquals("unit-n", AppUtils.getAdUnitId(context, AdsManager.nativeAdKey, "default"));
        // An unwritten ad key falls back to the default the caller supplies.
        assertEquals("default", AppUtils.getStringValue(context, AdsManager.bannerAdKey, "default"));
        // The background, sticker and shape screens share the "bgCategory" cache.
        AppUtils.saveCachedJson(context, "bgCategory", "{bg}");
        assertEquals("{bg}", AppUtils.getCachedData(context, "bgCategory"));
        assertEquals("{bg}", AppUtils.getStoredString(context, "bgCategory"));
        // The editors save drafts with saveString/putPreference; the home and design list read them.
        AppUtils.saveString(context, "poster_draft", "{draft}");
        assertEquals("{draft}", AppUtils.getStoredStringOrDefault(context, "poster_draft", ""));
        AppUtils.setPrefString(context, "poster_draft", "");
        // An empty stored string counts as present, so the "x" default is not used.
        assertEquals("", AppUtils.getPrefString(context, "poster_draft", "x"));
        // Shape crop data: ShapeCropActivity and GradientBGActivity.
        AppUtils.setStringPref(context, "shapeCropData", "{shapes}");
        assertEquals("{shapes}", AppUtils.loadString(context, "shapeCropData"));
        // The primary profile id is an int under "is_primary".
        AppUtils.saveInt(context, "is_primary", 4);
        assertEquals(4, AppUtils.getInt(context, "is_primary", 0));
    }

    @Test
    public void baseAddressComesFromTheSettingAndPathsPassUndecoded() {
        assertEquals("", AppUtils.l0(context));
        AppUtils.setPreference(context, AppUtils.BASE_URL, "https://127.0.0.1:9/");
        assertEquals("https://127.0.0.1:9/", AppUtils.getImageBaseUrl(context));
        assertEquals("https://127.0.0.1:9/", AppUtils.getServerUrl(context));
        // The path is appended as given, with + and = kept rather than URL-decoded.
        assertEquals("https://127.0.0.1:9/a+b/c=", AppUtils.getBaseUrl(context, "a+b/c="));
        assertEquals("a+b/c=", AppUtils.i0(context, "a+b/c="));
        assertEquals(32, AppUtils.getKey(context).length());
    }

    @Test
    public void onlyAStoredPurchaseMakesAUserPaid() {
        // With nothing stored, neither flag is set.
        assertFalse(AppUtils.isPremiumUser(context));
        assertFalse(AppUtils.isAdFree(context));
        AppUtils.setPurchased(context, true);
        assertTrue(AppUtils.isPremiumUser(context));
        assertTrue(AppUtils.isAdFree(context));
        // One setPurchased(true) turns on all three checks.
        assertTrue(AppUtils.isPurchased(context));
    }
}
