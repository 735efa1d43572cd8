package com.ai.businesscardmaker.visitingcardmaker.cardmaker.shapecrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapters.ClickableShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CardEditorTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.HomeTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ShapeCropActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    // As the editor opens it: the sticker's picture (red left half, blue right half, larger than
    // the frame) in AppUtils.selectedBitmap.
    AppUtils.selectedBitmap = CropActivityTest.decode(CropActivityTest.picture(800, 800));
  }

  private ShapeCropActivity open() {
    Intent intent = new Intent(context, ShapeCropActivity.class);
    return Robolectric.buildActivity(ShapeCropActivity.class, intent).setup().get();
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue("timed out", done.getAsBoolean());
  }

  @Test
  public void theDoneCropKeepsThePictureInsideTheServedShape() throws Exception {
    ShapeCropActivity activity = open();
    // The served shapes arrive, and the first (a circle stencil) is downloaded.
    await(() -> activity.shapeBitmap != null);

    activity.binding.imageButton1.performClick();

    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Bitmap result = CropActivityTest.decode(shadowOf(activity).getResultIntent().getData());
    assertEquals(720, result.getWidth());
    // The whole picture is fitted in the frame: both halves inside the circle, corners cut away.
    assertEquals(Color.RED, result.getPixel(200, 360));
    assertEquals(Color.BLUE, result.getPixel(520, 360));
    assertEquals(0, Color.alpha(result.getPixel(10, 10)));
    assertEquals(0, Color.alpha(result.getPixel(710, 710)));
  }

  @Test
  public void aPatternOpensWithItsServedThumbnails() throws Exception {
    ShapeCropActivity activity = open();
    await(() -> activity.shapeBitmap != null);
    // A later reply that doesn't fit the model is not kept: the next visit opens as before.
    activity.onJsonItem(new JSONObject("{\"pattern_data\":\"none\"}"), 1);
    ShapeCropActivity again = open();
    await(() -> again.shapeBitmap != null);
    // The colour tab lists the patterns; a tap on the first shows its items' thumbnails.
    activity.binding.linearLayoutCompat3.performClick();
    CardEditorTest.tapRow(activity.binding.recyclerView3, 0);
    ClickableShapeAdapter.ClickableShapeViewHolder first = (ClickableShapeAdapter.ClickableShapeViewHolder)
        activity.binding.recyclerView2.getChildViewHolder(HomeTest.row(activity.binding.recyclerView2, 0));
    await(() -> first.shapeImage.getDrawable() instanceof BitmapDrawable);
  }

  @Test
  public void aShapeThatFailsToDownloadLeavesNoShapeAndNoDialog() throws Exception {
    // Shapes known from an earlier reply, one of which the server doesn't have.
    AppUtils.saveString(context, "shapeCropData",
        "{\"shape_crop_data\":[{\"image_url\":\"images/shape/missing\",\"thumb_url\":\"images/shape/thumb/missing.png\"}],"
            + "\"gradient_data\":[],\"pattern_data\":[]}");
    ShapeCropActivity activity = open();
    // The download's progress dialog, which the failure has to close.
    Dialog downloading = ShadowDialog.getLatestDialog();
    assertNotNull(downloading);

    await(() -> !downloading.isShowing());

    assertNull(activity.shapeBitmap);
    assertFalse(new File(AppUtils.getDirectory(context, ".Shapes"), "missing").exists());
    assertFalse(activity.isFinishing());
  }
}
