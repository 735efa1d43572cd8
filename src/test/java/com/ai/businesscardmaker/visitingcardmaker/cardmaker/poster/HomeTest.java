/*
 * Drives the home screen and the screens it opens under Robolectric, starting from the launcher
 * activity. Each test follows started intents into real activities and asserts on their bindings
 * and fields. setUp points the app's base URL preference at a freshly started ContentServer, so
 * categories, banners, templates and config all come from that server's data. Loads and starts
 * happen asynchronously, so the helpers poll with LaunchActivityTest.waitFor instead of reading
 * adapters or started intents straight after a click. A typical path is home(), then openBusiness
 * or search, then follow into the next screen.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TemplateAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CustomSizeFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.PosterMenuFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.TemplateEditorTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.SearchFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.DraftActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.FeedbackActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.MoreAppsActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.MyCollectionActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.SettingActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.onesignal.e1;
import com.onesignal.i0;
import com.onesignal.o0;
import com.onesignal.p0;
import com.welrovo.InPurchaseActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

/** The home screen and what it opens, from the launcher, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * The application context, reassigned before each test; preferences, purchase state and the card
   * database are all read and written through it.
   */
  Context context;

  @Before
  public void setUp() throws Exception {
    // Preferences written here persist for the screens built later in the same test, so the base
    // URL must be stored before home() creates any activity.
    context = RuntimeEnvironment.getApplication();
    // The value ContentServer.start() returns becomes the base URL, so every request the screens
    // make goes to that server.
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
  }


  /** The screen that the activity started last, started as Robolectric starts it. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T follow(Activity from) throws Exception {
    // Starts often come only after a background load finishes, so this polls until one is queued
    // instead of failing when it is not there yet.
    waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    // getNextStartedActivity removes the intent from the queue, so a second follow on the same
    // activity sees the next start, not this one again.
    Intent next = shadowOf(from).getNextStartedActivity();
    // The intent must name an explicit component; an implicit one has a null component and fails
    // here. The unchecked cast only surfaces as a ClassCastException at the caller's assignment if
    // T is wrong.
    Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
    // setup() takes the new activity through create, start, resume and visible, with the intent it
    // was started with.
    return Robolectric.buildActivity(screen, next).setup().get();
  }

  /**
   * Waits for the data, scrolls the row into place, then waits for its holder, and returns that
   * row's view.
   */
  public static View row(RecyclerView list, int position) throws InterruptedException {
    // The row only exists once the adapter holds more than position items; for position 3,
    // itemCount must reach 4.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
    list.scrollToPosition(position);
    // findViewHolderForAdapterPosition returns null for rows that are not laid out and attached,
    // so the scroll has to take effect first.
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** A tap on a list's row, as the lists that listen for item touches take it. */
  static void tap(RecyclerView list, int position) throws InterruptedException {
    View item = row(list, position);
    // The row is a direct child of the list, so getX and getY are already in the list's
    // coordinates. For a row at y 200 with height 100, the tap lands at y 250.
    float x = item.getX() + item.getWidth() / 2f;
    float y = item.getY() + item.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // Dispatching to the list, not the row, lets the list's item-touch listeners see the gesture
    // as a real finger would deliver it.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    // The up follows the down 50 ms later, well inside a tap's time, so it does not count as a
    // long press.
    list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /**
   * startActivityIfNeeded (how the pickers open the crop screen) started as startActivityForResult
   * starts a screen that isn't running, so a test sees it and can answer it.
   */
  @Implements(Activity.class)
  public static class StartIfNeeded extends ShadowActivity {
    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode) {
      // Robolectric records startActivityForResult on the shadow along with its request code. That
      // is what lets follow find the screen and receiveResult answer it.
      realActivity.startActivityForResult(intent, requestCode);
      // True tells the caller that the screen was started.
      return true;
    }
  }

  /** The crop screen that a picker opened, cropped as it opens; its result goes back. */
  static void crop(Activity picker) throws Exception {
    CropActivity crop = follow(picker);
    // The Done click is what sets the crop screen's result; the code and intent are read only
    // after it.
    crop.findViewById(R.id.buttonDone).performClick();
    // The crop screen's own intent is the one the picker started, so receiveResult matches it to
    // that request and delivers the result to the picker's onActivityResult.
    shadowOf(picker).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
  }

  /** The card editor that a way to start a card opened: on its picture, at its size (0: the screen's). */
  static CreatePosterActivity editor(Activity from, int width, int height) throws Exception {
    CreatePosterActivity editor = follow(from);
    // The editor has loaded the picture once its preview image reports the same file as the path
    // of the intent's data URI.
    waitFor(() -> editor.getIntent().getData().getPath().equals(editor.binding.previewImage.getFile()));
    // The default is true, so a missing extra fails here as surely as a true one.
    assertFalse(editor.getIntent().getBooleanExtra("isposter", true));
    // width and height are the draft size the editor read. The gradient path passes 0 and 0, where
    // the screen's own size applies.
    assertEquals(width, editor.draftWidth);
    assertEquals(height, editor.draftHeight);
    return editor;
  }

  public static PosterActivity home() throws Exception {
    // The launcher is built as the system starts it, with ACTION_MAIN; follow then builds whatever
    // screen it forwards to as PosterActivity.
    PosterActivity home = follow(Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    // The category list's adapter is set only once the categories have loaded, so callers can read
    // the home fragment's lists straight away.
    waitFor(() -> home.visitingCardFragment.binding.recyclerView.getAdapter() != null);
    return home;
  }

  @Test
  public void startShowsTheCategoriesAndBanners() throws Exception {
    PosterActivity home = home();
    // Four categories and two banners are what the server's data holds for an unpaid user.
    assertEquals(4, home.visitingCardFragment.binding.recyclerView.getAdapter().getItemCount());
    assertEquals(2, home.visitingCardFragment.bannerAdapter.getCount());
    assertEquals(View.VISIBLE, home.binding.searchButton.getVisibility());
    // The banners turn by themselves from the first showing, every five seconds.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    // Looper time moved on by five seconds takes the pager from page 0 to page 1.
    assertEquals(1, home.visitingCardFragment.binding.viewPager.getCurrentItem());
  }

  @Test
  public void paidUsersSeeNoBannerThatLeadsToTheStore() throws Exception {
    // The purchase flag is set before home() so each screen reads it as it is created.
    AppUtils.setPurchased(context, true);
    PosterActivity home = home();
    // One banner is left, the one for category c1; the one that leads to the store is dropped.
    assertEquals(1, home.visitingCardFragment.bannerAdapter.getCount());
    assertEquals("c1", home.visitingCardFragment.bannerAdapter.ads.get(0).getCategory_id());
    // The search button opens the purchase screen (see the premium test), so a paid user does not
    // see it.
    assertEquals(View.GONE, home.binding.searchButton.getVisibility());
  }

  public static CategoryPosterActivity openBusiness(PosterActivity home) throws Exception {
    // Row 0 of the category list is Business, as the next test's title check shows.
    row(home.visitingCardFragment.binding.recyclerView, 0).performClick();
    CategoryPosterActivity category = follow(home);
    // posterAdapter is set once the category's first page has loaded.
    waitFor(() -> category.posterAdapter != null);
    return category;
  }

  @Test
  public void aCategoryPagesThroughItsTemplatesAndOpensItsTags() throws Exception {
    CategoryPosterActivity category = openBusiness(home());
    assertEquals("Business", category.binding.titleText.getText().toString());
    // Scrolled to its end, the list asks for the second (last) page.
    category.binding.categoryList.scrollToPosition(3);
    // Six templates means both pages are in. isFinished of 1 records that the last page has
    // arrived, so the list stops asking for more.
    waitFor(() -> category.posterItems.size() == 6);
    assertEquals("t6", category.posterItems.get(5).getId());
    assertEquals(1, category.isFinished);

    // The tag row at position 0 opens its tag screen, whose title keeps the trailing space the
    // test expects.
    row(category.binding.posterList, 0).performClick();
    TagPosterActivity tag = follow(category);
    waitFor(() -> tag.adapter != null);
    assertEquals("Corporate ", tag.binding.titleText.getText().toString());
    // Its list pages too: scrolled to its end, it holds all six of the tag's templates.
    tag.binding.recyclerView.scrollToPosition(3);
    waitFor(() -> tag.posters.size() == 6);
  }

  /** Lets the main looper run the frames that lay out what has just changed. */
  static void settle() {
    // 200 ms of looper time runs the posted layout, draw and image callbacks that a change queues.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
  }

  /** True when the whole view has height and lies on the screen. */
  public static boolean onScreen(View view) {
    // getGlobalVisibleRect is false when the view is wholly clipped; comparing heights also
    // catches partial clipping. A 48 px view with 10 px below the screen edge shows 38 px, so it
    // is not on screen. Width is not checked.
    Rect shown = new Rect();
    return view.getHeight() > 0 && view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void aTemplateOpensInTheEditorWithRoomForItsCard() throws Exception {
    CategoryPosterActivity category = openBusiness(home());
    // The tap goes to the holder's content layout, the view that listens for clicks, not to the
    // row itself.
    CollectionAdapter.CollectionViewHolder holder = (CollectionAdapter.CollectionViewHolder)
        category.binding.categoryList.getChildViewHolder(row(category.binding.categoryList, 0));
    holder.binding.includedImage.contentLayout.performClick();
    PosterEditViewActivity template = follow(category);
    // The preview screen stores the chosen template as JSON under "template"; parsing it back with
    // Gson gives the tapped template's id.
    assertEquals("t1", new Gson().fromJson(AppUtils.getPreference(context, "template"), CardSample.class).getId());
    // The config shows the editor's help button: its picture keeps to the button's size.
    PosterEditActivity editor = follow(template);
    // The help picture is a GIF loaded asynchronously by Glide, so layout is checked only after it
    // arrives and settle has run.
    waitFor(() -> editor.binding.closeImage.getDrawable() instanceof GifDrawable);
    settle();
    // At a 360 by 740 dp screen, both the help button and the pager must be wholly visible.
    assertTrue(onScreen(editor.binding.closeImage));
    assertTrue(onScreen(editor.binding.viewPager));
  }

  /** Sends the field's text with the field's own keyboard action, as its action key does. */
  static void send(TextView field) {
    EditorInfo keyboard = new EditorInfo();
    // The field fills the EditorInfo with its own imeOptions, the same way it answers a real
    // keyboard.
    field.onCreateInputConnection(keyboard);
    // A multi-line field's key enters a new line instead.
    assertEquals(0, keyboard.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION);
    // Masking leaves only the action id, for example IME_ACTION_SEARCH, and onEditorAction hands
    // that id to the field's editor-action listener.
    field.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
  }

  static void pictureLoads(RecyclerView list, int position) throws InterruptedException {
    ImageView picture = ((CollectionAdapter.CollectionViewHolder) list.getChildViewHolder(row(list, position)))
        .binding.includedImage.catImage;
    // A BitmapDrawable means the image has been fetched and decoded, not just a placeholder or an
    // empty view.
    waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
  }

  /** Taps the category list's template at the position; its screen loads it and starts the editor with it. */
  public static Intent openTemplate(CategoryPosterActivity category, int position) throws Exception {
    ((CollectionAdapter.CollectionViewHolder) category.binding.categoryList.getChildViewHolder(
        row(category.binding.categoryList, position))).binding.includedImage.contentLayout.performClick();
    // The preview screen loads the template and then starts the editor itself; the test stops at
    // that intent instead of building the editor.
    PosterEditViewActivity screen = follow(category);
    waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    // Taking the intent off the queue lets the next openTemplate call on a new preview screen see
    // only its own start.
    Intent editor = shadowOf(screen).getNextStartedActivity();
    assertEquals(PosterEditActivity.class.getName(), editor.getComponent().getClassName());
    return editor;
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void recentListsTheOpenedTemplatesNewestFirstAndOpensThemAgain() throws Exception {
    PosterActivity home = home();
    CategoryPosterActivity category = openBusiness(home);
    // Opening t1, t2 and t1 again checks both order and duplicates.
    openTemplate(category, 0);
    openTemplate(category, 1);
    openTemplate(category, 0);

    // Tab 3 is the recent tab; its fragment and adapter exist only after the tab is first
    // selected.
    home.binding.tabLayout.getTabAt(3).select();
    waitFor(() -> home.recentFragment != null && home.recentFragment.recentAdapter != null);
    // Two entries with t1 first means reopening t1 moved it to the front instead of adding it a
    // second time.
    assertEquals(2, home.recentFragment.recentList.size());
    assertEquals("t1", home.recentFragment.recentList.get(0).getId());
    assertEquals("t2", home.recentFragment.recentList.get(1).getId());
    RecyclerView recent = home.recentFragment.binding.recyclerView;
    ((CollectionAdapter.CollectionViewHolder) recent.getChildViewHolder(row(recent, 1))).binding.includedImage.contentLayout.performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    assertEquals(PosterEditViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    assertEquals("t2", new Gson().fromJson(AppUtils.getPreference(context, "template"), CardSample.class).getId());
  }

  SearchFragment search(PosterActivity home, String word) throws Exception {
    // The word goes into the home screen's field, and send fires its keyboard action, which starts
    // the search screen.
    home.visitingCardFragment.binding.autoCompleteText.setText(word);
    send(home.visitingCardFragment.binding.autoCompleteText);
    SearchActivity screen = follow(home);
    // The search results live in a fragment placed in the search screen's framelayout container.
    SearchFragment search = (SearchFragment) screen.getSupportFragmentManager().findFragmentById(
        com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.framelayout);
    // The adapter is set once results have loaded, so callers can read posters at once.
    waitFor(() -> search.adapter != null);
    return search;
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void searchFindsTemplatesOrOffersPopularOnes() throws Exception {
    PosterActivity home = home();
    SearchFragment found = search(home, "artist");
    // "artist" matches exactly one template, t8.
    assertEquals(1, found.posters.size());
    assertEquals("t8", found.posters.get(0).getId());
    pictureLoads(found.binding.cardList, 0);
    // A new search from the search screen's own field.
    found.binding.searchInput.setText("designer");
    send(found.binding.searchInput);
    // A search from the search screen's own field reloads the results in place; the poll waits for
    // the new list of two.
    waitFor(() -> found.adapter != null && found.posters.size() == 2);
    assertNull(found.binding.searchInput.getError());

    // A word that names a category too: its tab lists the category's templates.
    SearchFragment office = search(home, "office");
    // For a word that is also a category name, the first result is that category's first template.
    assertEquals("t1", office.posters.get(0).getId());
    // Its second page keeps the category tabs.
    office.binding.cardList.scrollToPosition(3);
    waitFor(() -> office.posters.size() == 6);
    // The category tabs appear once loaded, and the second page must not remove them.
    waitFor(() -> office.binding.categoryList.getAdapter() != null);
    assertEquals("Business", office.categories.get(1).getName());
    // Tapping the Business tab fills recentList with that category's four templates.
    row(office.binding.categoryList, 1).performClick();
    waitFor(() -> office.binding.recentList.getAdapter() != null);
    assertEquals(4, office.binding.recentList.getAdapter().getItemCount());
    pictureLoads(office.binding.recentList, 0);

    SearchFragment none = search(home, "zebra");
    // When nothing matches, isPopular is 1 and popular templates are shown instead. Slot 0 is a
    // null header whose text repeats the searched word, and real templates start at row 1.
    assertEquals(1, none.isPopular);
    assertNull(none.posters.get(0));
    View header = row(none.binding.cardList, 0);
    assertTrue(((CollectionAdapter.CollectionViewHolder) none.binding.cardList.getChildViewHolder(header))
        .binding.txtName.getText().toString().contains("zebra"));
    // Row 1, the first popular template, must show its picture.
    pictureLoads(none.binding.cardList, 1);
  }

  @Test
  public void discoverShowsThePoster() throws Exception {
    // The posterId extra tells the screen which poster to show; t9 must come first.
    DiscoverPosterActivity discover = Robolectric.buildActivity(DiscoverPosterActivity.class,
        new Intent(context, DiscoverPosterActivity.class).putExtra("posterId", "t9")).setup().get();
    waitFor(() -> discover.binding.recyclerView.getAdapter() != null);
    assertEquals("t9", discover.posters.get(0).getId());
  }

  @Test
  public void eachTabListsItsCardsAndBackReturnsToTheFirst() throws Exception {
    CardDatabase db = new CardDatabase(context);
    // One card, t1, is saved as a design and as a like before home() is built, so the design and
    // collection tabs each list one entry.
    CardSample card = new Gson().fromJson("{\"id\":\"t1\",\"name\":\"Blue corporate\",\"sample_image\":\"images/t1.png\",\"width\":1050,\"height\":600}", CardSample.class);
    String json = new Gson().toJson(card);
    db.insertPoster(json, "t1", json, 1);
    db.insertLike(card, "t1");
    PosterActivity home = home();

    home.binding.tabLayout.getTabAt(1).select();
    waitFor(() -> home.myDesignFragment != null && home.myDesignFragment.binding != null && home.myDesignFragment.binding.recyclerView.getAdapter() != null);
    // Tab 1 lists saved designs; its fragment and binding exist only after the tab is selected.
    assertEquals(1, home.myDesignFragment.binding.recyclerView.getAdapter().getItemCount());
    // The click goes to the row's card_view, the view that listens for it.
    row(home.myDesignFragment.binding.recyclerView, 0).findViewById(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.card_view).performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent reedit = shadowOf(home).getNextStartedActivity();
    // An unpaid user re-edits through the purchase screen, which opens the saved card once paid.
    assertEquals(com.welrovo.InPurchaseActivity.class.getName(), reedit.getComponent().getClassName());
    assertTrue(reedit.getBooleanExtra("reedit", false));
    // While a tab other than the first is shown, the content container is visible and the poster
    // container is hidden.
    assertEquals(View.VISIBLE, home.binding.contentContainer.getVisibility());
    assertEquals(View.GONE, home.binding.posterContainer.getVisibility());

    home.binding.tabLayout.getTabAt(2).select();
    waitFor(() -> home.collectionFragment != null && home.collectionFragment.adapter != null);
    // Tab 2 lists liked templates; the like inserted above is its one entry.
    assertEquals(1, home.collectionFragment.adapter.getItemCount());
    RecyclerView collection = home.collectionFragment.binding.recyclerView;
    ((TemplateAdapter2.TemplateViewHolder) collection.getChildViewHolder(row(collection, 0))).binding.includedImage.contentLayout.performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    assertEquals(PosterEditViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    // Back from another tab returns to tab 0 and restores its containers instead of finishing the
    // activity.
    home.onBackPressed();
    assertEquals(0, home.binding.tabLayout.getSelectedTabPosition());
    assertEquals(View.VISIBLE, home.binding.posterContainer.getVisibility());
    assertEquals(View.GONE, home.binding.footerContainer.getVisibility());
    assertFalse(home.isFinishing());
  }

  /** A preset of the custom size screen, or its own size, after the ad that it asks to watch. */
  static void watchAdFor(CustomSizeFragment sizes, int row) throws InterruptedException {
    // Tapping a preset opens a dialog asking the user to watch an ad.
    tap(sizes.binding.recyclerView, row);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp", shadows = StartIfNeeded.class)
  public void eachWayOfTheCreateMenuOpensTheCardEditor() throws Exception {
    // The create menu is a child fragment of the home fragment, held in the create_menu container.
    PosterActivity home = home();
    PosterMenuFragment menu = (PosterMenuFragment) home.visitingCardFragment.getChildFragmentManager().findFragmentById(R.id.create_menu);

    menu.binding.lnrTransparent.performClick();
    BackgroundActivity backgrounds = follow(home);
    tap(PickerScreensTest.backgroundPage(backgrounds).binding.recyclerView, 0);
    crop(backgrounds);
    // The first background, once cropped, opens the editor at 1500 by 2166.
    editor(backgrounds, 1500, 2166);

    menu.binding.lnrCustom.performClick();
    CustomSizeActivity custom = follow(home);
    CustomSizeFragment sizes = (CustomSizeFragment) custom.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    // Preset row 0 opens the editor at 1050 by 600.
    watchAdFor(sizes, 0);
    editor(custom, 1050, 600);
    // Row 4 is the custom size. After the ad it opens a dialog for width and height, which the
    // poll waits for.
    watchAdFor(sizes, 4);
    waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.edt_width) != null);
    Dialog own = ShadowDialog.getLatestDialog();
    ((EditText) own.findViewById(R.id.edt_width)).setText("499");
    ((EditText) own.findViewById(R.id.edt_height)).setText("800");
    own.findViewById(R.id.btn_create).performClick();
    // A width of 499 is refused: nothing starts, and the dialog stays open for another try.
    assertNull(shadowOf(custom).getNextStartedActivity());
    ((EditText) own.findViewById(R.id.edt_width)).setText("700");
    own.findViewById(R.id.btn_create).performClick();
    // With 700 by 800, the editor opens at exactly that size.
    editor(custom, 700, 800);

    menu.binding.lnrGradient.performClick();
    GradientBGActivity gradients = follow(home);
    tap(gradients.binding.rvGradient, 0);
    crop(gradients);
    // Gradients open the editor at 0 by 0, the screen's size.
    editor(gradients, 0, 0);

    // The colour picker's bars: opacity (hidden), red, green, blue, each under its label; then Pick.
    menu.binding.lnrColorPicker.performClick();
    // The picker's views are the children of the first view in the dialog's content frame, so the
    // indices follow its layout order.
    ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    ((SeekBar) picker.getChildAt(5)).setProgress(255);
    picker.getChildAt(10).performClick();
    CreatePosterActivity colour = editor(home, 1080, 1920);
    // The card's first pixel must be pure red. This is what confirms that child 5 was the red bar
    // and child 10 the Pick button.
    assertEquals(Color.RED, CropActivityTest.decode(colour.getIntent().getData()).getPixel(0, 0));
  }

  @Test
  public void settingsEntriesOpenTheirScreens() throws Exception {
    PosterActivity home = home();
    home.binding.moreButton.performClick();
    SettingActivity settings = follow(home);
    // Each entry pairs a settings row with the class of the screen it must start.
    Object[][] entries = {
        {settings.binding.moreAppsLayout, MoreAppsActivity.class.getName()},
        {settings.binding.helpLayout, HelpCenterActivity.class.getName()},
        {settings.binding.feedbackLayout, FeedbackActivity.class.getName()},
        {settings.binding.draftLayout, DraftActivity.class.getName()},
        {settings.binding.collectionLayout, MyCollectionActivity.class.getName()},
        {settings.binding.purchaseLayout, InPurchaseActivity.class.getName()}};
    for (Object[] entry : entries) {
      ((View) entry[0]).performClick();
      // getNextStartedActivity removes each start from the queue, so every assertion sees only the
      // start caused by the click just before it.
      assertEquals(entry[1], shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
    settings.binding.privacyLayout.performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
    settings.binding.shareLayout.performClick();
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
    settings.binding.ratingBar.setRating(5);
    // A rating of 5 leads to the app's page in the store through a market: URI; a rating of 2
    // opens the feedback screen instead.
    assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().startsWith("market://details"));
    settings.binding.ratingBar.setRating(2);
    assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void helpShowsAtItsSizeAndEverySettingsRowKeepsItsRoom() throws Exception {
    PosterActivity home = home();
    // With help turned on in the config, the home screen's back button, the help entry, is fully
    // on screen.
    assertTrue(onScreen(home.binding.backButton));
    home.binding.moreButton.performClick();
    SettingActivity settings = follow(home);
    // Both help GIFs must have loaded before settle and the layout checks.
    waitFor(() -> settings.binding.imgHelpMenu.getDrawable() instanceof GifDrawable
        && settings.binding.imgHelp.getDrawable() instanceof GifDrawable);
    settle();
    for (View entry : new View[] {settings.binding.imgHelpMenu, settings.binding.draftLayout,
        settings.binding.collectionLayout, settings.binding.purchaseLayout, settings.binding.moreAppsLayout,
        settings.binding.feedbackLayout, settings.binding.helpLayout, settings.binding.videoLayout,
        settings.binding.privacyLayout, settings.binding.aboutUsLayout, settings.binding.shareLayout}) {
      // At 360 by 740 dp, every row must be wholly visible, none cut off or pushed off the screen.
      assertTrue(onScreen(entry));
    }
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void helpAndTutorialsStayHiddenWhenTheConfigSaysNo() throws Exception {
    // The content stand-in answers from a copy of its data whose config switches both off.
    Field dataDir = ContentServer.class.getDeclaredField("dataDir");
    dataDir.setAccessible(true);
    Path data = (Path) dataDir.get(null);
    Path off = Files.createTempDirectory("config-off");
    // Only the files directly in the data directory are copied into the temporary one.
    for (File file : data.toFile().listFiles()) {
      Files.copy(file.toPath(), off.resolve(file.getName()));
    }
    // replace only matches the exact text, with one space after each colon; if the text differs,
    // the config is left unchanged.
    Files.writeString(off.resolve("config.json"), Files.readString(data.resolve("config.json"))
        .replace("\"is_show_help_center\": \"1\"", "\"is_show_help_center\": \"0\"")
        .replace("\"is_show_video_tutorial\": \"1\"", "\"is_show_video_tutorial\": \"0\""));
    // From here on, the server answers from the copy.
    dataDir.set(null, off);
    // The finally block puts the original directory back even when an assertion fails, so later
    // tests in the same JVM see the normal data.
    try {
      PosterActivity home = home();
      // With help switched off, the home back button is gone, and so are the help, help menu and
      // video rows in settings.
      assertEquals(View.GONE, home.binding.backButton.getVisibility());
      home.binding.moreButton.performClick();
      SettingActivity settings = follow(home);
      for (View entry : new View[] {settings.binding.imgHelpMenu, settings.binding.helpLayout, settings.binding.videoLayout}) {
        assertEquals(View.GONE, entry.getVisibility());
      }
    } finally {
      dataDir.set(null, data);
    }
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void premiumShowsThePlansAndStaysUnpaidOnPay() throws Exception {
    PosterActivity home = home();
    home.binding.searchButton.performClick();
    InPurchaseActivity premium = follow(home);
    // Three plans have loaded. The radio named radioMonthly is labelled Yearly and starts checked,
    // so binding names do not match what the radios show.
    assertEquals(3, premium.plans.size());
    assertEquals("Yearly", premium.binding.radioMonthly.getText().toString());
    assertTrue(premium.binding.radioMonthly.isChecked());
    // A finger on a plan's radio chooses that plan: only its radio checked, the pay button naming it.
    RadioButton[] radios = {premium.binding.radioYearly, premium.binding.radioLifetime, premium.binding.radioMonthly};
    String[][] plans = {{"Monthly", "Pay 1 month"}, {"Half-yearly", "Pay 6 months"}, {"Yearly", "Pay 1 year"}};
    for (int i = 0; i < radios.length; i++) {
      TemplateEditorTest.tap(premium, radios[i]);
      // assertSame checks that the selected plan is that plan object itself.
      assertSame(premium.plans.get(i), premium.selectedPlan);
      for (RadioButton radio : radios) {
        assertEquals(radio == radios[i], radio.isChecked());
      }
      assertEquals(plans[i][0], radios[i].getText().toString());
      assertEquals(plans[i][1], premium.binding.txtDescription.getText().toString());
    }
    // Tapping pay and running the looper neither marks the user as paid nor closes the screen.
    premium.binding.txtDescription.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AppUtils.isPurchased(context));
    assertFalse(premium.isFinishing());

    // onPurchaseSuccess sets the purchased flag and starts PosterActivity.
    premium.onPurchaseSuccess("standin.yearly");
    assertTrue(AppUtils.isPurchased(context));
    assertEquals(PosterActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void notificationOpensItsCategory() throws Exception {
    // The notification's data carries the category's name and its id, c2.
    JSONObject data = new JSONObject().put("name", "Creative").put("categoryId", "c2");
    // Tapped while the app is in the background: the start runs first, then the category.
    e1.openedHandler.notificationOpened(new o0(new i0(data)));
    // The start is recorded on the application, not on an activity, so it is read through the
    // application's shadow.
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
    // Building the launcher with the restart intent makes it forward to category c2, which then
    // loads its two templates.
    CategoryPosterActivity category = follow(Robolectric.buildActivity(LaunchActivity.class, restart).setup().get());
    waitFor(() -> category.posterAdapter != null);
    assertEquals("c2", category.categoryId);
    assertEquals(2, category.posterItems.size());
    // Back from a category opened this way starts the home screen.
    category.onBackPressed();
    assertEquals(PosterActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

    // Arrived in the foreground: the category opens at once.
    e1.foregroundHandler.notificationWillShowInForeground(new p0(new i0(data)));
    // After the foreground call, opening the same notification starts the category screen
    // directly, with categoryId c2 as an extra.
    e1.openedHandler.notificationOpened(new o0(new i0(data)));
    Intent direct = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CategoryPosterActivity.class.getName(), direct.getComponent().getClassName());
    assertEquals("c2", direct.getStringExtra("categoryId"));
  }
}
