/*
 * Tests the free crop screen under Robolectric with real pixel drawing. picture() writes a PNG
 * into the cache directory whose left half is red and right half is blue, and returns its file
 * Uri. decode() reads a result file back. Each test starts CropActivity with such a Uri as the
 * intent data, or with none. The fixed-size test sets the static AppUtils crop fields before the
 * activity is built. It then checks the size of the returned image and which halves of the picture
 * it holds.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Bitmap pixels real, so getPixel on a decoded result returns the
 * colours that were drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

  /** A picture file: red left half, blue right half. */
  public static Uri picture(int width, int height) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    // Worked example for a 400x300 picture: the blue array holds 200 * 300 = 60000 entries, one
    // per pixel of the right half.
    int[] blue = new int[width / 2 * height];
    Arrays.fill(blue, Color.BLUE);
    // The stride and the row width are both width / 2, starting at x = width / 2. For an odd width
    // such as 401, blue covers x 200 to 399 and the last column stays red.
    bitmap.setPixels(blue, 0, width / 2, width / 2, 0, width / 2, height);
    // Every call writes the same file name, so a second call replaces the picture that an earlier
    // Uri points to.
    File file = new File(context.getCacheDir(), "picture.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless and ignores the quality argument, so the pure red and blue come back
      // exactly.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return Uri.fromFile(file);
  }

  /** Read through a plain stream (BitmapFactory.decodeFile's close needs java.io opened to Robolectric). */
  public static Bitmap decode(Uri uri) throws Exception {
    // uri.getPath() names a local file only for file Uris such as those that picture() and the
    // crop results give.
    try (FileInputStream in = new FileInputStream(uri.getPath())) {
      // decodeStream returns null when the bytes are not an image, and the later getWidth would
      // then throw.
      return BitmapFactory.decodeStream(in);
    }
  }

  @Test
  public void cropReturnsAnImageOfTheSizeTheCallerAsked() throws Exception {
    // As StickerActivity opens it to replace a 120x80 sticker.
    AppUtils.cropHeight = 80;
    AppUtils.cropWidth = 120;
    AppUtils.useFixedCropSize = true;
    // The 400x300 picture has a 4:3 shape, against the requested 3:2 frame.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).setData(picture(400, 300));
    CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();

    // Tapping Done produces the crop result, which the shadow then holds.
    activity.findViewById(R.id.buttonDone).performClick();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap result = decode(shadowOf(activity).getResultIntent().getData());
    assertEquals(120, result.getWidth());
    assertEquals(80, result.getHeight());
    // The 3:2 frame is centred on the 4:3 picture, so it takes both halves.
    assertEquals(Color.RED, result.getPixel(5, 40));
    // Worked example: the frame spans the full 400 px width. Result x = 5 maps back to about
    // source x 17, in the red half. x = 114 maps to about source x 380, in the blue half, so its
    // red channel must be 0.
    assertEquals(0, Color.red(result.getPixel(114, 40)));
  }

  @Test
  public void withoutAPictureTheScreenClosesWithNoResult() {
    // The intent carries no data Uri, which is the case the screen rejects.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class);
    CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();

    // With no picture, setup itself finishes the screen, returns RESULT_CANCELED and shows the
    // retry toast.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
  }
}
