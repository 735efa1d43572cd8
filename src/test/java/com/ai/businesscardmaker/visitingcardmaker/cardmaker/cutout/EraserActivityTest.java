/*
 * Tests the eraser screen. setUp hands it a 100x100 red sticker through the static
 * AppUtils.selectedBitmap, which must be set before open() builds the activity. open() sets the
 * activity up and then idles the main looper, so assertions see the screen after its queued
 * main-thread work has run. One test erases a horizontal stroke and undoes it in one step. The
 * other turns on the purchase flag, starts background removal and polls until the progress dialog
 * closes. It then checks that the failed request left the picture red.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout;

import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CardEditorTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserActivityTest {
  /**
   * Holds the screen opened by the current test, so other members can reach it.
   */
  private EraserActivity activity;

  @Before
  public void setUp() throws Exception {
    // The first HTTP client of the test JVM fixes the trusted certificates, so the content
    // stand-in's is trusted before this screen makes one (other tests reach the stand-in).
    ContentServer.trust();
    // As the editor opens it: the sticker's picture in AppUtils.selectedBitmap.
    Bitmap sticker = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    sticker.eraseColor(Color.RED);
    AppUtils.selectedBitmap = sticker;
  }

  private EraserActivity open() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class);
    EraserActivity eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
    // Without this idle, work the screen posted during setup would still be pending when the test
    // reads workingBitmap.
    shadowOf(Looper.getMainLooper()).idle();
    return eraser;
  }

  @Test
  public void undoRestoresTheErasedPixels() {
    activity = open();
    View canvas = activity.binding.touchImageView;
    // The width is also used as a y bound, so the test assumes the working bitmap is at least as
    // tall as it is wide.
    int size = activity.workingBitmap.getWidth();
    // A stroke across the middle; it runs eraserSize (20) px above the finger.
    touch(canvas, MotionEvent.ACTION_DOWN, 0, size / 2 + 20);
    // Worked example: for size 300 the moves go to x = 30, 60 and so on up to 300, crossing the
    // whole width.
    for (int i = 1; i <= 10; i++) {
      touch(canvas, MotionEvent.ACTION_MOVE, size * i / 10f, size / 2 + 20);
    }
    touch(canvas, MotionEvent.ACTION_UP, size, size / 2 + 20);
    assertEquals(0, Color.alpha(activity.workingBitmap.getPixel(size / 2, size / 2)));
    // The bottom row lies outside the eraser's reach, so it keeps the sticker's red.
    assertEquals(Color.RED, activity.workingBitmap.getPixel(size / 2, size - 1));

    // imageView12 is the undo control, and one tap must restore the whole stroke.
    activity.binding.imageView12.performClick();

    assertEquals(Color.RED, activity.workingBitmap.getPixel(size / 2, size / 2));
  }

  @Test
  public void backgroundRemovalThatFailsLeavesThePictureAsItWas() throws Exception {
    // Only a paid user reaches the request, whose hidden address stays undecoded.
    AppUtils.setPurchased(RuntimeEnvironment.getApplication(), true);
    activity = open();

    activity.binding.linearLayoutCompat2.performClick();
    assertTrue(activity.progressDialog.isShowing());
    // 20000 ms deadline: the loop ends when the dialog closes or when time runs out, so a hung
    // request fails the test rather than blocking it.
    long end = System.currentTimeMillis() + 20000;
    while (activity.progressDialog.isShowing() && System.currentTimeMillis() < end) {
      // Each pass runs whatever was posted to the main thread, then sleeps 20 ms so work off the
      // main thread can proceed.
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    assertFalse(activity.progressDialog.isShowing());
    // A failed request must neither close the screen nor change workingBitmap.
    assertFalse(activity.isFinishing());
    assertEquals(Color.RED, activity.workingBitmap.getPixel(50, 50));
  }
}
