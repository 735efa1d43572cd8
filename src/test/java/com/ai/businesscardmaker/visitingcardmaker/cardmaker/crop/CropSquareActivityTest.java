/*
 * Tests the square crop screen. open() builds and sets up CropSquareActivity from an intent.
 * twoFingers() sends two-pointer touch events to a view to imitate a pinch. The save test checks
 * that, after zooming in and then out past the limit, the saved result is a square twice the zoom
 * view's width with the whole picture fitted inside it. The result arrives only once the main
 * looper has run. The missing-picture test checks that the screen shows the retry toast but stays
 * open.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class CropSquareActivityTest {

  private CropSquareActivity open(Intent intent) {
    return Robolectric.buildActivity(CropSquareActivity.class, intent).setup().get();
  }

  /** Two fingers on the frame's centre, the given distance apart. */
  private static void twoFingers(View view, int action, float gap) {
    // Two pointers with ids 0 and 1, so MotionEvent.obtain sees a multi-touch gesture.
    MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[2];
    MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
    for (int i = 0; i < 2; i++) {
      ids[i] = new MotionEvent.PointerProperties();
      ids[i].id = i;
      at[i] = new MotionEvent.PointerCoords();
      // Worked example: with gap 100 and a view 720 px wide, pointer 0 sits at x = 310 and pointer
      // 1 at x = 410, both on the vertical centre.
      at[i].x = view.getWidth() / 2f + (i - 0.5f) * gap;
      at[i].y = view.getHeight() / 2f;
    }
    long now = SystemClock.uptimeMillis();
    // pointerCount is 2. Meta and button state are 0, precision is 1, and device, edge flags,
    // source and flags are 0.
    MotionEvent event = MotionEvent.obtain(now, now, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    view.dispatchTouchEvent(event);
    // Once recycled, the event goes back to the pool and must not be touched again.
    event.recycle();
  }

  @Test
  public void savingReturnsTheWholePictureFittedInASquare() throws Exception {
    // As the profile screen sends a picked photo, wider than the square frame.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropSquareActivity.class)
        .setData(CropActivityTest.picture(900, 600));
    CropSquareActivity activity = open(intent);
    // The user pinches in, then out as far as it goes: back to the fitted picture.
    twoFingers(activity.binding.zoomImage, MotionEvent.ACTION_POINTER_DOWN, 100);
    twoFingers(activity.binding.zoomImage, MotionEvent.ACTION_MOVE, 200);
    twoFingers(activity.binding.zoomImage, MotionEvent.ACTION_MOVE, 10);

    // rightImage is the save action.
    activity.binding.rightImage.performClick();
    // The result goes back once the interstitial has failed to load.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap result = CropActivityTest.decode(shadowOf(activity).getResultIntent().getData());
    // The result's side is twice the zoom view's width in pixels, not the picture's 900 px width.
    assertEquals(2 * activity.binding.zoomImage.getWidth(), result.getWidth());
    assertEquals(result.getWidth(), result.getHeight());
    // The fitted picture spans the square from side to side, its red and its blue half, and
    // leaves the top empty.
    assertEquals(Color.RED, result.getPixel(10, result.getHeight() / 2));
    assertEquals(Color.BLUE, result.getPixel(result.getWidth() - 10, result.getHeight() / 2));
    // Worked example: fitting a 3:2 picture into a square of side S gives height 2S/3. That leaves
    // S/6 empty at the top, so y = 10 is fully transparent.
    assertEquals(0, Color.alpha(result.getPixel(result.getWidth() / 2, 10)));
  }

  @Test
  public void withoutAPictureTheScreenAsksToTryAgain() {
    CropSquareActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CropSquareActivity.class));

    assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    // Unlike CropActivity, this screen does not finish itself when the data Uri is missing.
    assertFalse(activity.isFinishing());
  }
}
