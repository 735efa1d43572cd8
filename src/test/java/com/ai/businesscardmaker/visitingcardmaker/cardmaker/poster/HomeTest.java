package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TemplateAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.SearchFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.DraftActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.FeedbackActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.MoreAppsActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.MyCollectionActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.SettingActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.google.gson.Gson;
import com.onesignal.e1;
import com.onesignal.i0;
import com.onesignal.o0;
import com.onesignal.p0;
import com.welrovo.InPurchaseActivity;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ContentServer;

/** The home screen and what it opens, from the launcher, against the content stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
  }


  /** The screen that the activity started last, started as Robolectric starts it. */
  @SuppressWarnings("unchecked")
  public static <T extends Activity> T follow(Activity from) throws Exception {
    waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
    Intent next = shadowOf(from).getNextStartedActivity();
    Class<T> screen = (Class<T>) Class.forName(next.getComponent().getClassName());
    return Robolectric.buildActivity(screen, next).setup().get();
  }

  public static View row(RecyclerView list, int position) throws InterruptedException {
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
    list.scrollToPosition(position);
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  public static PosterActivity home() throws Exception {
    PosterActivity home = follow(Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    waitFor(() -> home.visitingCardFragment.binding.recyclerView.getAdapter() != null);
    return home;
  }

  @Test
  public void startShowsTheCategoriesAndBanners() throws Exception {
    PosterActivity home = home();
    assertEquals(4, home.visitingCardFragment.binding.recyclerView.getAdapter().getItemCount());
    assertEquals(2, home.visitingCardFragment.bannerAdapter.getCount());
    assertEquals(View.VISIBLE, home.binding.searchButton.getVisibility());
  }

  @Test
  public void paidUsersSeeNoBannerThatLeadsToTheStore() throws Exception {
    AppUtils.setPurchased(context, true);
    PosterActivity home = home();
    assertEquals(1, home.visitingCardFragment.bannerAdapter.getCount());
    assertEquals("c1", home.visitingCardFragment.bannerAdapter.ads.get(0).getCategory_id());
    assertEquals(View.GONE, home.binding.searchButton.getVisibility());
  }

  public static CategoryPosterActivity openBusiness(PosterActivity home) throws Exception {
    row(home.visitingCardFragment.binding.recyclerView, 0).performClick();
    CategoryPosterActivity category = follow(home);
    waitFor(() -> category.posterAdapter != null);
    return category;
  }

  @Test
  public void aCategoryPagesThroughItsTemplatesAndOpensItsTags() throws Exception {
    CategoryPosterActivity category = openBusiness(home());
    assertEquals("Business", category.binding.titleText.getText().toString());
    // Scrolled to its end, the list asks for the second (last) page.
    category.binding.categoryList.scrollToPosition(3);
    waitFor(() -> category.posterItems.size() == 6);
    assertEquals("t6", category.posterItems.get(5).getId());
    assertEquals(1, category.isFinished);

    row(category.binding.posterList, 0).performClick();
    TagPosterActivity tag = follow(category);
    waitFor(() -> tag.adapter != null);
    assertEquals("Corporate ", tag.binding.titleText.getText().toString());
    assertEquals(4, tag.posters.size());
  }

  @Test
  public void aTemplateOpensInTheEditor() throws Exception {
    CategoryPosterActivity category = openBusiness(home());
    CollectionAdapter.CollectionViewHolder holder = (CollectionAdapter.CollectionViewHolder)
        category.binding.categoryList.getChildViewHolder(row(category.binding.categoryList, 0));
    holder.binding.includedImage.contentLayout.performClick();
    waitFor(() -> shadowOf(category).peekNextStartedActivity() != null);
    assertEquals(PosterEditViewActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    assertEquals("t1", new Gson().fromJson(AppUtils.getPreference(context, "template"), CardSample.class).getId());
  }

  /** Taps the category list's template at the position; its screen loads it and starts the editor with it. */
  public static Intent openTemplate(CategoryPosterActivity category, int position) throws Exception {
    ((CollectionAdapter.CollectionViewHolder) category.binding.categoryList.getChildViewHolder(
        row(category.binding.categoryList, position))).binding.includedImage.contentLayout.performClick();
    PosterEditViewActivity screen = follow(category);
    waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent editor = shadowOf(screen).getNextStartedActivity();
    assertEquals(PosterEditActivity.class.getName(), editor.getComponent().getClassName());
    return editor;
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void recentListsTheOpenedTemplatesNewestFirstAndOpensThemAgain() throws Exception {
    PosterActivity home = home();
    CategoryPosterActivity category = openBusiness(home);
    openTemplate(category, 0);
    openTemplate(category, 1);
    openTemplate(category, 0);

    home.binding.tabLayout.getTabAt(3).select();
    waitFor(() -> home.recentFragment != null && home.recentFragment.recentAdapter != null);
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
    home.visitingCardFragment.binding.autoCompleteText.setText(word);
    home.visitingCardFragment.binding.autoCompleteText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    SearchActivity screen = follow(home);
    SearchFragment search = (SearchFragment) screen.getSupportFragmentManager().findFragmentById(
        com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.framelayout);
    waitFor(() -> search.adapter != null);
    return search;
  }

  @Test
  public void searchFindsTemplatesOrOffersPopularOnes() throws Exception {
    PosterActivity home = home();
    SearchFragment found = search(home, "artist");
    assertEquals(1, found.posters.size());
    assertEquals("t8", found.posters.get(0).getId());

    // A word that names a category too: its tab lists the category's templates.
    SearchFragment office = search(home, "office");
    assertEquals("t1", office.posters.get(0).getId());
    waitFor(() -> office.binding.categoryList.getAdapter() != null);
    assertEquals("Business", office.categories.get(1).getName());
    row(office.binding.categoryList, 1).performClick();
    waitFor(() -> office.binding.recentList.getAdapter() != null);
    assertEquals(4, office.binding.recentList.getAdapter().getItemCount());

    SearchFragment none = search(home, "zebra");
    assertEquals(1, none.isPopular);
    assertNull(none.posters.get(0));
    View header = row(none.binding.cardList, 0);
    assertTrue(((CollectionAdapter.CollectionViewHolder) none.binding.cardList.getChildViewHolder(header))
        .binding.txtName.getText().toString().contains("zebra"));
  }

  @Test
  public void discoverShowsThePoster() throws Exception {
    DiscoverPosterActivity discover = Robolectric.buildActivity(DiscoverPosterActivity.class,
        new Intent(context, DiscoverPosterActivity.class).putExtra("posterId", "t9")).setup().get();
    waitFor(() -> discover.binding.recyclerView.getAdapter() != null);
    assertEquals("t9", discover.posters.get(0).getId());
  }

  @Test
  public void eachTabListsItsCardsAndBackReturnsToTheFirst() throws Exception {
    CardDatabase db = new CardDatabase(context);
    CardSample card = new Gson().fromJson("{\"id\":\"t1\",\"name\":\"Blue corporate\",\"sample_image\":\"images/t1.png\",\"width\":1050,\"height\":600}", CardSample.class);
    String json = new Gson().toJson(card);
    db.insertPoster(json, "t1", json, 1);
    db.insertLike(card, "t1");
    PosterActivity home = home();

    home.binding.tabLayout.getTabAt(1).select();
    waitFor(() -> home.myDesignFragment != null && home.myDesignFragment.binding != null && home.myDesignFragment.binding.recyclerView.getAdapter() != null);
    assertEquals(1, home.myDesignFragment.binding.recyclerView.getAdapter().getItemCount());
    row(home.myDesignFragment.binding.recyclerView, 0).findViewById(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.id.card_view).performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent reedit = shadowOf(home).getNextStartedActivity();
    // An unpaid user re-edits through the purchase screen, which opens the saved card once paid.
    assertEquals(com.welrovo.InPurchaseActivity.class.getName(), reedit.getComponent().getClassName());
    assertTrue(reedit.getBooleanExtra("reedit", false));
    assertEquals(View.VISIBLE, home.binding.contentContainer.getVisibility());
    assertEquals(View.GONE, home.binding.posterContainer.getVisibility());

    home.binding.tabLayout.getTabAt(2).select();
    waitFor(() -> home.collectionFragment != null && home.collectionFragment.adapter != null);
    assertEquals(1, home.collectionFragment.adapter.getItemCount());
    RecyclerView collection = home.collectionFragment.binding.recyclerView;
    ((TemplateAdapter2.TemplateViewHolder) collection.getChildViewHolder(row(collection, 0))).binding.includedImage.contentLayout.performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    assertEquals(PosterEditViewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    home.onBackPressed();
    assertEquals(0, home.binding.tabLayout.getSelectedTabPosition());
    assertEquals(View.VISIBLE, home.binding.posterContainer.getVisibility());
    assertEquals(View.GONE, home.binding.footerContainer.getVisibility());
    assertFalse(home.isFinishing());
  }

  @Test
  public void settingsEntriesOpenTheirScreens() throws Exception {
    PosterActivity home = home();
    home.binding.moreButton.performClick();
    SettingActivity settings = follow(home);
    Object[][] entries = {
        {settings.binding.moreAppsLayout, MoreAppsActivity.class.getName()},
        {settings.binding.helpLayout, HelpCenterActivity.class.getName()},
        {settings.binding.feedbackLayout, FeedbackActivity.class.getName()},
        {settings.binding.draftLayout, DraftActivity.class.getName()},
        {settings.binding.collectionLayout, MyCollectionActivity.class.getName()},
        {settings.binding.purchaseLayout, InPurchaseActivity.class.getName()}};
    for (Object[] entry : entries) {
      ((View) entry[0]).performClick();
      assertEquals(entry[1], shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
    settings.binding.privacyLayout.performClick();
    assertEquals(Intent.ACTION_VIEW, shadowOf(settings).getNextStartedActivity().getAction());
    settings.binding.shareLayout.performClick();
    assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
    settings.binding.ratingBar.setRating(5);
    assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().startsWith("market://details"));
    settings.binding.ratingBar.setRating(2);
    assertEquals(FeedbackActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void premiumShowsThePlansAndStaysUnpaidOnPay() throws Exception {
    PosterActivity home = home();
    home.binding.searchButton.performClick();
    InPurchaseActivity premium = follow(home);
    assertEquals(3, premium.plans.size());
    assertEquals("Yearly", premium.binding.radioMonthly.getText().toString());
    assertTrue(premium.binding.radioMonthly.isChecked());
    premium.binding.txtDescription.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(AppUtils.isPurchased(context));
    assertFalse(premium.isFinishing());

    premium.onPurchaseSuccess("standin.yearly");
    assertTrue(AppUtils.isPurchased(context));
    assertEquals(PosterActivity.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void notificationOpensItsCategory() throws Exception {
    JSONObject data = new JSONObject().put("name", "Creative").put("categoryId", "c2");
    // Tapped while the app is in the background: the start runs first, then the category.
    e1.openedHandler.notificationOpened(new o0(new i0(data)));
    Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
    CategoryPosterActivity category = follow(Robolectric.buildActivity(LaunchActivity.class, restart).setup().get());
    waitFor(() -> category.posterAdapter != null);
    assertEquals("c2", category.categoryId);
    assertEquals(2, category.posterItems.size());
    category.onBackPressed();
    assertEquals(PosterActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());

    // Arrived in the foreground: the category opens at once.
    e1.foregroundHandler.notificationWillShowInForeground(new p0(new i0(data)));
    e1.openedHandler.notificationOpened(new o0(new i0(data)));
    Intent direct = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(CategoryPosterActivity.class.getName(), direct.getComponent().getClassName());
    assertEquals("c2", direct.getStringExtra("categoryId"));
  }
}
