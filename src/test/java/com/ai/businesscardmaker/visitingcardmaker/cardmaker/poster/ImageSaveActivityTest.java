/*
 * Checks the screen shown after a card is saved. The screen is opened with a stored poster id, the
 * way the editors open it. With a real card record, the share button must send the saved image
 * through a chooser. An id with no stored card must close the screen and show a toast.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageSaveActivityTest {

  /**
   * Builds the intent with the "myposterId" extra. setup() then runs the activity from creation to
   * resume, so by the time it returns the screen has already looked up the id and either loaded
   * the card or given up.
   */
  private ImageSaveActivity open(int posterId) {
    Context context = RuntimeEnvironment.getApplication();
    // The intent that the editors send once a card is saved.
    Intent intent = new Intent(context, ImageSaveActivity.class).putExtra("myposterId", posterId);
    return Robolectric.buildActivity(ImageSaveActivity.class, intent).setup().get();
  }

  @Test
  public void shareSendsTheSavedCardImage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The picture is 90 by 50 pixels, and the stored size of 900 by 500 keeps the same
    // proportions. Both the image path and the sample image point at this one file.
    Uri image = CropActivityTest.picture(90, 50);
    // A card saved as the template editor saves it: its image file, no background pages.
    CardSample sample = new CardSample();
    sample.setWidth(900);
    sample.setHeight(500);
    sample.setImagepath(image.getPath());
    sample.setSample_image(image.getPath());
    // insertPoster returns the new row's id, and passing that id to open makes the screen load
    // exactly this record.
    int id = new CardDatabase(context).insertPoster("{}", "7", new Gson().toJson(sample), 1);
    ImageSaveActivity activity = open(id);

    activity.binding.shareButton.performClick();

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("image/*", share.getType());
    assertEquals(image, share.getParcelableExtra(Intent.EXTRA_STREAM));
  }

  @Test
  public void anUnknownCardClosesTheScreen() {
    // Robolectric gives each test a fresh application, so no card with id 404 exists here and the
    // lookup finds nothing.
    ImageSaveActivity activity = open(404);

    assertTrue(activity.isFinishing());
    assertEquals("Something won't wrong 11111", ShadowToast.getTextOfLatestToast());
  }
}
