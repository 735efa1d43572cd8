/*
 * Opens PosterEditActivity the ways the app does and checks what happens. The paths are a list tap
 * through PosterEditViewActivity, the launcher's home and category screens,
 * RePosterEditViewActivity for a saved row, and the draft kept for My Design. A local
 * ContentServer serves templates, pictures and fonts, and setUp stores its address as the base
 * URL. The helpers pass state along in a fixed order: a preference or intent starts a screen,
 * nextStarted takes the intent that screen starts, and editor waits until the first page has
 * layers. save walks the save dialogs and returns the CardDatabase row id that later steps
 * re-open.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.CardEditorTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.HomeTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.ImageSaveActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.LaunchActivityTest;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.RePosterEditViewActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterEditFragment2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.xiaopo.flying.sticker.StickerView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ContentServer;

/**
 * The template editor as the launcher and the lists start it: a template edited and saved; a saved
 * design re-opened from the saved-card list and from My Design.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class TemplateEditorTest {
    /**
     * The test application. Its preferences, files and record of started activities are what the
     * helpers read and write.
     */
    Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Must run before any screen is built, so that every request goes to the address the local
        // server returns.
        AppUtils.setPreference(app, AppUtils.BASE_URL, ContentServer.start());
    }


    Intent nextStarted() throws InterruptedException {
        // Peeking does not remove the recorded intent, so the wait can poll. The next line then
        // takes it, which means each call consumes exactly one started intent.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** A list's tap on a template: its sample under "template", then the template's screen. */
    Intent openFromList(String id) throws InterruptedException {
        // The list stores the tapped template as a CardSample in JSON. Only the id and a sample
        // image path under images/template are set, so "t1" gives "images/template/t1.png".
        CardSample sample = new CardSample();
        sample.setId(id);
        sample.setSample_image("images/template/" + id + ".png");
        AppUtils.putPreference(app, "template", new JsonParser().toJson(sample));
        // setup runs the whole create-to-resume sequence. The screen then loads the template and
        // starts the editor, and nextStarted waits for that start.
        Robolectric.buildActivity(PosterEditViewActivity.class, new Intent(app, PosterEditViewActivity.class)).setup();
        return nextStarted();
    }

    /** The editor that an intent opens, once its first page has placed the design's layers. */
    PosterEditActivity editor(Intent intent) throws InterruptedException {
        PosterEditActivity editor = Robolectric.buildActivity(PosterEditActivity.class, intent).setup().get();
        // The layers are placed after setup returns. A test that read the stickers at once could
        // find mainStickerView null or empty, hence the wait for at least one sticker.
        waitFor(() -> editor.mainStickerView != null && editor.mainStickerView.getStickerCount() > 0);
        return editor;
    }

    /** From the launcher: the home, the Business category and its first template, in the editor. */
    PosterEditActivity fromLauncher() throws Exception {
        // Each HomeTest step returns what the next one needs; index 0 picks the category's first
        // template.
        return editor(HomeTest.openTemplate(HomeTest.openBusiness(HomeTest.home()), 0));
    }

    /** A finger's tap at the middle of the view, sent to the window as the screen sends it. */
    public static void tap(Activity activity, View view) {
        int[] at = new int[2];
        // Window coordinates are used because the events go to the decor view. A view at (20, 100)
        // that is 40 by 30 is tapped at (40, 115).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // Sending the events to the whole window, not the view, lets any view lying on top take
        // the tap, as it would on a screen.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // The click that follows ACTION_UP is posted to the main looper, so idling is what makes
        // the tapped view's handler run before the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextSticker text(StickerView view, String text) {
        // Returns the first TextSticker whose text matches exactly, or null if none does. A null
        // text argument throws NullPointerException.
        for (Object sticker : view.getStickers()) {
            if (sticker instanceof TextSticker && text.equals(((TextSticker) sticker).getText())) {
                return (TextSticker) sticker;
            }
        }
        return null;
    }

    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A fresh BufferedImage of this type starts all black, so the file is a 120 by 80 black
        // PNG. Writing the same name again replaces it.
        ImageIO.write(new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** Whether the pixel is within 40 of the colour in each channel. */
    static boolean near(int rgb, int r, int g, int b) {
        // Each channel is cut out by shifting and masking, and the test is strict. For 211, 47,
        // 47, the pixel 0xC82828 (200, 40, 40) differs by 11, 7 and 7 and passes, while a
        // difference of exactly 40 fails.
        return Math.abs((rgb >> 16 & 0xff) - r) < 40 && Math.abs((rgb >> 8 & 0xff) - g) < 40 && Math.abs((rgb & 0xff) - b) < 40;
    }

    /** Selects the text on the first page and changes it through the text dialog. */
    static void changeText(PosterEditActivity editor, String from, String to) {
        // Only the first page is searched. The from text must be on it, or null is selected and
        // the dialog edits nothing.
        PosterEditFragment2 page = (PosterEditFragment2) editor.pagerAdapter.fragments.get(0);
        page.getStickerView().setCurrentSticker(text(page.getStickerView(), from));
        page.selectSticker(text(page.getStickerView(), from), page.getStickerView());
        // The sticker is made current and selected before this button is pressed, so the dialog
        // that opens acts on that text.
        editor.onClick(editor.binding.textStickerLayout.imageView26);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.auto_fit_edit_text)).setText(to);
        dialog.findViewById(R.id.btnAddTextSDialog).performClick();
    }

    /** Save, as a standard JPG: the saved design's row id that the editor hands to the saved-card screen. */
    int save(PosterEditActivity editor) throws InterruptedException {
        // Clears intents recorded earlier, such as the editor's own launch, so that nextStarted
        // returns the save screen.
        shadowOf(app).clearNextStartedActivities();
        tap(editor, editor.binding.titleText);
        // The title tap opens a confirming dialog. Its positive button leads on to two list
        // dialogs, and idling between them lets each one show before its first item is clicked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent saved = nextStarted();
        assertEquals(ImageSaveActivity.class.getName(), saved.getComponent().getClassName());
        // A missing extra reads as 0, which no saved row is expected to carry.
        return saved.getIntExtra("myposterId", 0);
    }

    @Test
    public void templateFromAListOpensWithItsLayersAndPictures() throws Exception {
        Intent intent = openFromList("t1");
        assertEquals(PosterEditActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isposter", false));
        assertEquals("t1", intent.getStringExtra("posterId"));
        // The template's sticker picture must already be in the .Stickers folder when the editor
        // is started, not fetched later.
        assertTrue(new File(AppUtils.getFolderPath(app, ".Stickers"), "logo_c1.png").exists());

        PosterEditActivity editor = editor(intent);
        PosterEditFragment2 page = (PosterEditFragment2) editor.pagerAdapter.fragments.get(0);
        assertNotNull(text(page.getStickerView(), "Blue corporate"));
        assertNotNull(text(page.getStickerView(), "+1 555 0100"));
        // One photo frame on the page, and only one page for this template.
        assertEquals(1, page.svMap.size());
        assertEquals(1, editor.pagerAdapter.getCount());
    }

    @Test
    public void aTemplateFromTheLauncherShowsAtItsRatioWithItsTopBarClear() throws Exception {
        PosterEditActivity editor = fromLauncher();
        View card = editor.binding.viewPager;
        // The template is 1050 by 600, a width-to-height ratio of 1.75. A card 336 wide should be
        // about 192 high, within 0.02 of that ratio.
        assertEquals(1050f / 600, (float) card.getWidth() / card.getHeight(), 0.02f);
        // The bottom bar lies below the card, and a tap on each top-bar button reaches it.
        int[] cardAt = new int[2], barAt = new int[2];
        card.getLocationInWindow(cardAt);
        editor.binding.includedLayout.getRoot().getLocationInWindow(barAt);
        // The card's bottom edge, taken as its top plus its height, must not pass the top of the
        // bottom bar.
        assertTrue(cardAt[1] + card.getHeight() <= barAt[1]);
        Set<View> reached = new HashSet<>();
        View[] buttons = {editor.binding.bannerImage, editor.binding.saveImage, editor.binding.undoImage,
                editor.binding.shareImage, editor.binding.titleText};
        for (View button : buttons) {
            // Returning true takes the event, so no button's own click runs and no dialog or
            // screen opens. The listener only records which view the window sent the tap to.
            button.setOnTouchListener((view, event) -> {
                reached.add(view);
                return true;
            });
            tap(editor, button);
        }
        // Set.of rejects duplicates, so each of the five buttons must appear once in the array and
        // be reached.
        assertEquals(Set.of(buttons), reached);
    }

    @Test
    public void aTwoSidedCardComesBackWhenTheScreenIsRecreated() throws Exception {
        // Template t7 has two sides, which the page count of 2 below checks.
        ActivityController<PosterEditActivity> screen = Robolectric.buildActivity(PosterEditActivity.class, openFromList("t7")).setup();
        waitFor(() -> screen.get().mainStickerView != null && screen.get().mainStickerView.getStickerCount() > 0);
        // As a turn of the phone does.
        screen.recreate();
        // recreate builds a new activity instance, so the editor has to be fetched again after it
        // and waited for a second time.
        PosterEditActivity editor = screen.get();
        waitFor(() -> editor.mainStickerView != null && editor.mainStickerView.getStickerCount() > 0);
        assertEquals(2, editor.pagerAdapter.getCount());
        assertNotNull(text(((PosterEditFragment2) editor.pagerAdapter.fragments.get(0)).getStickerView(), "Red designer"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void blurBackAtZeroGivesTheSharpBackgroundAfterAnUndo() throws Exception {
        PosterEditActivity editor = editor(openFromList("t1"));
        PosterEditFragment2 page = (PosterEditFragment2) editor.pagerAdapter.fragments.get(0);
        // The result comes back as the background screen sends it. The 64 by 64 picture has a red
        // left half and a blue right half.
        editor.onActivityResult(editor.backgroundRequest, Activity.RESULT_OK, new Intent().setData(CropActivityTest.picture(64, 64)));
        // The blur button's slider, dragged half way; an undo of a drag then leaves the blur shown.
        editor.findViewById(R.id.btnBlur).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SeekBar blur = editor.binding.blurLayout.blurSeekBar;
        // Pressing at x = 1 and moving half the width sets a progress above zero.
        CardEditorTest.drag(blur, 1, blur.getHeight() / 2f, blur.getWidth() / 2f, 0);
        assertTrue(blur.getProgress() > 0);
        // The undo runs here, between the two slider drags.
        CardEditorTest.dragIsUndoneInOneStep(page.getStickerView(), text(page.getStickerView(), "Your Name"), editor.binding.undoImage);
        // Starting at the middle and moving a whole width to the left ends past the start, so the
        // progress must settle at 0.
        CardEditorTest.drag(blur, blur.getWidth() / 2f, blur.getHeight() / 2f, -blur.getWidth(), 0);
        assertEquals(0, blur.getProgress());
        // Red left half, blue right half: sharp again at their seam.
        assertEquals(Color.RED, ((BitmapDrawable) page.binding.customImage.getDrawable()).getBitmap().getPixel(31, 32));
    }

    @Test
    public void templateThatFailsToLoadOffersRetryAndOpensNoEditor() throws Exception {
        CardSample sample = new CardSample();
        // No template with this id is served, so loading fails.
        sample.setId("no-such-template");
        AppUtils.putPreference(app, "template", new JsonParser().toJson(sample));
        PosterEditViewActivity screen = Robolectric.buildActivity(PosterEditViewActivity.class, new Intent()).setup().get();
        waitFor(() -> screen.binding.topLayout.errorLayout.getVisibility() == View.VISIBLE);
        // After the error view shows, no editor or other screen may have been started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void undoTakesBackADragAndATextColourInOneStep() throws Exception {
        PosterEditActivity editor = editor(openFromList("t1"));
        StickerView page = ((PosterEditFragment2) editor.pagerAdapter.fragments.get(0)).getStickerView();
        TextSticker name = text(page, "Your Name");
        // The drag and its undo run first, so the colour check below starts from a clean undo
        // history.
        CardEditorTest.dragIsUndoneInOneStep(page, name, editor.binding.undoImage);

        int colour = name.getTextColor();
        // A down and an up at the text's centre, sent to the page, select it before the colour
        // panel opens.
        CardEditorTest.touch(page, MotionEvent.ACTION_DOWN, name.center()[0], name.center()[1]);
        CardEditorTest.touch(page, MotionEvent.ACTION_UP, name.center()[0], name.center()[1]);
        editor.findViewById(R.id.lay_colors_control).performClick();
        // Row 3 of the colour list gives a colour different from the text's current one.
        CardEditorTest.tapRow(editor.findViewById(R.id.rvTextColor), 3);
        assertNotEquals(colour, name.getTextColor());
        // A single undo must restore the colour exactly.
        editor.binding.undoImage.performClick();
        assertEquals(colour, name.getTextColor());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void textPhotoAndStickerEditsAreSavedAsTheCardAloneAndReopen() throws Exception {
        PosterEditActivity editor = fromLauncher();
        PosterEditFragment2 page = (PosterEditFragment2) editor.pagerAdapter.fragments.get(0);
        // The launcher's first Business template has "Your Name" on its first page.
        changeText(editor, "Your Name", "Ann Lee");
        assertNotNull(text(page.getStickerView(), "Ann Lee"));
        // Kept as the draft while the photo frame is still empty.
        assertTrue(AppUtils.getPrefString(app, "poster_draft", "").contains("Ann Lee"));

        // The photo frame: its add button opens the picker, the picked picture the crop, whose
        // result fills the frame.
        StickerView frame = page.svMap.get(0);
        // The frame's first child is its add button. A plain click sends the picker's chooser
        // intent.
        frame.getChildAt(0).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivityForResult().intent.getAction());
        Intent photo = new Intent().setData(Uri.fromFile(picture("photo.png")));
        // The picked file goes to the page, which starts the crop screen instead of filling the
        // frame straight away.
        page.onActivityResult(ImagePicker.REQUEST_PICK_IMAGE, Activity.RESULT_OK, photo);
        assertEquals(CropActivity.class.getName(), shadowOf(editor).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The crop's answer under request code 69, carrying the same file, is what fills the frame
        // with one sticker.
        editor.onActivityResult(69, Activity.RESULT_OK, photo);
        assertEquals(1, frame.getStickerCount());

        // A tap on the background, then a sticker from the sticker screen.
        page.binding.customImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Counted before the sticker is added, so the check below is for exactly one more.
        int stickers = page.getStickerView().getStickerCount();
        editor.onActivityResult(editor.addImageRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("sticker.png"))));
        assertEquals(stickers + 1, page.getStickerView().getStickerCount());

        // save leaves the editor finishing. Its row id is how the database reads the design back.
        int id = save(editor);
        CardTemplate saved = new CardDatabase(app).getPosterTemplate(id);
        assertTrue(editor.isFinishing());
        // Index 1 is the second text layer of this template, the one that was changed.
        assertEquals("Ann Lee", saved.getTextInfo().get(1).getText());
        assertEquals(2, saved.getStickerInfo().size());
        assertEquals(1, saved.getImageStickerJson().size());
        // The save screen shares the card's one page, each time its share is tapped.
        ImageSaveActivity done = Robolectric.buildActivity(ImageSaveActivity.class, new Intent().putExtra("myposterId", id)).setup().get();
        // Run twice, because each share tap must build its own chooser holding the card's one
        // page.
        for (int share = 0; share < 2; share++) {
            done.binding.shareButton.performClick();
            Intent chooser = shadowOf(done).getNextStartedActivity();
            assertEquals(1, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        }

        // The picture holds the card alone: no handle of the frame's or the sticker's selection.
        BufferedImage picture = ImageIO.read(new File(new CardDatabase(app).getPosterById(id).getImagepath()));
        int handles = 0;
        // Every pixel of the saved picture is checked, and any pixel close to either handle colour
        // counts as one handle pixel.
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                // The handles' red and green; the card holds neither.
                handles += near(picture.getRGB(x, y), 211, 47, 47) || near(picture.getRGB(x, y), 56, 142, 60) ? 1 : 0;
            }
        }
        // Zero means the frame's and the sticker's selection outlines were not drawn into the
        // file.
        assertEquals(0, handles);

        // Re-opened by the id the editor hands on, the design has its filled photo frame back.
        Robolectric.buildActivity(RePosterEditViewActivity.class, new Intent().putExtra("myposterId", id)).setup();
        // RePosterEditViewActivity reads the row and starts the editor. The photo frame must come
        // back filled with its one sticker.
        PosterEditActivity reopened = editor(nextStarted());
        assertEquals(1, ((PosterEditFragment2) reopened.pagerAdapter.fragments.get(0)).svMap.get(0).getStickerCount());
    }

    @Test
    public void savedCardReopensFromTheSavedListAndItsChangeReplacesIt() throws Exception {
        PosterEditActivity first = editor(openFromList("t9"));
        // Adds one image layer before the first save, so that the re-opened design can be checked
        // for it.
        first.onActivityResult(first.addImageRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("logo.png"))));
        int id = save(first);

        Robolectric.buildActivity(RePosterEditViewActivity.class, new Intent().putExtra("myposterId", id)).setup();
        Intent intent = nextStarted();
        // This extra marks the design as coming from the database, not as a fresh template.
        assertTrue(intent.getBooleanExtra("isComeFromDb", false));
        PosterEditActivity editor = editor(intent);
        // The sticker added before the save is back on its page.
        assertTrue(((PosterEditFragment2) editor.pagerAdapter.fragments.get(0)).getStickerView().getStickers().get(0) instanceof ImageSticker);
        changeText(editor, "White simple", "Open studio");
        // Saving a design that was re-opened from a row gives a new row id.
        int newId = save(editor);

        CardDatabase database = new CardDatabase(app);
        // The old row is gone, so the change replaced the design instead of adding a second copy.
        assertNull(database.getPosterTemplate(id));
        assertEquals(1, database.getPosterTemplate(newId).getTextInfo().size());
        assertEquals("Open studio", database.getPosterTemplate(newId).getTextInfo().get(0).getText());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void templateOpensWithItsServedFontAndAPickedFontIsKept() throws Exception {
        // Starting the launch screen first puts the served fonts into the fonts folder that the
        // template's text and the font list use.
        LaunchActivityTest.start(new Intent(Intent.ACTION_MAIN));
        PosterEditActivity editor = editor(openFromList("t9"));
        PosterEditFragment2 page = (PosterEditFragment2) editor.pagerAdapter.fragments.get(0);
        File fonts = new File(AppUtils.getFolderPath(app, "fonts"));
        TextSticker title = text(page.getStickerView(), "White simple");
        // The template's title is drawn with the served bold font file, not the default typeface.
        assertEquals(new File(fonts, "sans_bold.ttf").getAbsolutePath(), title.getFontPath());
        assertNotSame(Typeface.DEFAULT, title.getTypeface());

        page.getStickerView().setCurrentSticker(title);
        page.selectSticker(title, page.getStickerView());
        editor.findViewById(R.id.lay_fonts_control).performClick();
        RecyclerView list = editor.binding.textStickerLayout.recyclerView1;
        // The list holds the default entry and then the two served fonts, so row 1 below is
        // "sans".
        assertEquals(Arrays.asList("Default", "sans", "sans_bold"), CardEditorTest.fontRows(list));
        HomeTest.row(list, 1).findViewById(R.id.grid_text).performClick();
        String sans = new File(fonts, "sans.ttf").getAbsolutePath();
        assertEquals(sans, title.getFontPath());

        // The id that save returns is the row that RePosterEditViewActivity is given, so the font
        // must survive a round trip through the database.
        Robolectric.buildActivity(RePosterEditViewActivity.class, new Intent().putExtra("myposterId", save(editor))).setup();
        PosterEditActivity reopened = editor(nextStarted());
        TextSticker loaded = text(((PosterEditFragment2) reopened.pagerAdapter.fragments.get(0)).getStickerView(), "White simple");
        assertEquals(sans, loaded.getFontPath());
        assertNotSame(Typeface.DEFAULT, loaded.getTypeface());
    }

    @Test
    public void savedIdNoLongerThereClosesWithoutAnEditor() throws Exception {
        // No row 4242 exists. The screen must finish, show its toast and start nothing.
        RePosterEditViewActivity screen = Robolectric.buildActivity(RePosterEditViewActivity.class,
                new Intent().putExtra("myposterId", 4242)).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals("This design is no longer saved.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void draftReopensFromMyDesignWithItsEdits() throws Exception {
        PosterEditActivity editor = editor(openFromList("t9"));
        // Editing a template keeps a draft under "poster_draft" without any save.
        changeText(editor, "White simple", "Draft card");

        // My Design's tap: the draft under "poster", opened as a design from the database.
        AppUtils.setPrefString(app, "poster", AppUtils.getPrefString(app, "poster_draft", ""));
        // The two extras, with the draft under "poster", open the editor as a design from the
        // database.
        PosterEditActivity reopened = editor(new Intent().putExtra("isposter", true).putExtra("isComeFromDb", true));
        PosterEditFragment2 page = (PosterEditFragment2) reopened.pagerAdapter.fragments.get(0);
        assertNotNull(text(page.getStickerView(), "Draft card"));
    }
}
