/*
 * Drives CreatePosterActivity through the entries the app uses: a blank card file with size
 * extras, the custom-size dialog, the background screen, and a saved design re-opened from the
 * database. It checks texts, image layers, sliders, undo and redo, crops, blur and saving. The
 * static helpers build each starting state, write one-colour pictures into the .Create folder, and
 * send touches, drags and row taps as MotionEvents; TemplateEditorTest reuses the public ones.
 * Native graphics mode makes bitmaps hold real pixels, which the colour and ink checks read. Rows
 * in CardDatabase and the "poster" preference carry a design from one activity instance to the
 * next.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.TemplateEditorTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CustomSizeFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.ContentServer;

/** The card editor, opened as its callers open it, on a phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardEditorTest {

  /** The blank card that CategoryAdapter2.openPosterEditor hands on, with a text added. */
  static CreatePosterActivity openBlankCardWithText(String words) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The card is a 150 by 216 light-grey PNG written to a fixed name, so each call replaces the
    // last one.
    File card = new File(AppUtils.getFolder(context, ".Create"), "bg_temp.png");
    Bitmap bitmap = Bitmap.createBitmap(150, 216, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(0xFFEEEEEE);
    try (FileOutputStream out = new FileOutputStream(card)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // isposter false opens a blank card. The 1500 by 2166 size extras are what later saves report
    // as the card's size.
    Intent intent = new Intent(context, CreatePosterActivity.class)
        .putExtra("isposter", false).putExtra("width", 1500).putExtra("height", 2166)
        .setData(Uri.fromFile(card));
    CreatePosterActivity activity = Robolectric.buildActivity(CreatePosterActivity.class, intent).setup().get();
    // The text is added only once the editor's image helper exists. Before that the add-text
    // button has nothing set up to act on.
    LaunchActivityTest.waitFor(() -> activity.imageUtils != null);
    return addText(activity, words);
  }

  /** The editor that the custom-size dialog opens for a card of that size. */
  static CreatePosterActivity openCustomSize(int width, int height) throws Exception {
    // The fragment is found in the activity's frame and asked for its size dialog directly.
    CustomSizeActivity sizes = Robolectric.buildActivity(CustomSizeActivity.class).setup().get();
    ((CustomSizeFragment) sizes.getSupportFragmentManager().findFragmentById(R.id.framelayout)).showCustomSizeDialog();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.edt_width)).setText(String.valueOf(width));
    ((EditText) dialog.findViewById(R.id.edt_height)).setText(String.valueOf(height));
    // A valid size starts the editor. HomeTest.follow builds the started screen, and the wait
    // ensures the background bitmap has been made.
    dialog.findViewById(R.id.btn_create).performClick();
    CreatePosterActivity activity = HomeTest.follow(sizes);
    LaunchActivityTest.waitFor(() -> activity.backgroundBitmap != null);
    return activity;
  }

  /** A text added through the editor's add-text dialog. */
  static CreatePosterActivity addText(CreatePosterActivity activity, String words) {
    // The latest dialog is taken as the one the button opened, its text filled in and its add
    // button pressed.
    activity.findViewById(R.id.btnAddText).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText(words);
    dialog.findViewById(R.id.btnAddTextSDialog).performClick();
    return activity;
  }

  /** A picture file of one colour, as the pickers and crop screens hand it back. */
  static Intent picture(String name, int color) throws Exception {
    // A 64 by 64 picture of one colour, written into .Create. The same name replaces the earlier
    // file, and only the Uri travels in the returned intent.
    File file = new File(AppUtils.getFolder(RuntimeEnvironment.getApplication(), ".Create"), name);
    Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(color);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return new Intent().setData(Uri.fromFile(file));
  }

  public static void touch(View view, int action, float x, float y) {
    // Both event times are now, so a down and a later up stay close together in time, as a tap's
    // do.
    long now = SystemClock.uptimeMillis();
    MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
    view.dispatchTouchEvent(event);
    // The event goes back to the pool once dispatch returns and is not used again.
    event.recycle();
  }

  /** A finger put down at (x, y) on the view, moved by (dx, dy) and lifted. */
  public static void drag(View view, float x, float y, float dx, float dy) {
    // A press, a move halfway, a move to the end and a lift. From x = 1 with dx = 100, the moves
    // reach 51 and 101 and the lift is at 101.
    touch(view, MotionEvent.ACTION_DOWN, x, y);
    touch(view, MotionEvent.ACTION_MOVE, x + dx / 2, y + dy / 2);
    touch(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
    touch(view, MotionEvent.ACTION_UP, x + dx, y + dy);
  }

  /** A tap on a row of a list, once the list has laid its rows out. */
  public static void tapRow(RecyclerView list, int position) {
    // Idling lets the list lay out its rows. findViewByPosition returns null for a row not laid
    // out, and the next line would then throw.
    shadowOf(Looper.getMainLooper()).idle();
    View row = list.getLayoutManager().findViewByPosition(position);
    // A row's x and y are in the list's own coordinates, which is why the touches are sent to the
    // list and not to the row.
    touch(list, MotionEvent.ACTION_DOWN, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
    touch(list, MotionEvent.ACTION_UP, row.getX() + row.getWidth() / 2f, row.getY() + row.getHeight() / 2f);
  }

  /** Width over height of the box round the picture's black (text) pixels. */
  static float inkRatio(Bitmap picture) {
    // The box starts inverted, and only near-black, mostly opaque pixels (each channel below 48,
    // alpha above 200) widen it.
    int left = picture.getWidth(), right = -1, top = picture.getHeight(), bottom = -1;
    for (int y = 0; y < picture.getHeight(); y++) {
      for (int x = 0; x < picture.getWidth(); x++) {
        int pixel = picture.getPixel(x, y);
        if (Color.red(pixel) < 48 && Color.green(pixel) < 48 && Color.blue(pixel) < 48 && Color.alpha(pixel) > 200) {
          left = Math.min(left, x);
          right = Math.max(right, x);
          top = Math.min(top, y);
          bottom = Math.max(bottom, y);
        }
      }
    }
    // Ink from x 10 to 29 and y 5 to 14 gives 20 / 10 = 2.0. With no ink the starting values
    // cancel to width over height: a 200 by 100 picture gives -200 / -100 = 2.
    return (right - left + 1f) / (bottom - top + 1f);
  }

  /** The names that a font list's rows show. */
  public static List<String> fontRows(RecyclerView list) throws InterruptedException {
    List<String> names = new ArrayList<>();
    // Each row is fetched through HomeTest.row and its label read, in adapter order.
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

    // The bottom button saves the design and finishes the editor, and the wait covers that work.
    activity.binding.bottomLayout.performClick();
    CardDatabase database = new CardDatabase(context);
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    // Exactly one row, so the saved row whose id is read below is this design.
    assertEquals(1, database.getAllPosters().size());
    int row = database.getAllPosters().get(0).getSaveID();
    assertEquals("Jane Doe", database.getPosterTemplate(row).getTextInfo().get(0).getText());
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void cardBegunFromABackgroundSavesAtItsOwnSize() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // As the create menu opens the background screen; the crop screen's result comes back as the
    // background screen receives it.
    BackgroundActivity backgrounds = Robolectric.buildActivity(BackgroundActivity.class,
        new Intent(context, BackgroundActivity.class).putExtra("IsStart", true)).setup().get();
    // The result comes back under code 1032 as the crop screen sends it. The background screen
    // then starts the editor for that picture.
    backgrounds.onActivityResult(1032, Activity.RESULT_OK, new Intent().setData(CropActivityTest.picture(150, 216)));
    CreatePosterActivity editor = HomeTest.follow(backgrounds);
    LaunchActivityTest.waitFor(() -> editor.imageUtils != null);
    // Saved as it came, with nothing added.
    editor.binding.bottomLayout.performClick();
    LaunchActivityTest.waitFor(() -> editor.isFinishing());
    CardSample saved = new CardDatabase(context).getAllPosters().get(0);
    // A 150 by 216 picture is saved at 1500 by 2166.
    assertEquals(1500, (int) saved.getWidth());
    assertEquals(2166, (int) saved.getHeight());
  }

  @Test
  @Config(qualifiers = "w360dp-h740dp")
  public void fontDownloadedAtTheStartIsPickedInTheFontPanelAndKept() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    AppUtils.setPreference(context, AppUtils.BASE_URL, ContentServer.start());
    // The launch screen is started first so that the served fonts are on disk when the font panel
    // lists them.
    LaunchActivityTest.start(new Intent(Intent.ACTION_MAIN));
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    TextSticker text = (TextSticker) activity.binding.stickerView.getStickers().get(0);
    activity.binding.stickerView.setCurrentSticker(text);
    activity.findViewById(R.id.lay_fonts_control).performClick();
    RecyclerView fonts = activity.binding.textStickerLayout.recyclerView1;
    assertEquals(Arrays.asList("Default", "sans", "sans_bold"), fontRows(fonts));
    // Row 2 is "sans_bold", as the list above shows.
    HomeTest.row(fonts, 2).findViewById(R.id.grid_text).performClick();
    String bold = new File(AppUtils.getFolderPath(context, "fonts"), "sans_bold.ttf").getAbsolutePath();
    assertEquals(bold, text.getFontPath());
    assertNotSame(Typeface.DEFAULT, text.getTypeface());

    activity.binding.bottomLayout.performClick();
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    CardTemplate template = new CardDatabase(context).getPosterTemplate(new CardDatabase(context).getAllPosters().get(0).getSaveID());
    // The saved row is put under "poster" as JSON, the way the editor reads a design from the
    // database.
    AppUtils.putPreference(context, "poster", new JsonParser().toJson(template));
    // The extras mark the design as coming from the database and give its background file.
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
    // 499 is refused on either side. The error shows and nothing starts.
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

    // 600 by 500 is accepted, and the started intent carries those two numbers unchanged.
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
    // The sticker's nine values before any change, for exact comparison after undo and redo.
    text.E().getValues(before);
    activity.binding.stickerView.setCurrentSticker(text);
    SeekBar rotation = activity.binding.textStickerLayout.seekBar2;
    assertEquals(R.id.seekBar_text_rotation, rotation.getId());
    // The start and stop tracking calls bracket the progress change, so the turn becomes one undo
    // step.
    activity.onStartTrackingTouch(rotation);
    rotation.setProgress(270);
    activity.onStopTrackingTouch(rotation);
    float[] turned = new float[9];
    text.E().getValues(turned);
    assertFalse(Arrays.equals(before, turned));

    // closeImage acts as undo and alignImage as redo here. The tolerance of 0.001 lets the values
    // round-trip through undo and redo.
    activity.binding.closeImage.performClick();
    float[] undone = new float[9];
    text.E().getValues(undone);
    assertArrayEquals(before, undone, 0.001f);
    activity.binding.alignImage.performClick();
    float[] redone = new float[9];
    text.E().getValues(redone);
    assertArrayEquals(turned, redone, 0.001f);
    // Undo after a redo must bring back the state from before the turn once more.
    activity.binding.closeImage.performClick();
    text.E().getValues(undone);
    assertArrayEquals(before, undone, 0.001f);
  }

  @Test
  public void customSizeCardKeepsItsShapeFromCanvasToSaveScreen() throws Exception {
    // A 700 by 500 card, whose canvas should have a 1.4 ratio within 0.01.
    CreatePosterActivity activity = openCustomSize(700, 500);
    addText(activity, "Jane Doe");
    StickerView canvas = activity.binding.stickerView;
    TextSticker text = (TextSticker) canvas.getStickers().get(0);
    // The canvas takes the card's width:height.
    assertEquals(700f / 500f, (float) canvas.getWidth() / canvas.getHeight(), 0.01f);

    // The layer drawer starts hidden, so a tap on the card, after one beside the text, reaches
    // the text.
    assertEquals(View.GONE, activity.binding.cardFrame.getVisibility());
    View window = activity.getWindow().getDecorView();
    int[] at = new int[2];
    canvas.getLocationInWindow(at);
    // The text's centre is in canvas coordinates, so the canvas's window offset is added to it
    // below.
    float[] centre = text.center();
    // A tap 5 px inside the canvas corner hits no sticker and leaves none current.
    touch(window, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5);
    touch(window, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5);
    assertNull(canvas.getCurrentSticker());
    touch(window, MotionEvent.ACTION_DOWN, at[0] + centre[0], at[1] + centre[1]);
    touch(window, MotionEvent.ACTION_UP, at[0] + centre[0], at[1] + centre[1]);
    assertSame(text, canvas.getCurrentSticker());

    // Saved as an image, the card is 700x500 and its text keeps the shape it has on the canvas.
    Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
    // The text is drawn at canvas size before the save, so its ink box can be compared with the
    // saved file's.
    text.draw(new android.graphics.Canvas(shown));
    activity.binding.titleText.performClick();
    // Item 1 of the first dialog and item 0 of the second choose a PNG image, as the file's suffix
    // checks.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    ImageSaveActivity saveScreen = HomeTest.follow(activity);
    CardSample sample = saveScreen.poster;
    assertTrue(sample.getImagepath().endsWith(".png"));
    Bitmap saved = BitmapFactory.decodeFile(sample.getImagepath());
    assertEquals(700, saved.getWidth());
    assertEquals(500, saved.getHeight());
    // The box ratios may differ by up to 5% of the canvas ratio. A ratio of 2.0 allows 1.9 to 2.1.
    assertEquals(inkRatio(shown), inkRatio(saved), inkRatio(shown) * 0.05f);

    // The save screen shows the saved card in its card frame, across the frame's width.
    LaunchActivityTest.waitFor(() -> saveScreen.binding.previewImage.getDrawable() instanceof BitmapDrawable);
    assertEquals(View.VISIBLE, saveScreen.binding.previewImage.getVisibility());
    // At least the 5:7 height for its width, in integer maths: a width of 700 needs a height of
    // 500 or more.
    assertTrue(saveScreen.binding.previewImage.getHeight() >= saveScreen.binding.previewImage.getWidth() * 500 / 700);
    // The preview's direct parent must be the card frame.
    assertSame(saveScreen.binding.cardView, saveScreen.binding.previewImage.getParent());
  }

  @Test
  public void newTextIsCurrentAndItsSlidersDoWhatTheyShow() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe\nDesigner");
    TextSticker text = (TextSticker) activity.binding.stickerView.getStickers().get(0);
    // Just added, the text is the current sticker, which the text panel that opens acts on.
    assertSame(text, activity.binding.stickerView.getCurrentSticker());
    assertEquals(View.VISIBLE, activity.binding.textStickerLayout.relativeLayout1.getVisibility());

    // The rotation tab leaves the text as it stands; the opacity slider runs to full alpha.
    activity.findViewById(R.id.lay_text_rotation).performClick();
    // Opening the rotation tab must not turn the text.
    assertEquals(0f, text.m(), 0.01f);
    activity.findViewById(R.id.lay_opacity).performClick();
    SeekBar opacity = activity.findViewById(R.id.seekBar2);
    // A progress of 100 reads back as 100, and the maximum reads back as full alpha 255.
    opacity.setProgress(100);
    assertEquals(100, text.r0());
    opacity.setProgress(opacity.getMax());
    assertEquals(255, text.r0());

    // The spacing sliders widen the letters and the lines, and the text stays shown.
    int width = text.N();
    int height = text.u();
    activity.findViewById(R.id.lay_letterspacing_control).performClick();
    ((SeekBar) activity.findViewById(R.id.seekLetterSpacing)).setProgress(20);
    // A letter-spacing progress of 20 must read back as 0.4, and the text must grow wider.
    assertEquals(0.4f, text.getLetterSpacing(), 0.001f);
    assertTrue(text.N() > width);
    activity.findViewById(R.id.lay_linespace_control).performClick();
    ((SeekBar) activity.findViewById(R.id.seekLineSpacing)).setProgress(20);
    // After the spacing changes, both alphas must still be 255, so the text is still drawn.
    assertTrue(text.u() > height);
    assertEquals(255, text.r0());
    assertEquals(255, text.getTextAlpha());
  }

  @Test
  public void imageStickerSlidersAndCropsActOnTheCurrentSticker() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    StickerView canvas = activity.binding.stickerView;
    // An image sticker arrives through the sticker request. It is added asynchronously, so the
    // count of 2 is waited for.
    activity.onActivityResult(activity.stickerRequest, Activity.RESULT_OK, picture("picked_sticker.png", Color.BLUE));
    LaunchActivityTest.waitFor(() -> canvas.getStickerCount() == 2);
    // Image layers sit under texts, so index 0 is the new picture.
    ImageSticker image = (ImageSticker) canvas.getStickers().get(0);
    // Its panel's rotation tab leaves it as it stands; the opacity slider runs to full alpha.
    activity.findViewById(R.id.lay_sticker_rotation).performClick();
    assertEquals(0f, image.m(), 0.01f);
    SeekBar opacity = activity.findViewById(R.id.alpha_seekBar);
    opacity.setProgress(100);
    opacity.setProgress(opacity.getMax());
    assertEquals(255, image.r0());

    // The crop screens start through startActivityIfNeeded; their results come back as the
    // editor receives them.
    activity.binding.imageStickerLayout.copyLayout.performClick();
    LaunchActivityTest.waitFor(() -> !activity.progressDialog.isShowing());
    // The crop screen's answer under code 6900 replaces the same sticker's picture, so the count
    // and identity stay the same.
    activity.onActivityResult(6900, Activity.RESULT_OK, picture("cropped.png", Color.RED));
    assertEquals(2, canvas.getStickerCount());
    assertSame(image, canvas.getStickers().get(0));
    assertEquals(Color.RED, AppUtils.drawableToBitmap(image.r()).getPixel(1, 1));

    activity.binding.imageStickerLayout.lockLayout.performClick();
    // The shape crop's answer also swaps only the picture of the current sticker.
    activity.onActivityResult(activity.shapeCropRequest, Activity.RESULT_OK, picture("shaped.png", Color.GREEN));
    assertEquals(2, canvas.getStickerCount());
    assertSame(image, canvas.getStickers().get(0));
    assertEquals(Color.GREEN, AppUtils.drawableToBitmap(image.r()).getPixel(1, 1));
  }

  @Test
  public void undoTakesBackATextColourAndADragInOneStep() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    StickerView canvas = activity.binding.stickerView;
    TextSticker text = (TextSticker) canvas.getStickers().get(0);
    activity.findViewById(R.id.lay_colors_control).performClick();
    // Row 3 must give a colour other than the new text's black.
    tapRow(activity.findViewById(R.id.rvTextColor), 3);
    assertNotEquals(Color.BLACK, text.getTextColor());
    // One undo brings the text back to black.
    activity.binding.closeImage.performClick();
    assertEquals(Color.BLACK, text.getTextColor());

    // The drag is checked after the colour undo, so each change is undone on its own.
    dragIsUndoneInOneStep(canvas, text, activity.binding.closeImage);
  }

  /** Drags the sticker 40px right and 20px down; one tap on the editor's undo puts it back. */
  public static void dragIsUndoneInOneStep(StickerView canvas, Sticker sticker, View undo) {
    float[] before = new float[9];
    // The values are read before the drag; the drag starts at the sticker's centre so that it
    // moves this sticker.
    sticker.E().getValues(before);
    drag(canvas, sticker.center()[0], sticker.center()[1], 40, 20);
    float[] moved = new float[9];
    sticker.E().getValues(moved);
    // A drag 40 px to the right must add 40 to the third value.
    assertEquals(before[2] + 40, moved[2], 0.01f);
    // A single undo must restore all nine values.
    undo.performClick();
    float[] undone = new float[9];
    sticker.E().getValues(undone);
    assertArrayEquals(before, undone, 0.001f);
  }

  @Test
  public void savedDesignReloadsWithSameLayersAndSize() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    float[] saved = new float[9];
    // The text's values at save time, to compare with the re-opened one.
    activity.binding.stickerView.getStickers().get(0).E().getValues(saved);
    activity.binding.bottomLayout.performClick();
    LaunchActivityTest.waitFor(() -> activity.isFinishing());
    int row = new CardDatabase(context).getAllPosters().get(0).getSaveID();

    // Re-opened with the editor's own extras, the design under "poster" as RePosterEditViewActivity
    // puts it.
    CardTemplate template = new CardDatabase(context).getPosterTemplate(row);
    // As RePosterEditViewActivity stores it, the design goes under "poster" before the editor is
    // built.
    AppUtils.putPreference(context, "poster", new JsonParser().toJson(template));
    Intent intent = new Intent(context, CreatePosterActivity.class).putExtra("isposter", true)
        .putExtra("isComeFromDb", true).putExtra("filepath", template.getBackgroundInfo().getBackgroundImage());
    CreatePosterActivity reopened = Robolectric.buildActivity(CreatePosterActivity.class, intent).setup().get();
    LaunchActivityTest.waitFor(() -> reopened.binding.stickerView.getStickerCount() > 0);
    // Exactly one layer comes back, the text, at the same place and size.
    assertEquals(1, reopened.binding.stickerView.getStickerCount());
    TextSticker text = (TextSticker) reopened.binding.stickerView.getStickers().get(0);
    assertEquals("Jane Doe", text.getText());
    float[] loaded = new float[9];
    text.E().getValues(loaded);
    assertArrayEquals(saved, loaded, 0.001f);
    // The size given when the card was opened, 1500 by 2166, comes back as the draft size.
    assertEquals(1500, reopened.draftWidth);
    assertEquals(2166, reopened.draftHeight);
  }

  @Test
  public void backgroundFromBackgroundScreenReplacesTheCards() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    // The background screen starts through startActivityIfNeeded, which Robolectric doesn't
    // record: its result (as BackgroundActivity.finishWithResult sends it) comes back as the editor
    // receives it.
    Intent picked = picture("picked_bg.png", Color.RED);
    // The background screen's answer replaces the preview's picture. The preview also keeps the
    // file's path.
    activity.onActivityResult(activity.backgroundRequest, Activity.RESULT_OK, picked);
    Bitmap shown = ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap();
    assertEquals(Color.RED, shown.getPixel(0, 0));
    assertEquals(picked.getData().getPath(), activity.binding.previewImage.getFile());
  }

  @Test
  public void blurSliderBlursTheBackground() throws Exception {
    // A square 600 by 600 card with a half-red, half-blue background.
    CreatePosterActivity activity = openCustomSize(600, 600);
    activity.onActivityResult(activity.backgroundRequest, Activity.RESULT_OK, new Intent().setData(CropActivityTest.picture(64, 64)));
    // The blur button, scrolled into the menu bar and tapped; its slider, dragged and let go: red
    // and blue mix where they meet.
    View button = activity.findViewById(R.id.btnEffect);
    ((View) button.getParent().getParent()).scrollTo(button.getLeft(), 0);
    // The tap goes through the window, so the button must lie in view after the scroll.
    TemplateEditorTest.tap(activity, button);
    SeekBar blur = activity.binding.bgBlurLayout.blurSeekBar;
    // Pressing at x = 1 and moving half the width sets a progress above zero.
    drag(blur, 1, blur.getHeight() / 2f, blur.getWidth() / 2f, 0);
    assertTrue(blur.getProgress() > 0);
    Bitmap blurred = ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap();
    // Columns 31 and 32 are the two sides of the seam. After blurring, neither stays pure red or
    // blue.
    assertNotEquals(Color.RED, blurred.getPixel(31, 32));
    assertNotEquals(Color.BLUE, blurred.getPixel(32, 32));

    // An undo of a sticker leaves the blur shown; the slider back at 0 still gives the sharp picture.
    activity.onActivityResult(activity.stickerRequest, Activity.RESULT_OK, picture("blur_sticker.png", Color.GREEN));
    // The sticker is added asynchronously, and the undo below takes it away.
    LaunchActivityTest.waitFor(() -> activity.binding.stickerView.getStickerCount() == 1);
    activity.binding.closeImage.performClick();
    // Starting at the middle and moving a whole width left ends past the start, so the progress
    // settles at 0.
    drag(blur, blur.getWidth() / 2f, blur.getHeight() / 2f, -blur.getWidth(), 0);
    assertEquals(0, blur.getProgress());
    // At 0 the seam's red column is sharp again, even after the undo.
    assertEquals(Color.RED, ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap().getPixel(31, 32));
  }

  @Test
  public void pickedStickerComesInAsAnImageLayer() throws Exception {
    CreatePosterActivity activity = openBlankCardWithText("Jane Doe");
    int before = activity.binding.stickerView.getStickerCount();
    // The sticker, shape and text-art pickers and the logo screen answer the editor's
    // stickerRequest with the picked file's Uri.
    activity.onActivityResult(activity.stickerRequest, Activity.RESULT_OK, picture("picked_sticker.png", Color.BLUE));
    // The sticker arrives asynchronously, so the wait is for one more layer than before.
    LaunchActivityTest.waitFor(() -> activity.binding.stickerView.getStickerCount() == before + 1);
    // Image layers stack under the texts, in the order they came.
    assertTrue(activity.binding.stickerView.getStickers().get(0)
        instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker);
  }
}
