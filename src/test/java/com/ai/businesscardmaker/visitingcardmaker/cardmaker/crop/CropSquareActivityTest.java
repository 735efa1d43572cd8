package com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropSquareActivityTest {

  private CropSquareActivity open(Intent intent) {
    return Robolectric.buildActivity(CropSquareActivity.class, intent).setup().get();
  }

  @Test
  public void savingReturnsASquareImageFile() throws Exception {
    // As the profile screen sends a picked photo.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropSquareActivity.class)
        .setData(CropActivityTest.picture(300, 200));
    CropSquareActivity activity = open(intent);

    activity.binding.rightImage.performClick();
    // The result goes back once the interstitial has failed to load.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap result = CropActivityTest.decode(shadowOf(activity).getResultIntent().getData());
    assertEquals(2 * activity.binding.zoomImage.getWidth(), result.getWidth());
    assertEquals(result.getWidth(), result.getHeight());
  }

  @Test
  public void withoutAPictureTheScreenAsksToTryAgain() {
    CropSquareActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), CropSquareActivity.class));

    assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
  }
}
