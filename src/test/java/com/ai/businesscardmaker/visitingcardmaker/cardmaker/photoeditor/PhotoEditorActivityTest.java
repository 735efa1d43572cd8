/*
 * Drives PhotoEditorActivity the way the card editors start it: a 300x200 PNG is written to the
 * cache, and its path goes into the static FilterLoader.tempPath before the activity is built. The
 * app runs as LitePalApplication, and storeFilters fills EffectDBManager from the assets. open
 * waits until the picture is loaded and the filter tool is ready. The other helpers tap list rows,
 * find a filter by name, and read an entry of the image view's config map, whose strings the tests
 * check as the editor's effect state. FilterLoader's static paths carry state between the activity
 * and the test, so each test sets the ones it needs.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectDBManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.AdjustComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.effects2.FilterComponent;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.models.Effect;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePalApplication;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

/** The photo editor as the card editors start it: the picture's path in FilterLoader.tempPath. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LitePalApplication.class)
public class PhotoEditorActivityTest {
  /**
   * Package-private, so the helpers and the tests share the one activity that open built.
   */
  PhotoEditorActivity activity;

  @Before
  public void setUp() throws Exception {
    File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
    // Written through javax.imageio, so the input file does not depend on Android's bitmap code.
    ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
    FilterLoader.tempPath = picture.getAbsolutePath();
  }


  /** The filters as the app's start stores them from the assets. */
  static void storeFilters() throws InterruptedException {
    // A one-element array, because the lambda can only capture an effectively final variable but
    // has to record that the save finished.
    boolean[] saved = {false};
    EffectDBManager.getInstance().saveEffects(
        FilterLoader.loadAllFilters(RuntimeEnvironment.getApplication().getAssets()), () -> saved[0] = true);
    // saveEffects reports completion through its callback, so the test waits for that before any
    // activity reads the stored filters.
    waitFor(() -> saved[0]);
  }

  void open() throws InterruptedException {
    // The intent is empty because the picture is read from FilterLoader.tempPath.
    activity = Robolectric.buildActivity(PhotoEditorActivity.class, new Intent()).setup().get();
    // The first tool (filters) opens by itself once the preview copy of the picture is loaded.
    waitFor(() -> activity.originalBitmap != null && activity.currentEffect instanceof FilterComponent
        && ((FilterComponent) activity.currentEffect).filterAdapter.getItemCount() > 2);
  }

  static void click(RecyclerView list, int position) throws InterruptedException {
    // Scrolling first makes the list create a holder for a row that may be off screen; the wait
    // covers the layout that creates it.
    list.scrollToPosition(position);
    waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
    View item = list.findViewHolderForAdapterPosition(position).itemView;
    // performClick returns true only when a click listener ran, so a row without one fails here.
    assertTrue(item.performClick());
    shadowOf(Looper.getMainLooper()).idle();
  }

  void pickTool(int position) throws InterruptedException {
    click(activity.toolRecycler, position);
  }

  /**
   * Returns -1 when no effect has that name; the callers pass the result on without checking.
   */
  int filterPosition(String name) {
    List<Effect> effects = ((FilterComponent) activity.currentEffect).filterAdapter.getEffects();
    for (int i = 0; i < effects.size(); i++) {
      if (name.equals(effects.get(i).getName())) {
        return i;
      }
    }
    return -1;
  }

  String config(String key) {
    // A missing key reads as null, and the tests treat null as that effect being off.
    return activity.imageView.getMapConfig().containsKey(key) ? activity.imageView.getMapConfig().get(key).getConfig() : null;
  }

  @Test
  public void opensThePictureWithTheFilterTool() throws Exception {
    open();
    assertEquals(300, ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap().getWidth());
    assertFalse(activity.progressDialog.isShowing());
    assertTrue(activity.currentEffect.getView().isShown());
  }

  @Test
  public void picksATool() throws Exception {
    open();
    pickTool(2);
    assertTrue(activity.currentEffect instanceof AdjustComponent);
    assertTrue(activity.currentEffect.getView().isShown());
    assertEquals(2, activity.toolAdapter.selectedIndex);
  }

  @Test
  public void appliesAndRemovesAFilter() throws Exception {
    storeFilters();
    open();
    RecyclerView filters = activity.findViewById(R.id.rcv_filter);
    click(filters, filterPosition("BLU1"));
    // Choosing BLU1 puts its lookup table into the "filter" entry; choosing NONE removes the entry
    // entirely.
    assertEquals("@adjust lut file:///android_asset/filters/blue/blue_1.png", config("filter"));
    click(filters, filterPosition("NONE"));
    assertNull(config("filter"));
  }

  @Test
  public void appliesAndRemovesAnAdjustment() throws Exception {
    open();
    pickTool(2);
    // Row 0 of the adjust list is the one whose slider the next lines drive.
    click(activity.findViewById(R.id.rcv_adjust), 0);
    SeekBar seekBar = activity.findViewById(R.id.sek_process_adjust);
    assertEquals(View.VISIBLE, seekBar.getVisibility());
    seekBar.setProgress(80);
    // The values fit progress/50: 80 gives 1.6, and 50 gives 1.0, which leaves no "adjust" entry
    // at all.
    assertEquals("@adjust contrast 1.6 ", config("adjust"));
    seekBar.setProgress(50);
    assertNull(config("adjust"));
  }

  @Test
  public void undoesAFilterThroughTheHistory() throws Exception {
    storeFilters();
    open();
    click(activity.findViewById(R.id.rcv_filter), filterPosition("FIL2"));
    pickTool(2);
    click(activity.findViewById(R.id.rcv_adjust), 1);
    ((SeekBar) activity.findViewById(R.id.sek_process_adjust)).setProgress(10);
    // The history panel must be hidden before the history button opens it.
    waitFor(() -> activity.historyLayout.getVisibility() == View.GONE);

    activity.historyButton.performClick();
    RecyclerView history = activity.findViewById(R.id.rcv_history);
    // Three entries are expected after one filter and one adjustment.
    waitFor(() -> history.getAdapter().getItemCount() == 3 && activity.historyLayout.isShown());
    // Picking entry 1 and pressing done should leave the sharpen adjustment but no filter, and the
    // filter tool must then mark NONE as selected instead of FIL2.
    click(history, 1);
    assertTrue(activity.historyDoneButton.performClick());
    assertNull(config("filter"));
    assertEquals("@adjust sharpen 0.5 1 ", config("adjust"));
    pickTool(0);
    FilterComponent filter = (FilterComponent) activity.currentEffect;
    assertTrue(filter.filterAdapter.getEffects().get(filterPosition("NONE")).isSelected());
    assertFalse(filter.filterAdapter.getEffects().get(filterPosition("FIL2")).isSelected());
  }

  @Test
  public void savesAndReturnsThePicture() throws Exception {
    open();
    // Done replaces FilterLoader.tempPath with the saved file's path, so the path is kept before
    // the click to compare against.
    String opened = FilterLoader.tempPath;
    assertTrue(activity.doneButton.performClick());
    waitFor(() -> activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    File saved = new File(FilterLoader.tempPath);
    assertFalse(saved.getPath().equals(opened));
    // The saved picture lands in a folder named ".Create", under a new name.
    assertEquals(".Create", saved.getParentFile().getName());
    assertTrue(saved.length() > 0);
  }

  /** Effect > Light, then a tap on the first light image: it comes from the content stand-in. */
  File tapFirstLight() throws Exception {
    // Downloaded effects are written under selectedPath, so the expected light file's path is
    // built from it.
    FilterLoader.selectedPath = RuntimeEnvironment.getApplication().getFilesDir() + "/effects";
    open();
    pickTool(1);
    click(activity.findViewById(R.id.rcv_effect), 0);
    click(activity.findViewById(R.id.rcv_child), 1);
    return new File(FilterLoader.selectedPath + "/LENSFLARE/lensflare_1.png");
  }

  @Test
  public void appliesADownloadedLightEffect() throws Exception {
    AppUtils.setPreference(RuntimeEnvironment.getApplication(), AppUtils.BASE_URL, ContentServer.start());
    File light = tapFirstLight();
    // The download runs in the background; the "light" entry appears only after the file is
    // written.
    waitFor(() -> config("light") != null);
    assertTrue(light.length() > 0);
    // The config names the downloaded file's absolute path, so applying the effect depends on
    // where it was saved.
    assertEquals(" #unpack @krblend  add " + light.getAbsolutePath() + " 100", config("light"));
  }

  @Test
  public void aFailedEffectDownloadAppliesNothing() throws Exception {
    // The base URL points at an address the download cannot reach, so the effect download fails.
    AppUtils.setPreference(RuntimeEnvironment.getApplication(), AppUtils.BASE_URL, "https://127.0.0.1:9/");
    File light = tapFirstLight();
    ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
    assertEquals("Downloading Effect...", shadowOf(progress).getMessage().toString());
    // After the failure the progress dialog closes with no "light" entry set and no file left
    // behind.
    waitFor(() -> !progress.isShowing());
    assertNull(config("light"));
    assertFalse(light.exists());
  }

  @Test
  public void withNoStoredFiltersOnlyNoneIsOffered() throws Exception {
    open();
    FilterComponent filter = (FilterComponent) activity.currentEffect;
    int withFilter = 0;
    for (Effect effect : filter.filterAdapter.getEffects()) {
      // Counts the effects that carry a filter object; with nothing stored, exactly one does, and
      // the group list has a single entry.
      withFilter += effect.getFilter() != null ? 1 : 0;
    }
    assertEquals(1, withFilter);
    assertEquals(1, filter.groupAdapter.getItemCount());
    assertFalse(activity.imageView.hasConfig());
  }
}
