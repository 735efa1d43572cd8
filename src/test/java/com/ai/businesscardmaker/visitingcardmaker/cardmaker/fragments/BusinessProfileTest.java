/*
 * Exercises the business profile screens under Robolectric: the Profile tab fragment, hosted in a
 * bare AppCompatActivity, and the AddBusinessProfileActivity form it starts. Helpers build the
 * host, lay out the tab's list so its rows exist, fill the form's fields, and read or seed
 * CardDatabase directly without the form. Each test runs tab to form to database and back to the
 * tab. The "is_primary" int preference holds the id of the primary profile, and both the form and
 * the tab read it. Nothing here clears the database or preferences, so each test relies on
 * starting from an empty store.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ProfileAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.AddBusinessProfileActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.HomeTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {
  /**
   * Kept as a controller, not just an activity, so returnToTab can drive the host's lifecycle
   * after the form has done its work.
   */
  private ActivityController<AppCompatActivity> home;
  /**
   * The fragment under test; tests reach its views through its binding.
   */
  private BusinessProfileFragment tab;

  /** The home screen's Profile tab: the fragment in a plain host (PosterActivity joins later). */
  private void openTab() {
    // buildActivity only makes the controller, so the theme can be set before setup runs onCreate;
    // AppCompat views inflated without an AppCompat theme would fail.
    home = Robolectric.buildActivity(AppCompatActivity.class);
    home.get().setTheme(R.style.AppTheme);
    home.setup();
    tab = new BusinessProfileFragment();
    // commitNow attaches the fragment synchronously, so tab.binding is usable as soon as openTab
    // returns.
    home.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
  }

  private void returnToTab() {
    // Pausing and resuming the host gives the fragment a fresh onResume, and the tests rely on the
    // tab reloading its list then. Idling the main looper runs whatever that reload posts.
    home.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private ProfileAdapter.ProfileViewHolder row(int position) {
    RecyclerView list = tab.binding.recyclerView;
    // A RecyclerView creates view holders only during layout, so without this measure and layout
    // findViewHolderForAdapterPosition returns null. The fixed 1080x1920 size is large enough to
    // hold every row the tests ask for.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return (ProfileAdapter.ProfileViewHolder) list.findViewHolderForAdapterPosition(position);
  }

  private static AddBusinessProfileActivity openForm(Intent intent) {
    // setup runs create, start and resume, so the form's binding is ready on return.
    return Robolectric.buildActivity(AddBusinessProfileActivity.class, intent).setup().get();
  }

  /**
   * Only the name, mobile and email vary between tests; the business name and address lines always
   * get the same valid values, so a failed check can only come from the three given fields.
   */
  private static void fill(AddBusinessProfileActivity form, String name, String mobile, String email) {
    form.binding.editText7.setText(name);
    form.binding.editText3.setText("Ann's Bakery");
    form.binding.editText6.setText(mobile);
    form.binding.editText5.setText(email);
    form.binding.editText1.setText("1 Mill Road");
    form.binding.editText2.setText("Leeds");
  }

  private static List<BusinessCardInfo> stored() {
    return new CardDatabase(RuntimeEnvironment.getApplication()).getProfiles();
  }

  /**
   * Inserts a complete profile as JSON straight into the database, bypassing the form. The
   * insert's result is narrowed to int so it compares with getId and with the is_primary int. The
   * logo is only the text "logo.png" and no file exists for it, which lets the edit test check
   * that the value survives an update unchanged.
   */
  private static int store(String name) {
    BusinessCardInfo info = new BusinessCardInfo();
    info.setPersonName(name);
    info.setBusinessName(name + " Ltd");
    info.setBusinessSlogan("");
    info.setDesignation("");
    info.setPrimaryMobile("9876543210");
    info.setSecondaryMobile("");
    info.setEmail("");
    info.setWebsite("");
    info.setAddressLine1("1 Mill Road");
    info.setAddressLine2("Leeds");
    info.setBusinessLogo("logo.png");
    return (int) new CardDatabase(RuntimeEnvironment.getApplication()).insertProfile(new Gson().toJson(info));
  }

  /**
   * Writes a real 8x8 PNG into the cache directory, so code that decodes or copies the picked file
   * gets valid image bytes.
   */
  private static File picture(String name) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  @Test
  public void addsAProfileWithALogoThatTheTabListsAsPrimary() throws Exception {
    openTab();
    assertEquals(View.VISIBLE, tab.binding.layoutContainer.getVisibility());
    tab.binding.fabAdd.performClick();
    // The tab's add button only records a started intent; the form is built from that intent, so
    // it opens with whatever extras the tab put in it.
    AddBusinessProfileActivity form = openForm(shadowOf(home.get()).getNextStartedActivity());
    fill(form, "Ann", "9876543210", "ann@example.com");

    // the logo: source dialog, the picker's chooser, then the crop screen
    form.binding.imageView3.performClick();
    AlertDialog sources = ShadowAlertDialog.getLatestAlertDialog();
    // The first item of the source dialog is expected to start a chooser for a result, which the
    // next line checks.
    shadowOf(sources).clickOnItem(0);
    IntentForResult chooser = shadowOf(form).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
    // Hands the gallery file back as the chooser's result, the way a picker app would answer.
    shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("gallery.png"))));
    // the crop screen starts through startActivityIfNeeded, which Robolectric doesn't record: its
    // result comes back as the form receives it
    File cropped = picture("cropped.png");
    // Request code 79 is passed as is. The toast checked next is what confirms that the form took
    // this result as the logo.
    form.onActivityResult(79, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
    assertEquals("Business Logo Added", ShadowToast.getTextOfLatestToast());

    form.binding.submitButton.performClick();
    assertTrue(form.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    BusinessCardInfo saved = stored().get(0);
    assertEquals("Ann", saved.getPersonName());
    // The stored logo path must name an existing file as long as the cropped picture; a missing
    // file would report length 0 and fail.
    assertEquals(cropped.length(), new File(saved.getBusinessLogo()).length());
    // The first profile saved becomes primary: the form writes its database id under "is_primary".
    assertEquals(saved.getId(), AppUtils.getInt(form, "is_primary", 0));

    returnToTab();
    // One row proves the tab re-read the database on resume. The row shows the business name, not
    // the person's name.
    assertEquals(1, tab.binding.recyclerView.getAdapter().getItemCount());
    assertEquals("Ann's Bakery", row(0).nameText.getText().toString());
    assertEquals(View.VISIBLE, row(0).selectIcon.getVisibility());
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void theFormsSaveIsOnAPhoneScreenAndSaves() throws Exception {
    // The value ContentServer.start returns becomes the app's base URL before the home screen
    // opens, so its content requests go to that server.
    AppUtils.setPreference(RuntimeEnvironment.getApplication(), AppUtils.BASE_URL, ContentServer.start());
    PosterActivity start = HomeTest.home();
    start.binding.tabLayout.getTabAt(4).select();
    // Tab 4 is the profile tab. Its fragment and binding appear only after the selection is
    // handled, hence the wait.
    waitFor(() -> start.profileFragment != null && start.profileFragment.binding != null);
    start.profileFragment.binding.fabAdd.performClick();
    AddBusinessProfileActivity form = HomeTest.follow(start);
    fill(form, "Ann", "9876543210", "ann@example.com");
    shadowOf(Looper.getMainLooper()).idle();
    // On the 360x740dp phone screen the filled form must still show its save button without any
    // scrolling.
    assertTrue(HomeTest.onScreen(form.binding.submitButton));
    form.binding.submitButton.performClick();
    assertEquals("Ann", stored().get(0).getPersonName());
  }

  @Test
  public void editsAProfileFromItsRow() {
    // Stored before the tab opens, so the tab's first load already lists it.
    int id = store("Bob");
    openTab();
    // Tapping a row's primaryLayout opens the form in edit mode, filled from the stored profile
    // and with its button reading "Update".
    row(0).primaryLayout.performClick();
    AddBusinessProfileActivity form = openForm(shadowOf(home.get()).getNextStartedActivity());
    assertEquals("Bob", form.binding.editText7.getText().toString());
    assertEquals("Update", form.binding.submitButton.getText().toString());

    form.binding.editText7.setText("Robert");
    form.binding.submitButton.performClick();
    assertEquals("Business updated successfully", ShadowToast.getTextOfLatestToast());
    // An update rewrites the same row: the count stays 1, the id is kept, and the logo field,
    // untouched in the form, keeps its stored value.
    assertEquals(1, stored().size());
    assertEquals(id, stored().get(0).getId());
    assertEquals("Robert", stored().get(0).getPersonName());
    assertEquals("logo.png", stored().get(0).getBusinessLogo());
  }

  @Test
  public void setsOnePrimaryThatStaysWhenTheTabReloads() {
    int first = store("Ann");
    int second = store("Bob");
    // The first profile is made primary before the tab loads, so the first row starts marked.
    AppUtils.putInt(RuntimeEnvironment.getApplication(), "is_primary", first);
    openTab();
    assertEquals(View.VISIBLE, row(0).selectIcon.getVisibility());
    // Non-primary rows hide the icon with INVISIBLE rather than GONE, so the check is against that
    // exact value.
    assertEquals(View.INVISIBLE, row(1).selectIcon.getVisibility());

    // The row's moreIcon switches the primary profile at once, storing that row's id.
    row(1).moreIcon.performClick();
    assertEquals(second, AppUtils.getInt(RuntimeEnvironment.getApplication(), "is_primary", 0));
    assertEquals("Change primary account successfully", ShadowToast.getTextOfLatestToast());
    // The icons only move after the tab reloads on resume.
    returnToTab();
    assertEquals(View.INVISIBLE, row(0).selectIcon.getVisibility());
    assertEquals(View.VISIBLE, row(1).selectIcon.getVisibility());
  }

  @Test
  public void formChecksStopTheSaveWithTheirMessage() {
    // Each case breaks exactly one rule: name, mobile, business email, expected error text. The
    // other two fields stay valid, or empty where an empty value passes.
    String[][] cases = {
        {"", "9876543210", "", "please enter your name"},
        {"Ann", "call me", "", "please enter valid mobile number"},
        {"Ann", "9876543210", "ann@", "please enter valid business email"},
    };
    for (String[] c : cases) {
      // A fresh form for each case, since a form that refused to save stays open with the previous
      // case's error.
      AddBusinessProfileActivity form = openForm(new Intent(RuntimeEnvironment.getApplication(), AddBusinessProfileActivity.class));
      fill(form, c[0], c[1], c[2]);
      form.binding.submitButton.performClick();
      // Picks the field that should carry the error. An empty name means the name field; otherwise
      // an empty email marks the mobile case; otherwise it is the email field. For example, the
      // "call me" case has a name and an empty email, so editText6 is checked.
      EditText field = c[0].isEmpty() ? form.binding.editText7 : c[2].isEmpty() ? form.binding.editText6 : form.binding.editText5;
      // String.valueOf turns a missing error into "null", so the mismatch reads plainly instead of
      // throwing.
      assertEquals(c[3], String.valueOf(field.getError()));
      // A refused save must leave the form open and write nothing.
      assertTrue(!form.isFinishing() && stored().isEmpty());
    }
  }
}
