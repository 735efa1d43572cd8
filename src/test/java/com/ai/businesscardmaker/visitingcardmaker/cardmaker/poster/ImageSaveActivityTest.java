/*
 * Robolectric tests of the save screen and of sharing saved cards. Each test stores a CardSample
 * in CardDatabase as Gson JSON, then opens ImageSaveActivity with the new row id, as the editors
 * do. It then clicks share and checks the chooser with assertSharesFile, which reads the shared
 * content URI back through the content resolver and compares its bytes with the saved file. The
 * PDF test also shares the same card from the home screen's saved list, and the last test opens an
 * id that has no row.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.SavedCardAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ImageSaveActivityTest {

  /**
   * setup() creates, starts and resumes the activity, so the screen has already read "myposterId"
   * and loaded the card when this returns.
   */
  private ImageSaveActivity open(int posterId) {
    Context context = RuntimeEnvironment.getApplication();
    // The intent that the editors send once a card is saved.
    Intent intent = new Intent(context, ImageSaveActivity.class).putExtra("myposterId", posterId);
    return Robolectric.buildActivity(ImageSaveActivity.class, intent).setup().get();
  }

  /** The share that the chooser carries: a content URI (a file URI can't leave the app) that reads as the file. */
  static Intent assertSharesFile(Intent chooser, File file) throws Exception {
    // The started intent is the chooser, and the real share intent sits inside it under
    // EXTRA_INTENT.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
    assertEquals("content", stream.getScheme());
    // Opening the URI through the content resolver checks that it really resolves, not just that
    // it has the right scheme.
    try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(stream)) {
      assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
    }
    return share;
  }

  @Test
  public void shareSendsTheSavedCardImage() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // A card saved as the template editor saves it: its image file, no background pages.
    File image = CardExportUtil.createImageFile("png");
    // Copies a 90 by 50 test picture into the export file so the share has real bytes to compare.
    Files.copy(new File(CropActivityTest.picture(90, 50).getPath()).toPath(), image.toPath());
    CardSample sample = new CardSample();
    sample.setWidth(900);
    sample.setHeight(500);
    sample.setImagepath(image.getPath());
    sample.setSample_image(image.getPath());
    // insertPoster returns the new row's id, which open passes as the extra; the sample JSON
    // carries the file paths.
    int id = new CardDatabase(context).insertPoster("{}", "7", new Gson().toJson(sample), 1);
    ImageSaveActivity activity = open(id);

    activity.binding.shareButton.performClick();

    Intent share = assertSharesFile(shadowOf(activity).getNextStartedActivity(), image);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("image/*", share.getType());
  }

  @Test
  public void aSavedPdfIsSharedFromTheSaveScreenAndTheSavedList() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // A card saved as a PDF, where the editors save them.
    File pdf = new File(CardExportUtil.documentsDirectory, "card.pdf");
    pdf.getParentFile().mkdirs();
    // Only a PDF header is written, which is enough bytes for the byte comparison; nothing renders
    // it.
    Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
    CardSample sample = new CardSample();
    sample.setWidth(900);
    sample.setHeight(500);
    sample.setImagepath(pdf.getPath());
    JsonObject pages = new JsonObject();
    // The card's bg_option_1 entry names the PDF, and the share is then expected with type
    // application/pdf.
    pages.addProperty("bg_option_1", pdf.getPath());
    sample.setBg_option_sample(pages);
    int id = new CardDatabase(context).insertPoster("{}", "7", new Gson().toJson(sample), 1);
    ImageSaveActivity activity = open(id);
    activity.binding.shareButton.performClick();
    assertEquals("application/pdf", assertSharesFile(shadowOf(activity).getNextStartedActivity(), pdf).getType());

    // The saved list's share on the card's row.
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    PosterActivity home = HomeTest.home();
    // Tab 1 is the one whose fragment the test then reads as myDesignFragment.
    home.binding.tabLayout.getTabAt(1).select();
    // The fragment, its binding and the list's adapter are not all ready right after the tab is
    // selected, so the test polls until they are.
    LaunchActivityTest.waitFor(() -> home.myDesignFragment != null && home.myDesignFragment.binding != null
        && home.myDesignFragment.binding.recyclerView.getAdapter() != null);
    RecyclerView list = home.myDesignFragment.binding.recyclerView;
    ((SavedCardAdapter.CardViewHolder) list.getChildViewHolder(HomeTest.row(list, 0))).binding.imageItem.imgMask.performClick();
    // The list row's share must carry the same PDF as a content URI, just as the save screen's
    // share does.
    assertSharesFile(shadowOf(home).getNextStartedActivity(), pdf);
  }

  @Test
  public void anUnknownCardClosesTheScreen() {
    // No row was inserted in this test, so id 404 matches no card.
    ImageSaveActivity activity = open(404);

    assertTrue(activity.isFinishing());
    // The toast text is compared exactly, spelling included.
    assertEquals("Something won't wrong 11111", ShadowToast.getTextOfLatestToast());
  }
}
