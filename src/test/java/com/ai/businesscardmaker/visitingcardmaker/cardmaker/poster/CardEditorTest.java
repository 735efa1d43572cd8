package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CustomSizeFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

/** The card editor, opened as its callers open it. */
@RunWith(RobolectricTestRunner.class)
public class CardEditorTest {

  /** The blank card that CategoryAdapter2.openPosterEditor hands on, with a text added. */
  static CreatePosterActivity openBlankCardWithText(String words) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    File card = new File(AppUtils.getFolder(context, ".Create"), "bg_temp.png");
    Bitmap bitmap = Bitmap.createBitmap(150, 216, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFFEEEEEE);
    try (FileOutputStream out = new FileOutputStream(card)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent intent = new Intent(context, CreatePosterActivity.class)
        .putExtra("isposter", false).putExtra("width", 1500).putExtra("height", 2166)
        .setData(Uri.fromFile(card));
    CreatePosterActivity activity = Robolectric.buildActivity(CreatePosterActivity.class, intent).setup().get();
    LaunchActivityTest.waitFor(() -> activity.imageUtils != null);

    activity.findViewById(R.id.btnAddText).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText(words);
    dialog.findViewById(R.id.btnAddTextSDialog).performClick();
    return activity;
  }

  /** The names that a font list's rows show. */
  public static List<String> fontRows(RecyclerView list) throws InterruptedException {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      names.add(((TextView) HomeTest.row(list, i).findViewById(R.id.grid_text)).getText().toString());
    }
    return names;
  }

  @Test
  public void blankCardGetsTextAndSavesAsDesign() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    TextSticker text = (TextSticker) activity.binding.stickerView.getStickers().get(0);
    assertEquals("Jane Doe", text.getText());

    activity.binding.bottomLayout.performClick();
    CardDatabase database = new CardDatabase(context);
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    assertEquals(1, database.getAllPosters().size());
    int row = database.getAllPosters().get(0).getSaveID();
    assertEquals("Jane Doe", database.getPosterTemplate(row).getTextInfo().get(0).getText());
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void fontDownloadedAtTheStartIsPickedInTheFontPanelAndKept() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    LaunchActivityTest.start(new Intent(Intent.ACTION_MAIN));
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    TextSticker text = (TextSticker) activity.binding.stickerView.getStickers().get(0);
    activity.binding.stickerView.setCurrentSticker(text);
    activity.findViewById(R.id.lay_fonts_control).performClick();
    RecyclerView fonts = activity.binding.textStickerLayout.recyclerView1;
    assertEquals(Arrays.asList("Default", "sans", "sans_bold"), fontRows(fonts));
    HomeTest.row(fonts, 2).findViewById(R.id.grid_text).performClick();
    String bold = new File(AppUtils.getFolderPath(context, "fonts"), "sans_bold.ttf").getAbsolutePath();
    assertEquals(bold, text.getFontPath());
    assertNotSame(Typeface.DEFAULT, text.getTypeface());

    activity.binding.bottomLayout.performClick();
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    CardTemplate template = new CardDatabase(context).getPosterTemplate(new CardDatabase(context).getAllPosters().get(0).getSaveID());
    AppUtils.putPreference(context, "poster", new JsonParser().toJson(template));
    CreatePosterActivity reopened = Robolectric.buildActivity(CreatePosterActivity.class, new Intent(context, CreatePosterActivity.class)
        .putExtra("isposter", true).putExtra("isComeFromDb", true)
        .putExtra("filepath", template.getBackgroundInfo().getBackgroundImage())).setup().get();
    LaunchActivityTest.waitFor(() -> reopened.binding.stickerView.getStickerCount() > 0);
    TextSticker loaded = (TextSticker) reopened.binding.stickerView.getStickers().get(0);
    assertEquals(bold, loaded.getFontPath());
    assertNotSame(Typeface.DEFAULT, loaded.getTypeface());
  }

  @Test
  public void customSizeBelowBoundsIsRefused() {
    CustomSizeActivity activity = Robolectric.buildActivity(CustomSizeActivity.class).setup().get();
    CustomSizeFragment fragment = (CustomSizeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    fragment.showCustomSizeDialog();
    Dialog dialog = ShadowDialog.getLatestDialog();
    EditText width = dialog.findViewById(R.id.edt_width);
    EditText height = dialog.findViewById(R.id.edt_height);
    width.setText("499");
    height.setText("800");
    dialog.findViewById(R.id.btn_create).performClick();
    assertNotNull(width.getError());
    assertNull(shadowOf(activity).getNextStartedActivity());

    width.setText("600");
    height.setText("499");
    dialog.findViewById(R.id.btn_create).performClick();
    assertNotNull(height.getError());
    assertNull(shadowOf(activity).getNextStartedActivity());

    height.setText("500");
    dialog.findViewById(R.id.btn_create).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(600, started.getIntExtra("width", 0));
    assertEquals(500, started.getIntExtra("height", 0));
  }

  @Test
  public void undoAfterRedoGivesBackEachState() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    TextSticker text = (TextSticker) activity.binding.stickerView.getStickers().get(0);
    float[] before = new float[9];
    text.E().getValues(before);
    activity.binding.stickerView.setCurrentSticker(text);
    SeekBar rotation = activity.binding.textStickerLayout.seekBar2;
    assertEquals(R.id.seekBar_text_rotation, rotation.getId());
    activity.onStartTrackingTouch(rotation);
    rotation.setProgress(270);
    activity.onStopTrackingTouch(rotation);
    float[] turned = new float[9];
    text.E().getValues(turned);
    assertFalse(Arrays.equals(before, turned));

    activity.binding.closeImage.performClick();
    float[] undone = new float[9];
    text.E().getValues(undone);
    assertArrayEquals(before, undone, 0.001f);
    activity.binding.alignImage.performClick();
    float[] redone = new float[9];
    text.E().getValues(redone);
    assertArrayEquals(turned, redone, 0.001f);
    activity.binding.closeImage.performClick();
    text.E().getValues(undone);
    assertArrayEquals(before, undone, 0.001f);
  }

  @Test
  public void cardSavedAsImageOpensImageSave() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    activity.binding.titleText.performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    LaunchActivityTest.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ImageSaveActivity.class.getName(), started.getComponent().getClassName());
    int row = started.getIntExtra("myposterId", 0);
    CardDatabase database = new CardDatabase(RuntimeEnvironment.getApplication());
    CardSample sample = database.getPosterById(row);
    assertTrue(sample.getImagepath().endsWith(".png"));
    assertTrue(new File(sample.getImagepath()).isFile());
  }

  @Test
  public void savedDesignReloadsWithSameLayersAndSize() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    float[] saved = new float[9];
    activity.binding.stickerView.getStickers().get(0).E().getValues(saved);
    activity.binding.bottomLayout.performClick();
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    int row = new CardDatabase(context).getAllPosters().get(0).getSaveID();

    // Re-opened with the editor's own extras, the design under "poster" as RePosterEditViewActivity
    // puts it.
    CardTemplate template = new CardDatabase(context).getPosterTemplate(row);
    AppUtils.putPreference(context, "poster", new JsonParser().toJson(template));
    Intent intent = new Intent(context, CreatePosterActivity.class).putExtra("isposter", true)
        .putExtra("isComeFromDb", true).putExtra("filepath", template.getBackgroundInfo().getBackgroundImage());
    CreatePosterActivity reopened = Robolectric.buildActivity(CreatePosterActivity.class, intent).setup().get();
    LaunchActivityTest.waitFor(() -> reopened.binding.stickerView.getStickerCount() > 0);
    assertEquals(1, reopened.binding.stickerView.getStickerCount());
    TextSticker text = (TextSticker) reopened.binding.stickerView.getStickers().get(0);
    assertEquals("Jane Doe", text.getText());
    float[] loaded = new float[9];
    text.E().getValues(loaded);
    assertArrayEquals(saved, loaded, 0.001f);
    assertEquals(1500, reopened.draftWidth);
    assertEquals(2166, reopened.draftHeight);
  }

  @Test
  public void backgroundFromBackgroundScreenReplacesTheCards() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    // The background screen starts through startActivityIfNeeded, which Robolectric doesn't
    // record: its result (as BackgroundActivity.finishWithResult sends it) comes back as the editor
    // receives it.
    File picked = new File(AppUtils.getFolder(context, ".Create"), "picked_bg.png");
    Bitmap red = Bitmap.createBitmap(150, 216, Bitmap.Config.ARGB_8888);
    red.eraseColor(Color.RED);
    try (FileOutputStream out = new FileOutputStream(picked)) {
      red.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    activity.onActivityResult(activity.backgroundRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    Bitmap shown = ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap();
    assertEquals(Color.RED, shown.getPixel(0, 0));
    assertEquals(picked.getPath(), activity.binding.previewImage.getFile());
  }

  @Test
  public void pickedStickerComesInAsAnImageLayer() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    int before = activity.binding.stickerView.getStickerCount();
    // The sticker, shape and text-art pickers and the logo screen answer the editor's
    // stickerRequest with the picked file's Uri.
    File picked = new File(AppUtils.getFolder(context, ".Create"), "picked_sticker.png");
    Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    blue.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(picked)) {
      blue.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    activity.onActivityResult(activity.stickerRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    LaunchActivityTest.waitFor(() -> activity.binding.stickerView.getStickerCount() == before + 1);
    // Image layers stack under the texts, in the order they came.
    assertTrue(activity.binding.stickerView.getStickers().get(0)
        instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker);
  }
}
