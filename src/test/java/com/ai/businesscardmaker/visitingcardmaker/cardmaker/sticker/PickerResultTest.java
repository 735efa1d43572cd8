/*
 * One routine, pick, serves all three picker screens. It builds the activity and polls until the
 * wanted page fragment has a grid with children. It then taps the first child with a synthetic
 * down/up pair, waits for the activity to finish, and checks that the result Uri names a non-empty
 * file. setUp points requests at the local server and zeroes AppUtils.interstitialCounter, so
 * every test starts from the same count.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentBackgroundBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.ShapeStickerFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.StickerFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.TextArtFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ContentServer;

/**
 * The sticker, shape and text-art pickers, started as the card editor starts them, against the
 * content stand-in: a tap on a category's first item hands its downloaded file back as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerResultTest {
  Context context;

  @Before
  public void setUp() throws Exception {
    context = RuntimeEnvironment.getApplication();
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    AppUtils.interstitialCounter = 0;
  }


  /** The three category pages show their items in the same layout. */
  private static FragmentBackgroundBinding grid(Fragment page) {
    if (page instanceof StickerFragment) {
      return ((StickerFragment) page).binding;
    }
    return page instanceof ShapeStickerFragment ? ((ShapeStickerFragment) page).binding : ((TextArtFragment) page).binding;
  }

  private void pick(Class<? extends AppCompatActivity> screen, Class<? extends Fragment> page) throws Exception {
    AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent(context, screen)).setup().get();
    // A one-element array lets the lambda passed to waitFor hand the grid it found back out.
    RecyclerView[] grid = new RecyclerView[1];
    waitFor(() -> {
      for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
        // Pages whose view is not created yet are skipped. The first matching page whose grid
        // already has children wins.
        if (page.isInstance(f) && f.getView() != null) {
          RecyclerView list = grid(f).recyclerView;
          if (list.getChildCount() > 0) {
            grid[0] = list;
            return true;
          }
        }
      }
      return false;
    });
    View item = grid[0].getChildAt(0);
    // getLeft and getTop are relative to the grid, which is the view receiving the events, so this
    // is the item's centre in the grid's own coordinates.
    float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    // The tap is dispatched through the grid, as a finger would send it, rather than by calling a
    // click handler. Both events share the same down time, and the up comes 10 ms later, well
    // short of a long press.
    grid[0].dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    grid[0].dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    waitFor(activity::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Uri picked = shadowOf(activity).getResultIntent().getData();
    // File.length() is 0 for a file that does not exist, so this also fails when the Uri points
    // nowhere.
    assertTrue(picked + " is a downloaded file", new File(picked.getPath()).length() > 0);
  }

  @Test
  public void stickerPickerReturnsTheTappedSticker() throws Exception {
    pick(StickerActivity.class, StickerFragment.class);
  }

  @Test
  public void shapePickerReturnsTheTappedShape() throws Exception {
    pick(ShapeStickerActivity.class, ShapeStickerFragment.class);
  }

  @Test
  public void textArtPickerReturnsTheTappedTextArt() throws Exception {
    pick(TextArtStickerActivity.class, TextArtFragment.class);
  }
}
