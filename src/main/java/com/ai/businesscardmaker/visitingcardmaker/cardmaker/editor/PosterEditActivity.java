/*
 * Drives the card editor screen: it measures the view pager, fits the card's aspect ratio into it,
 * and builds one or two page fragments through PosterPagerAdapter. Those pages report back through
 * setupPoster with the main sticker view, the view being edited and a PosterActionListener.
 * Toolbar clicks, seek bars and press-and-hold buttons then act on currentSticker inside
 * activeStickerView. Most edits first call c0 on mainStickerView and then notifyChanged, which
 * refreshes the undo and redo icons and rewrites the draft in preferences. Per-page overlay,
 * overlay opacity and blur settings live in maps keyed by pager index and are merged into each
 * page's background style when the draft is built. Saving goes through a format dialog and a short
 * delayed task that renders each page, writes image or PDF files and inserts a CardDatabase row,
 * then an interstitial whose completion opens ImageSaveActivity.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ColorAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.addlogo.AddLogoActivity;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.EraserActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AddTextPopupBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CardStore;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ImageStickerEditBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.TextStickerEditBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers.EditFragment;
import com.google.gson.JsonObject;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterActionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterEditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2.PosterEditFragment2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.page.PosterPagerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.page.PosterSetupListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.permission.PermissionRequester;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.BackgroundActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.ImageSaveActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PickColorActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.shapecrop.ShapeCropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ShapeStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextArtStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Implements the seek bar, touch and click listener interfaces itself, so one onProgressChanged,
 * one onTouch and one onClick serve many views and branch on the view id. It also implements
 * PosterSetupListener, which is how page fragments hand over their sticker views, and
 * AdCompletionListener, which ends a full save.
 */
public class PosterEditActivity extends AppCompatActivity
        implements SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener, View.OnClickListener, PosterSetupListener {
    /**
     * Request codes that onActivityResult matches by value. 6900 (CropActivity), 69 and 77 are
     * matched there as literals, and 1308 and 1020 are pending codes for the gallery picker rather
     * than activity codes.
     */
    public final int shapeCropRequest = 1016;
    public final int eraserRequest = 1017;
    public final int backgroundRequest = 1010;
    public final int addImageRequest = 1011;
    public final int pickColorRequest = 1012;
    /**
     * Row id returned by CardDatabase.insertPoster. onPostExecute treats any value above zero as a
     * successful save, and onComplete passes it to ImageSaveActivity as "myposterId".
     */
    public int savedPosterId;
    /**
     * Shared by two flows: onCropClick shows it and launchCrop dismisses it, while
     * showSavingDialog replaces it and SaveDraftTask dismisses it when the save ends.
     */
    public ProgressDialog progressDialog;
    /**
     * Drawable of the selected image sticker as it stood when the sticker was selected, added or
     * replaced. applyColor filters from this copy instead of the sticker's current drawable, and
     * colour slot 0 puts it back unchanged.
     */
    public Drawable stickerDrawable;
    /**
     * Set by setupPoster to the page's main sticker view. refreshToolbarState reads I() and d() on
     * it to enable the undo and redo icons, and almost every edit calls c0 on it before changing
     * the sticker.
     */
    public StickerView mainStickerView;
    /**
     * The view that edits act on, set by setupPoster. When it differs from mainStickerView a
     * frame's own sticker view is being edited: onStickerSelected then hides some image tools, and
     * replaceWithImage sends action 6 before swapping the sticker.
     */
    public StickerView activeStickerView;
    /**
     * Colours parsed from the rgbcolors.json asset without the extra leading null slot, so an
     * adapter position maps straight to a colour; it backs the text colour list.
     */
    public ColorPalette colorPalette;
    public BackgroundStyle backgroundInfo;
    public FrameItem frameItem;
    /**
     * Created in initEditor; saveDraftState and saveBitmapsAndPoster use it to turn the card, its
     * background options and the sample into JSON.
     */
    public JsonParser gson;
    /**
     * Read from the launching intent. When true, setupPager restores each page's overlay name and
     * opacity from the card's saved bg_image JSON.
     */
    public boolean isComeFromDb;
    public boolean isSavePoster;
    public CustomImageView blurImageView;
    /**
     * Page-side handler supplied through setupPoster. This class sends it numeric action codes
     * with an optional path and a float: 1 background path, 2 cropped or filtered background, 3
     * overlay, 5 undo (1f) or redo (2f), 6 before replacing in a frame, 7 on back, 8 a picked
     * image, 9 blur.
     */
    public PosterActionListener posterCallback;
    /**
     * Built by setupPager with one or two pages. Its fragments list is in pager order, and
     * getPageBitmap renders a page when saving.
     */
    public PosterPagerAdapter pagerAdapter;
    /**
     * View binding for the whole screen, also published to CardExportUtil.cardStore in onCreate
     * and initEditor.
     */
    public CardStore binding;
    public Sticker currentSticker;
    public float screenHeight;
    public int pendingActionCode;
    public float screenWidth;
    public Fragment currentFragment;
    /**
     * Pager size in pixels. It starts as the first measured size, fitCanvasToScreen narrows one
     * side to the card's ratio, and it ends as the size measured after the relayout. captureCanvas
     * and the pager adapter use the result.
     */
    public float canvasWidth;
    /**
     * Rebuilt on each draft write, holding one serialised BackgroundStyle per page under
     * "bg_option_1" (page 0) and "bg_option_2" (page 1). It is stored as the card's bg_image
     * string, which setupPager parses back.
     */
    public JsonObject bgOptions;
    public float canvasHeight;
    /**
     * Holds the written output file path per page under the same two keys as bgOptions. It is
     * stored on both the card and the sample row.
     */
    public JsonObject sampleBgOptions;
    /**
     * Second page (pager index 1) as a PosterEditFragment. saveDraftState assigns it while walking
     * the pages, and checkFrameStickers then reads it.
     */
    public PosterEditFragment fragmentTwo;
    /**
     * First page (pager index 0) as a PosterEditFragment2, assigned in saveDraftState and read by
     * checkFrameStickers the same way as fragmentTwo.
     */
    public PosterEditFragment2 fragmentOne;
    public FontAdapter fontAdapter;
    /**
     * Gate for writing the draft in saveDraftState. That method sets it true on entry and, in the
     * shown code, only ever sets it true again.
     */
    public boolean hasStickers;
    /**
     * Last font chosen in applyFont: a file path or the "DEFAULT" entry from fontPaths.
     */
    public String selectedFont;
    /**
     * Layers panel fragment, replaced by attachEditFragment on every setupPoster.
     * toggleBottomPanel asks it to load the stickers of mainStickerView.
     */
    public EditFragment stickerFragment;
    /**
     * Last file written by saveBitmapToFile. Each call replaces it, so a caller must read its path
     * before writing again.
     */
    public File outputFile;
    public OverlayAdapter overlayAdapter;
    /**
     * Instance of AppUtils used for colour and hue filters, scaling, asset loading and dialogs.
     * Static AppUtils fields carry bitmaps, sizes and flags between this screen and the crop,
     * eraser and colour screens.
     */
    public AppUtils imageUtils;
    /**
     * Cache copy of the first page written by saveBgOptionOne, stored as the sample image of the
     * saved row.
     */
    public String previewPath;
    public File pdfFile;
    /**
     * Card being edited. It is read from the "poster" preference when the intent carries isposter,
     * or created by saveDraftState from the canvas or card size, and then serialised into the
     * draft and the database row.
     */
    public CardTemplate posterData;
    /**
     * Database helper created in initEditor; saveBitmapsAndPoster deletes the previous row of an
     * edited card and inserts the new one.
     */
    public CardDatabase databaseHelper;
    /**
     * On-screen canvas size divided by card size, set by fitCanvasToScreen. For a 1000 px wide
     * card drawn 1080 px wide, both scales come out at 1.08.
     */
    public float scaleY = 1.0f;
    public float scaleX = 1.0f;
    /**
     * Intent flag "isposter"; only when it is true does initEditor load the card and schedule the
     * canvas fit.
     */
    public boolean isPoster = false;
    /**
     * Number of image stickers in the active view. addBlankSticker and updateImageFromUri recount
     * it before each insert and use it as the new sticker's layer index.
     */
    public int stickerCount = 0;
    /**
     * Makes onStartTrackingTouch act once per drag. It is cleared on release and by several tab
     * clicks.
     */
    public boolean isSeeking = false;
    /**
     * These three flags mark that the current press on a move, rotate or zoom hold button has
     * already made its one c0 and notifyChanged call. onTouch clears them on release, and onClick
     * and onStickerSelected clear the two move flags.
     */
    public boolean isMovingHorizontally = false;
    public boolean isMovingSticker = false;
    public boolean isMovingVertically = false;
    public boolean isApplyingEffect = false;
    public String posterId = "";
    public ArrayList<String> fontPaths = new ArrayList<>();
    public float lastStickerZoom = 50;
    /**
     * Previous zoom bar progress. Each zoom change compares with it to pick a 0.95 or 1.05 step,
     * and 50 is the reset midpoint.
     */
    public float lastTextZoom = 50;
    /**
     * Chooses what a returned image does: when true onActivityResult replaces the current sticker,
     * otherwise it adds a new one. onClick clears it before every button, and replaceWithImage
     * clears it on entry.
     */
    public boolean isReplacingSticker = false;
    /**
     * Pending code for a gallery pick started by openCropScreen. The picker callback in
     * onActivityResult then crops the image for a replace or adds it as a sticker.
     */
    public int draftRequestCode = 1020;
    /**
     * Makes applyColor use the hue filter instead of the colour filter. The hue and flip tabs set
     * it, and the colour tab clears it.
     */
    public boolean isHueMode = false;
    public boolean isColorPicking = false;
    /**
     * Card size in its own pixels, taken from the template. saveBgOptionOne and saveBgOptionTwo
     * scale page bitmaps to it, and 0 means unknown, in which case saveDraftState keeps the canvas
     * size.
     */
    public int posterWidth = 0;
    public int posterHeight = 0;
    /**
     * Set by the save-draft button. It changes the progress message, and onPostExecute finishes
     * the screen instead of showing an interstitial.
     */
    public boolean isSavingDraft = false;
    /**
     * Main-view text layers of all pages, rebuilt by saveDraftState. checkFrameStickers also
     * appends to it.
     */
    public ArrayList<TextLayer> textInfoList = new ArrayList<>();
    public ArrayList<LayerItem> stickerInfoList = new ArrayList<>();
    /**
     * One-shot switch: when set, the next applyColor on a text sticker changes the shadow colour
     * instead of the text colour, and applyColor clears it on every call.
     */
    public boolean isShadowColor = false;
    /**
     * Frame stickers of all pages, each recorded with the frame view that holds it, rebuilt on
     * each draft write.
     */
    public ArrayList<com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker> imageStickerList = new ArrayList<>();
    /**
     * Overlay name per pager index, in the form "o" plus the overlay list position. "o0" records
     * that no overlay is chosen.
     */
    public HashMap<Integer, String> overlayNames = new HashMap<>();
    /**
     * Blur value per pager index, set when the blur bar is released and restored by setupPoster.
     */
    public HashMap<Integer, Integer> blurValues = new HashMap<>();
    /**
     * Overlay opacity bar value per pager index. downloadEffect and the opacity bar store it, and
     * setupPoster restores it.
     */
    public HashMap<Integer, Integer> overlayOpacities = new HashMap<>();
    /**
     * When pendingActionCode equals this value, the picked file's path goes to the page as action
     * 8.
     */
    public int pickImageRequest = 1308;
    /**
     * Set by the format dialog. "png" is written as PNG and anything else as JPEG; "pdf" also
     * bundles the page bitmaps into one PDF.
     */
    public String outputFormat = "jpg";
    /**
     * "small" writes pages at card size and "hd" at twice that. Only quality 2 from the format
     * dialog switches it to "hd".
     */
    public String outputQuality = "small";
    /**
     * Page bitmaps collected during a save: index 0 is the first page and index 1 the second, when
     * the card has two.
     */
    public ArrayList<Bitmap> bitmapsToSave = new ArrayList<>();

    /**
     * Callback of the format dialog. Quality 2 selects hd, any other value leaves outputQuality as
     * it was, and the save starts right away.
     */
    private void setOutputFormat(String format, int quality) {
        outputFormat = format;
        if (quality == 2)
            outputQuality = "hd";
        showSavingDialog();
    }

    /**
     * Handed to AppUtils.showSaveDialog, which supplies an int that is not read here. It walks
     * every page, adds each page's main-view layers to stickerInfoList and textInfoList, and scans
     * that page's frame sticker views.
     */
    private void checkFrameStickers(int index) {
        // Saving is refused while any frame on a page is still empty
        boolean canProceed = true;
        for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
            currentFragment = pagerAdapter.fragments.get(i);
            if (currentFragment instanceof PosterEditFragment2) {
                // Reads the page through the fragmentOne field, which saveDraftState assigns while
                // walking the pages, rather than through the currentFragment just taken from the
                // list.
                for (int k = 0; k < fragmentOne.getStickerView().getStickerCount(); k++) {
                    Sticker sticker = (Sticker) fragmentOne.getStickerView().getStickers().get(k);
                    // Any sticker that is not an ImageSticker is cast to TextSticker, so the main
                    // view is expected to hold only these two kinds.
                    if (sticker instanceof ImageSticker) {
                        stickerInfoList.add(CardExportUtil.toStickerInfo((ImageSticker) sticker, this));
                    } else {
                        textInfoList.add(CardExportUtil.toTextStickerInfo((TextSticker) sticker));
                    }
                }
                for (Integer key : fragmentOne.svMap.keySet()) {
                    StickerView stickerView = fragmentOne.svMap.get(key);
                    // A null entry does not count as empty. The break only ends the scan of this
                    // page's frames, and the outer loop still visits the remaining pages.
                    if (stickerView != null && stickerView.getStickers().size() == 0) {
                        canProceed = false;
                        break;
                    }
                }
            } else if (currentFragment instanceof PosterEditFragment) {
                for (int j = 0; j < fragmentTwo.getStickerView().getStickerCount(); j++) {
                    Sticker sticker = (Sticker) fragmentTwo.getStickerView().getStickers().get(j);
                    if (sticker instanceof ImageSticker) {
                        stickerInfoList.add(CardExportUtil.toStickerInfo((ImageSticker) sticker, this));
                    } else {
                        textInfoList.add(CardExportUtil.toTextStickerInfo((TextSticker) sticker));
                    }
                }
                for (Integer key : fragmentTwo.sliderItem.keySet()) {
                    StickerView stickerView = fragmentTwo.sliderItem.get(key);
                    if (stickerView != null && stickerView.getStickers().size() == 0) {
                        canProceed = false;
                        break;
                    }
                }
            }
        }
        if (canProceed) {
            // The format dialog calls back with a format string and a quality number, and
            // setOutputFormat stores both and starts saving.
            imageUtils.showSaveFormatDialog(this, (s, q) -> setOutputFormat(s, q));
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.alert_frame_image), Toast.LENGTH_LONG).show();
        }
    }

    // Click handlers extracted from listeners
    private void onSaveClick(View view) {
        // The frame check runs as the callback of this confirmation dialog, not directly on the
        // tap.
        AppUtils.showSaveDialog(this, this::checkFrameStickers);
    }

    /**
     * setProgress on seekBar4 reaches this activity's onProgressChanged, which applies the new
     * value to the sticker. onStickerSelected fills this bar from the sticker's letter spacing,
     * and the guard keeps it at 0 or above.
     */
    private void onSizeDecreaseClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        if (binding.textStickerLayout.seekBar4.getProgress() > 0) binding.textStickerLayout.seekBar4.setProgress(binding.textStickerLayout.seekBar4.getProgress() - 1);
    }

    private void onSizeIncreaseClick(View view) {
        // Unlike the other three size buttons, this one also sets isMovingSticker, so the next
        // zoom or rotate hold skips its first c0 call until a release clears the flag.
        isMovingSticker = true;
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        // Upper guard at 100, mirroring the lower guard of the decrease button.
        if (binding.textStickerLayout.seekBar4.getProgress() < 100) binding.textStickerLayout.seekBar4.setProgress(binding.textStickerLayout.seekBar4.getProgress() + 1);
    }

    private void onSizeTwoDecreaseClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        // Same stepping as for seekBar4, applied to seekBar5, which onStickerSelected fills from
        // the sticker's line spacing.
        if (binding.textStickerLayout.seekBar5.getProgress() > 0) binding.textStickerLayout.seekBar5.setProgress(binding.textStickerLayout.seekBar5.getProgress() - 1);
    }

    private void onSizeTwoIncreaseClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        if (binding.textStickerLayout.seekBar5.getProgress() < 100) binding.textStickerLayout.seekBar5.setProgress(binding.textStickerLayout.seekBar5.getProgress() + 1);
    }

    /**
     * captureCanvas draws the pager into a bitmap that PickColorActivity samples through
     * AppUtils.selectedBitmap. The chosen colour returns under pickColorRequest as
     * AppUtils.pickedColor and goes through applyColor. The sticker is set on the view again after
     * the capture.
     */
    private void onColorPickClick(View view) {
        isColorPicking = true;
        activeStickerView.V();
        AppUtils.selectedBitmap = captureCanvas();
        activeStickerView.setCurrentSticker(currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    /**
     * Same steps as onLayerUpClick; the two are bound to different buttons in the text and image
     * panels.
     */
    private void onBringForwardClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        activeStickerView.m0();
    }

    /**
     * Same steps as onLayerDownClick, for the text panel's button.
     */
    private void onSendBackwardClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        activeStickerView.n0();
    }

    private void onLayerUpClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        activeStickerView.m0();
    }

    private void onLayerDownClick(View view) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        activeStickerView.n0();
    }

    /**
     * Static entry for callers outside the activity that need to add an image to the page
     * currently being edited.
     */
    public static void addImageFromUri(PosterEditActivity activity, Uri uri) {
        activity.updateImageFromUri(uri);
    }

    /**
     * Position 0 of the overlay list means no overlay: it stores "o0" and sends action 3 with a
     * null path and -1 opacity. Any other position, for example 4, stores "o4", and applyOverlay
     * fetches bgeffect/o4.jpg.
     */
    private void onOverlaySelected(int index) {
        if (index == 0) {
            isApplyingEffect = false;
            overlayNames.put(binding.viewPager.getCurrentItem(), "o0");
            posterCallback.onAction(3, null, -1f);
        } else {
            overlayNames.put(binding.viewPager.getCurrentItem(), "o" + index);
            applyOverlay();
        }
    }

    /**
     * Result of the storage and camera permission request; AddLogoActivity returns under
     * addImageRequest, so its image is added or replaces a sticker like other picks.
     */
    private void onAddLogoPermission(Boolean granted) throws Exception {
        if (granted) {
            startActivityIfNeeded(new Intent(this, AddLogoActivity.class), addImageRequest);
        } else {
            AppUtils.showPermissionDialog(this);
        }
    }

    /**
     * Runs on the "Create Fragment" handler thread, so initEditor, which touches views, is posted
     * to the UI thread.
     */
    private void showFragments() {
        runOnUiThread(this::initEditor);
    }

    private void runSaveTask() {
        new SaveDraftTask().execute();
    }

    /**
     * Only two pages exist: this moves from page 0 to page 1, tells that fragment it is shown, and
     * closes edit panels, because the edited sticker belonged to the page left behind.
     */
    private void onNextPageClick(View view) {
        if (binding.viewPager.getCurrentItem() == 0) {
            binding.viewPager.setCurrentItem(1);
            ((PosterEditFragment) pagerAdapter.fragments.get(1)).onPageShown();
            hideEditPanels();
        }
    }

    /**
     * Reverse of onNextPageClick, from page 1 back to page 0.
     */
    private void onPreviousPageClick(View view) {
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.viewPager.setCurrentItem(0);
            ((PosterEditFragment2) pagerAdapter.fragments.get(0)).onPageShown();
            hideEditPanels();
        }
    }

    /**
     * Set as the top panel's click listener so taps on the open panel are consumed and do nothing.
     */
    public static void onOverlayCloseClick(View view) {
    }

    private void hideTopPanel() {
        binding.linearLayout.setVisibility(View.GONE);
    }

    private void hideBottomPanel() {
        binding.frameLayout.setVisibility(View.GONE);
    }

    private void onStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), StickerActivity.class), addImageRequest);
    }

    private void onShapeStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeStickerActivity.class), addImageRequest);
    }

    private void onTextArtClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), TextArtStickerActivity.class), addImageRequest);
    }

    /**
     * Cancel button of the text dialog; the view argument only matches the click listener shape.
     */
    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onBlankImageClick(View view) {
        addBlankSticker();
    }

    /**
     * Confirm button of the text dialog. Text is trimmed, and an empty result only shows a toast
     * and keeps the dialog open. With no sticker a new one is added to presentView; otherwise the
     * existing sticker gets the new text and keeps its anchor and background.
     */
    private void confirmTextEdit(AddTextPopupBinding popupBinding, TextSticker sticker, StickerView presentView, Dialog dialog, View v) {
        if (popupBinding.editText.getText().toString().trim().length() > 0) {

            String texts = popupBinding.editText.getText().toString().trim();
            if (sticker != null) {
                // q() is read before and after the text changes. Their difference moves a
                // right-aligned sticker (3) by the whole amount and a centred one (2) by half. If
                // q() falls from 200 to 160, that is 40 or 20 along x, and left alignment (1) does
                // not move.
                float old_w = sticker.q();
                int bgColor = sticker.getBgColor();
                presentView.c0(sticker, presentView);

                // The background is cleared before resizing so the text is measured on its own,
                // then a transparent rectangle sized from N() and u() is set while the layout is
                // redone.
                sticker.setBgColor(Color.TRANSPARENT);
                sticker.setText(texts);

                sticker.resizeText();
                ShapeDrawable drawable2 = new ShapeDrawable(new RectShape());

                drawable2.setIntrinsicWidth(sticker.N());
                drawable2.setIntrinsicHeight(sticker.u());
                drawable2.getPaint().setColor(Color.TRANSPARENT);

                sticker.X(drawable2);
                if (sticker.getAlignment() == 3) {
                    float diff = old_w - sticker.q();
                    Matrix matrix = sticker.E();
                    matrix.postTranslate(diff, 0f);
                    sticker.g0(matrix);
                } else if (sticker.getAlignment() == 2) {
                    float diff = old_w - sticker.q();
                    float half = diff / 2f;
                    Matrix matrix1 = sticker.E();
                    matrix1.postTranslate(half, 0f);
                    sticker.g0(matrix1);
                }

                sticker.resizeText();

                // A coloured background is rebuilt around the new text, padded by half the stored
                // background width and height. For N() of 300 and a width setting of 40, the
                // bitmap is 300 + 40*50/100 = 320 px wide, and the stored alpha goes on the
                // drawable.
                if (bgColor != Color.TRANSPARENT) {
                    int w = sticker.N() + ((sticker.getBgWidth() * 50) / 100);
                    int h = sticker.u() + ((sticker.getBgHeight() * 50) / 100);

                    Bitmap drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    drawable.eraseColor(bgColor);
                    Drawable drawable1 = new BitmapDrawable(presentView.getContext().getResources(), drawable);
                    drawable1.setAlpha(sticker.getBgAlpha());
                    sticker.setBgColor(bgColor);
                    sticker.X(drawable1);
                    sticker.resizeText();
                }

                presentView.W(sticker);
                refreshToolbarState();
            } else {
                addTextSticker(texts, presentView);
            }
            dialog.dismiss();
        } else {
            Toast.makeText(PosterEditActivity.this, "Please enter text.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the card's own size when a card is loaded, otherwise the canvas size, so
     * BackgroundActivity can shape its image to it. The chosen path comes back under
     * backgroundRequest as action 1.
     */
    private void onBackgroundClick(View view) {
        Intent backgroundIntent = new Intent(getApplicationContext(), BackgroundActivity.class);
        if (posterData != null) {
            backgroundIntent.putExtra("height", (int) posterData.getHeight());
            backgroundIntent.putExtra("width", (int) posterData.getWidth());
        } else {
            backgroundIntent.putExtra("height", (int) canvasHeight);
            backgroundIntent.putExtra("width", (int) canvasWidth);
        }
        startActivityIfNeeded(backgroundIntent, backgroundRequest);
    }

    /**
     * Listener for openColorPicker. The hex string is not used, and applyColor decides whether the
     * colour is for text, shadow or an image.
     */
    private void onColorPicked(int color, String html) {
        applyColor(color);
    }

    private void onFeedbackClick(View view) {
        AppUtils.sendFeedback(this);
    }

    /**
     * Skips the format dialog and the frame check, so the draft is saved with the defaults
     * outputFormat "jpg" and outputQuality "small" unless a dialog changed them earlier.
     */
    private void onSaveDraftOnlyClick(View view) {
        isSavingDraft = true;
        binding.linearLayout.setVisibility(View.GONE);
        showSavingDialog();
    }

    private void onHelpCenterClick(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    /**
     * The draft is written to preferences before the screen closes, so the edit can be resumed
     * later.
     */
    private void onCloseClick(View view) {
        saveDraftState();
        finish();
    }

    private void onFlipHorizontalClick(View view) {
        flipSticker(currentSticker, true, false);
    }

    private void onFlipVerticalClick(View view) {
        flipSticker(currentSticker, false, true);
    }

    /**
     * Closes the overlay panel and shows the main tool column again.
     */
    private void onCloseBlurClick(View view) {
        binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
        binding.effectLayout.effectLayout.setVisibility(View.GONE);
    }

    /**
     * Selects the opacity tab of the image panel.
     */
    private void onTabOneClick(View view) {
        ImageStickerEditBinding stickerEdit = binding.imageStickerLayout;
        selectEditTab(stickerEdit.labelFour, stickerEdit.opacityLayout);
    }

    private void onTabTwoClick(View view) {
        ImageStickerEditBinding stickerEdit = binding.imageStickerLayout;
        selectEditTab(stickerEdit.labelFive, stickerEdit.rotationLayout);
    }

    /**
     * The sticker's bitmap goes to EraserActivity through the static AppUtils.selectedBitmap. Its
     * result Uri replaces the sticker's drawable under eraserRequest.
     */
    private void onEraserClick(View view) {
        AppUtils.selectedBitmap = AppUtils.drawableToBitmap(currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), EraserActivity.class), eraserRequest);
    }

    /**
     * Runs on the UI thread after processAndCrop. Code 6900 goes back through onActivityResult,
     * where isReplacingSticker, set before the crop, makes the result replace the sticker.
     */
    private void launchCrop(String path) {
        progressDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
        intent.setData(Uri.fromFile(new File(path)));
        startActivityIfNeeded(intent, 6900);
    }

    /**
     * Runs on the handler thread so the progress dialog stays responsive while the bitmap is
     * written to cache. The crop size and the sticker-crop flag are passed to CropActivity through
     * static AppUtils fields.
     */
    private void processAndCrop() {
        AppUtils.cropHeight = currentSticker.u();
        AppUtils.cropWidth = currentSticker.N();
        AppUtils.isStickerCrop = true;
        isReplacingSticker = true;
        String filePath = AppUtils.saveBitmapToCache(this, AppUtils.drawableToBitmap(currentSticker.r()));
        runOnUiThread(() -> launchCrop(filePath));
    }

    /**
     * A new HandlerThread is started on each tap; the bitmap work runs on its looper, and only
     * launchCrop comes back to the UI thread.
     */
    private void onCropClick(View view) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.post(this::processAndCrop);
    }

    /**
     * Same handover as the crop button, but ShapeCropActivity returns under shapeCropRequest,
     * which onActivityResult treats like a crop result.
     */
    private void onShapeCropClick(View view) {
        AppUtils.cropHeight = currentSticker.u();
        AppUtils.cropWidth = currentSticker.N();
        isReplacingSticker = true;
        AppUtils.selectedBitmap = AppUtils.drawableToBitmap(currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeCropActivity.class), shapeCropRequest);
    }

    /**
     * Same steps as onColorPickClick, bound to the image panel's button.
     */
    private void onColorPickerClick(View view) {
        isColorPicking = true;
        activeStickerView.V();
        AppUtils.selectedBitmap = captureCanvas();
        activeStickerView.setCurrentSticker(currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    private void onUndoClick(View view) {
        undo();
    }

    private void onRedoClick(View view) {
        redo();
    }

    private void onTextColorClick(View view) {
        openColorPicker();
    }

    /**
     * Sets the one-shot shadow flag before the dialog opens, so the picked colour goes to the
     * shadow.
     */
    private void onShadowColorClick(View view) {
        isShadowColor = true;
        openColorPicker();
    }

    /**
     * Backs the image colour list, whose palette has a null at position 0. That slot restores
     * stickerDrawable, the uncoloured image, and every other position parses its rgb string.
     * Casting a text sticker at position 0 throws and is only printed.
     */
    private void onColorItemSelected(ColorPalette palette, int index) {
        try {
            if (index == 0) {
                ImageSticker sticker = (ImageSticker) currentSticker;
                sticker.X(stickerDrawable);

                activeStickerView.W(sticker);
            } else {
                applyColor(Color.parseColor(((ColorItem) palette.getColors().get(index)).getRgb()));
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Text colour list built on colorPalette without the null slot, so position 0 is a real colour
     * here.
     */
    private void onFontColorSelected(int position) {
        try {
            applyColor(Color.parseColor(((ColorItem) colorPalette.getColors().get(position)).getRgb()));
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Text background list, sharing the palette whose position 0 is null. Position 0 removes the
     * background: transparent colour, full alpha and zero padding, with the bars and labels reset
     * to match. Any other colour is set at full opacity.
     */
    private void onTextBgColorSelected(ColorPalette palette, int index) {
        try {
            if (index == 0) {
                mainStickerView.c0(currentSticker, activeStickerView);
                notifyChanged();
                TextSticker sticker = (TextSticker) currentSticker;
                // The sticker's own drawable is then set back on currentSticker, which is the same
                // object, so the cleared background takes effect.
                sticker.resetBackground();

                sticker.setBgColor(Color.TRANSPARENT);
                sticker.setBgAlpha(255);
                sticker.setBgWidth(0);
                sticker.setBgHeight(0);
                // seekBar7 and seekBar9 are the bars onStickerSelected loads from background
                // height and width, and seekBar8 is the background alpha bar, where 255 is shown
                // as 100.
                binding.textStickerLayout.seekBar7.setProgress(0);
                binding.textStickerLayout.seekBar9.setProgress(0);
                binding.textStickerLayout.seekBar8.setProgress(255);
                binding.textStickerLayout.customTextView3.setText("100");
                binding.textStickerLayout.customTextView2.setText("0");
                binding.textStickerLayout.customTextView4.setText("0");
                currentSticker.X(sticker.r());
                activeStickerView.W(currentSticker);
            } else {
                mainStickerView.c0(currentSticker, activeStickerView);
                notifyChanged();
                binding.textStickerLayout.seekBar8.setProgress(255);
                binding.textStickerLayout.customTextView3.setText("100");
                setBackgroundColor(Color.parseColor(((ColorItem) palette.getColors().get(index)).getRgb()), 255);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * A colour from the dialog also starts at full opacity, the same as a palette pick.
     */
    private void onBgColorPicked(int color1, String hexColor) {
        binding.textStickerLayout.seekBar8.setProgress(255);
        binding.textStickerLayout.customTextView3.setText("100");
        setBackgroundColor(color1, 255);
    }

    /**
     * Background colour dialog for text; the opacity bar is hidden because background opacity has
     * its own seek bar.
     */
    private void onBgColorPickerClick(View view) {
        ColorPickerDialog colorPickerDialog = ColorPickerDialog.createColorPickerDialog(this);
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.P(Color.BLACK);
        colorPickerDialog.setOnColorPickedListener(this::onBgColorPicked);
        colorPickerDialog.show();
    }

    private void onStickerColorPickerClick(View view) {
        openColorPicker();
    }

    private void onLayersClick(View view) {
        toggleBottomPanel();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Each call makes a new file named for the output format, replaces outputFile and writes at
     * quality 100, which PNG ignores. A write error is only printed, and outputFile still names
     * the file that was created.
     */
    public final void saveBitmapToFile(Bitmap bitmap) {
        outputFile = CardExportUtil.createImageFile(outputFormat);
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            bitmap.compress(outputFormat.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Undo is carried out by the page through action 5 with 1f. Panels are closed first because
     * the restored state may not contain the edited sticker.
     */
    public void undo() {
        hideEditPanels();
        posterCallback.onAction(5, null, 1f);
        refreshToolbarState();
    }

    /**
     * Only for a text sticker with non-empty text. The colour fills a bitmap the size of N() by
     * u(), without the extra width and height padding the other rebuilds add, and the opacity is
     * set on the drawable and stored on the sticker.
     */
    public void setBackgroundColor(int color, int opacity) {
        Sticker currentSticker = this.currentSticker;
        if (currentSticker instanceof TextSticker) {
            TextSticker sticker = (TextSticker) currentSticker;
            if (sticker.getText() != null && !sticker.getText().isEmpty()) {
                Bitmap drawable = Bitmap.createBitmap(sticker.N(), sticker.u(), Bitmap.Config.ARGB_8888);
                drawable.eraseColor(color);
                Drawable drawable1 = new BitmapDrawable(getResources(), drawable);
                drawable1.setAlpha(opacity);
                sticker.setBgColor(color);
                sticker.setBgAlpha(opacity);
                this.currentSticker = sticker;
                sticker.X(drawable1);

                activeStickerView.W(this.currentSticker);
            }
        }
    }

    /**
     * Pads the text background from the change in the bar, not its absolute value, because N() and
     * u() may already include earlier padding. Moving width from 20 to 60 adds 40*50/100 = 20 px,
     * and 60 back to 20 removes 20 px. Integer division drops odd halves, so -15 gives -7.
     */
    public void resizeBackground(int progress, boolean isWidth) {
        Sticker currentSticker = this.currentSticker;
        if (currentSticker instanceof TextSticker) {
            TextSticker sticker = (TextSticker) currentSticker;
            if (sticker.getText() != null && !sticker.getText().isEmpty()) {
                Bitmap drawable;
                if (isWidth) {
                    int diff = progress - sticker.getBgWidth();
                    sticker.setBgWidth(progress);
                    int w = sticker.N() + ((diff * 50) / 100);
                    int h = sticker.u();
                    drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                } else {
                    int diff = progress - sticker.getBgHeight();
                    sticker.setBgHeight(progress);
                    int w = sticker.N();
                    int h = sticker.u() + ((diff * 50) / 100);
                    drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                }

                // The padded bitmap is refilled with the stored colour and alpha, so resizing
                // keeps the chosen look.
                drawable.eraseColor(sticker.getBgColor());
                Drawable drawable1 = new BitmapDrawable(getResources(), drawable);
                drawable1.setAlpha(sticker.getBgAlpha());
                sticker.resizeText();
                this.currentSticker = sticker;
                sticker.X(drawable1);
                activeStickerView.W(this.currentSticker);
            }
        }
    }

    /**
     * Adds a 1000 by 500 white image sticker whose bitmap is also written to the cache, so the
     * sticker has an image path to save.
     */
    public void addBlankSticker() {
        Bitmap right = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        right.eraseColor(getResources().getColor(R.color.white));
        String filePath = AppUtils.saveBitmapToCache(this, right);
        stickerDrawable = new BitmapDrawable(getResources(), right);
        ImageSticker sticker = new ImageSticker(stickerDrawable);
        sticker.setImagePath(filePath);
        // The insert index is the number of image stickers already in the view, so three existing
        // image stickers give index 3. The trailing increment is overwritten by the next recount.
        stickerCount = 0;
        for (int i2 = 0; i2 < activeStickerView.getStickerCount(); i2++) {
            if (activeStickerView.getStickers().get(i2) instanceof ImageSticker) {
                stickerCount++;
            }
        }
        sticker.setLayerIndex(sticker, stickerCount);
        activeStickerView.h(sticker, stickerCount);
        notifyChanged();
        stickerCount++;
    }

    /**
     * For image stickers, the colour is applied to stickerDrawable, the unfiltered image, so
     * repeated picks replace one another instead of stacking. For text stickers, it sets the text
     * or shadow colour.
     */
    public void applyColor(int color) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();
        if ((currentSticker instanceof ImageSticker) && stickerDrawable != null) {
            Bitmap invert;
            if (isHueMode) {
                // In hue mode, when M() already reports 1 or 3 the code passed to o0 is 3,
                // otherwise 2; colour mode passes 1. flipSticker later reapplies filters by M(): 1
                // colour, 2 hue, 3 colour then hue.
                currentSticker.c0(color);
                if (currentSticker.M() == 1 || currentSticker.M() == 3) {
                    currentSticker.o0(3);
                } else {
                    currentSticker.o0(2);
                }
                invert = imageUtils.applyHueFilter(AppUtils.drawableToBitmap(stickerDrawable), color);
            } else {
                currentSticker.o0(1);
                currentSticker.W(color);
                invert = imageUtils.applyColorFilter(AppUtils.drawableToBitmap(stickerDrawable), color);
            }

            Matrix matrix = new Matrix();
            float sx = 1f, sy = 1f;
            // S() and T() are the flags flipSticker toggles for horizontal and vertical flips, so
            // the freshly filtered bitmap is mirrored about its centre to match how the sticker is
            // already flipped.
            if (currentSticker.S()) {
                sx = -1f;
            }
            if (currentSticker.T()) {
                sy = -1f;
            }
            matrix.postScale(sx, sy, invert.getWidth() / 2.0f, invert.getHeight() / 2.0f);

            Bitmap flippedImage = Bitmap.createBitmap(invert, 0, 0, invert.getWidth(), invert.getHeight(), matrix, true);

            Drawable drawable = new BitmapDrawable(getResources(), flippedImage);
            currentSticker.X(drawable);
            activeStickerView.W(currentSticker);
        } else if (currentSticker instanceof TextSticker) {
            TextSticker sticker = (TextSticker) currentSticker;
            if (sticker.getText() != null && !sticker.getText().isEmpty()) {
                if (isShadowColor) {
                    // The shadow keeps the radius shown on seekBar10 and takes the new colour.
                    sticker.setShadow(binding.textStickerLayout.seekBar10.getProgress(), color);
                } else {
                    sticker.setTextColor(color);
                }
                sticker.resizeText();
                sticker.resizeText();
                activeStickerView.W(sticker);
            }
        }

        // Cleared after every call, whatever the sticker kind, so a shadow pick never carries over
        // to the next colour.
        isShadowColor = false;
    }

    /**
     * Decodes through the content resolver, so content and file Uris both work. On an exception it
     * shows a toast and returns null; a failed decode can also return null.
     */
    public final Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            parcelFileDescriptor.close();
        } catch (Exception exp) {
            exp.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        return bitmap;
    }

    /**
     * Adds the image as a new sticker in the active view. Its page number is 1-based, so pager
     * index 0 is page 1, and its layer index is the count of existing image stickers. Any failure
     * shows a retry toast.
     */
    public final void updateImageFromUri(Uri imageUri) {
        try {
            String imagePath = ImageUtils.getPath(PosterEditActivity.this, imageUri);
            stickerDrawable = new BitmapDrawable(getResources(), loadBitmap(imageUri));
            ImageSticker sticker = new ImageSticker(stickerDrawable);
            sticker.setImagePath(imagePath);
            stickerCount = 0;
            for (int i = 0; i < activeStickerView.getStickerCount(); i++) {
                if (activeStickerView.getStickers().get(i) instanceof ImageSticker) {
                    stickerCount++;
                }
            }
            sticker.setLayerIndex(sticker, stickerCount);
            sticker.setPage(binding.viewPager.getCurrentItem() + 1);
            activeStickerView.h(sticker, stickerCount);
            activeStickerView.setCurrentSticker(sticker);
            notifyChanged();
        } catch (Exception ee) {
            ee.printStackTrace();

            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Two ways to replace the current image sticker. With AppUtils.isReplaceMode it builds a new
     * sticker scaled to the larger of q() and n(), copies alpha, E(), J(), image path and page,
     * and inserts it at the old index. Otherwise it only swaps the drawable in place.
     */
    public final void replaceWithImage(Uri uri) {
        isReplacingSticker = false;
        try {
            Bitmap bitmap = loadBitmap(uri);
            String imgPath = ImageUtils.getPath(PosterEditActivity.this, uri);
            stickerDrawable = new BitmapDrawable(getResources(), (bitmap));
            if (AppUtils.isReplaceMode) {
                mainStickerView.c0(currentSticker, activeStickerView);
                int[] dimens = imageUtils.getScaledSize(bitmap, (int) Math.max(currentSticker.q(), currentSticker.n()));

                ImageSticker sticker = (ImageSticker) currentSticker;

                ImageSticker newSticker = new ImageSticker(stickerDrawable, dimens[0], dimens[1]);
                newSticker.V(sticker.getStickerAlpha());
                newSticker.g0(sticker.E());
                newSticker.Y(0);
                newSticker.Z(0);
                newSticker.j0(sticker.J());
                newSticker.k0(1);
                newSticker.setImagePath(imgPath);
                newSticker.setPage(sticker.getPage());
                if (stickerDrawable == null) {
                    Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                } else {
                    int currentIndex = activeStickerView.F(currentSticker);
                    // Inside a frame view the page is told through action 6 before the swap; the
                    // main view needs no such call.
                    if (activeStickerView != mainStickerView) {
                        posterCallback.onAction(6, null, 0f);
                    }
                    activeStickerView.setReplace(true);
                    activeStickerView.T(currentSticker);
                    activeStickerView.i(newSticker, 2, currentIndex);
                    newSticker.setLayerIndex(newSticker, currentIndex);
                    notifyChanged();
                }
            } else {
                mainStickerView.c0(currentSticker, activeStickerView);
                currentSticker.X(stickerDrawable);
                ImageSticker sticker = (ImageSticker) currentSticker;
                sticker.setImagePath(imgPath);
                sticker.setLayerIndex(sticker, activeStickerView.F(currentSticker));
                activeStickerView.W(sticker);
                notifyChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();

            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        // Reset after either branch and after failures, so the next pick starts in in-place mode
        // unless the caller sets it again.
        AppUtils.isReplaceMode = false;
    }

    /**
     * Renders whatever the pager shows at canvasWidth by canvasHeight, with fractions dropped.
     * PickColorActivity samples colours from this image.
     */
    public Bitmap captureCanvas() {
        Bitmap b = Bitmap.createBitmap((int) canvasWidth, (int) canvasHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        binding.viewPager.draw(c);
        return b;
    }

    /**
     * New text starts black at a fixed size of 30, centred with alignment code 2, and named
     * "DEFAULT" to match the first entry of fontPaths. It gets a 1-based page number and the next
     * id from the static AppUtils.stickerId counter.
     */
    public void addTextSticker(String text, StickerView presentView) {
        Drawable drawable = ColorUtils.getDrawable(this, R.drawable.sticker_transparent_background);
        TextSticker sticker = new TextSticker(this, drawable);
        sticker.setText(text);
        sticker.setTextColor(Color.BLACK);
        sticker.setMaxTextSize(30);
        sticker.setMinTextSize(30);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.setTypeface(Typeface.DEFAULT);
        sticker.setFontName("DEFAULT");

        sticker.j0(0);
        sticker.k0(1);
        sticker.setAlignment(2);
        sticker.Y(0);
        sticker.Z(0);
        sticker.setPage(binding.viewPager.getCurrentItem() + 1);
        sticker.resizeText();
        sticker.resizeText();
        sticker.setStickerId(AppUtils.stickerId++);
        // An index of -1 is passed, unlike image inserts, which give an explicit layer position.
        presentView.h(sticker, -1);
        presentView.c0(sticker, presentView);
        refreshToolbarState();
    }

    /**
     * A null sticker opens the dialog in add mode with empty text. Otherwise the title and button
     * read "update" and the field is filled with the sticker's text. The dialog can only be closed
     * through its buttons.
     */
    public void showTextDialog(TextSticker sticker, StickerView presentView) {
        Dialog popupDialog = new Dialog(PosterEditActivity.this, R.style.ThemeWithCorners);
        AddTextPopupBinding popupBinding = AddTextPopupBinding.inflate(getLayoutInflater());
        popupDialog.setContentView(popupBinding.getRoot());
        popupDialog.setCancelable(false);
        String texts = "";
        if (sticker != null) {
            popupBinding.confirmButton.setText(getString(R.string.update));
            popupBinding.titleText.setText(getString(R.string.update_text));
            texts = sticker.getText();
        }
        popupBinding.editText.setText(texts);
        popupBinding.cancelButton.setOnClickListener(v -> dismissDialog(popupDialog, v));
        popupBinding.confirmButton.setOnClickListener(v -> confirmTextEdit(popupBinding, sticker, presentView, popupDialog, v));

        popupDialog.show();
    }

    /**
     * Builds the whole card from the live pages and stores it as the "poster_draft" preference,
     * with the time in "poster_draft_time". It runs after most edits, through refreshToolbarState,
     * and at the start of saving. Exceptions are only printed, leaving the previous draft in
     * place.
     */
    public void saveDraftState() {
        hasStickers = true;
        bgOptions = new JsonObject();
        sampleBgOptions = new JsonObject();
        try {
            // A card opened without a template is given the canvas size, replaced by posterWidth
            // and posterHeight when those are non-zero.
            if (posterData == null) {
                posterData = new CardTemplate();
                posterData.setWidth((int) canvasWidth);
                posterData.setHeight((int) canvasHeight);

                if (posterWidth != 0) {
                    posterData.setWidth(posterWidth);
                }
                if (posterHeight != 0) {
                    posterData.setHeight(posterHeight);
                }
            }
            StickerView stickerView;
            // The three layer lists are cleared so each write describes only the current pages.
            imageStickerList.clear();
            stickerInfoList.clear();
            textInfoList.clear();
            BackgroundStyle backgroundStyle = null;
            for (int i = 0; i < pagerAdapter.fragments.size(); i++) {
                currentFragment = pagerAdapter.fragments.get(i);

                if (currentFragment instanceof PosterEditFragment2) {
                    fragmentOne = (PosterEditFragment2) currentFragment;
                    backgroundStyle = fragmentOne.getBackgroundStyle();
                    // Per-page settings are keyed by pager index i, so page 0's overlay, overlay
                    // opacity and blur go into "bg_option_1" and page 1's into "bg_option_2".
                    if (overlayNames.containsKey(i)) {
                        backgroundStyle.setOverlayname(overlayNames.get(i));
                    }
                    if (overlayOpacities.containsKey(i)) {
                        backgroundStyle.setOverlayOpcity(overlayOpacities.get(i));
                    }
                    if (blurValues.containsKey(i)) {
                        backgroundStyle.setBlur(blurValues.get(i));
                    }
                    bgOptions.add("bg_option_1", gson.toJsonTree(backgroundStyle));

                    for (int j = 0; j < fragmentOne.getStickerView().getStickerCount(); j++) {
                        Sticker currSticker = (Sticker) fragmentOne.getStickerView().getStickers().get(j);
                        if (currSticker instanceof ImageSticker) {
                            stickerInfoList.add(CardExportUtil.toStickerInfo((ImageSticker) currSticker, this));
                        } else {
                            textInfoList.add(CardExportUtil.toTextStickerInfo((TextSticker) currSticker));
                        }
                    }
                    for (Integer key : fragmentOne.svMap.keySet()) {
                        stickerView = fragmentOne.svMap.get(key);
                        List<Sticker> stickers = stickerView.getStickers();

                        // hasStickers is not reset per frame view, so an empty frame view does
                        // not stop the draft from being written.
                        if (stickers.size() > 0) {
                            hasStickers = true;
                            for (int k2 = 0; k2 < stickers.size(); k2++) {
                                // Every sticker in a frame view is cast to ImageSticker. A text
                                // sticker there would throw, the catch would print it, and this
                                // draft would not be written.
                                ImageSticker sticker = (ImageSticker) stickers.get(k2);
                                imageStickerList.add(CardExportUtil.toImageStickerInfo(sticker, stickerView));
                            }
                        }
                    }
                } else if (currentFragment instanceof PosterEditFragment) {
                    fragmentTwo = (PosterEditFragment) currentFragment;
                    backgroundStyle = fragmentTwo.getBackgroundStyle();
                    if (overlayNames.containsKey(i)) {
                        backgroundStyle.setOverlayname(overlayNames.get(i));
                    }
                    if (overlayOpacities.containsKey(i)) {
                        backgroundStyle.setOverlayOpcity(overlayOpacities.get(i));
                    }
                    if (blurValues.containsKey(i)) {
                        backgroundStyle.setBlur(blurValues.get(i));
                    }
                    bgOptions.add("bg_option_2", gson.toJsonTree(backgroundStyle));
                    for (int j = 0; j < fragmentTwo.getStickerView().getStickerCount(); j++) {
                        Sticker currSticker = (Sticker) fragmentTwo.getStickerView().getStickers().get(j);
                        if (currSticker instanceof ImageSticker) {
                            stickerInfoList.add(CardExportUtil.toStickerInfo((ImageSticker) currSticker, this));
                        } else {
                            textInfoList.add(CardExportUtil.toTextStickerInfo((TextSticker) currSticker));
                        }
                    }

                    for (Integer key : fragmentTwo.sliderItem.keySet()) {
                        stickerView = fragmentTwo.sliderItem.get(key);
                        List<Sticker> stickers = stickerView.getStickers();

                        if (stickers.size() > 0) {
                            hasStickers = true;
                            for (int k2 = 0; k2 < stickers.size(); k2++) {
                                ImageSticker sticker = (ImageSticker) stickers.get(k2);
                                imageStickerList.add(CardExportUtil.toImageStickerInfo(sticker, stickerView));
                            }
                        }
                    }
                }
            }

            // Because hasStickers is set true on entry, this block runs whenever the walk above
            // finishes without an exception. backgroundStyle holds the style of the last page
            // visited.
            if (hasStickers) {
                posterData.setStickerInfo(stickerInfoList);
                posterData.setTextInfo(textInfoList);
                posterData.setImageStickerJson(imageStickerList);
                posterData.setBg_image(gson.elementToJson(bgOptions));
                posterData.setBackgroundInfo(backgroundStyle);
                Date date = new Date();
                // The time uses a fixed US locale pattern of weekday, day, month, year and 12-hour
                // clock with AM or PM, so it reads the same on any device language.
                AppUtils.putPreference(PosterEditActivity.this, "poster_draft_time", new SimpleDateFormat("EEE, dd MMM yyyy hh:mm aaa", Locale.US).format(date));
                AppUtils.putPreference(PosterEditActivity.this, "poster_draft", gson.toJson(posterData));
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Shared colour dialog for text colour, shadow colour and image colour; the opacity bar is
     * hidden and the result goes through onColorPicked.
     */
    public void openColorPicker() {
        ColorPickerDialog b = ColorPickerDialog.createColorPickerDialog(this);
        b.hideOpacityBar();
        b.P(Color.BLACK);
        b.setOnColorPickedListener(this::onColorPicked);
        b.show();
    }

    /**
     * Callers pass currentSticker, so the c0 call on mainStickerView and the flip act on the same
     * sticker. The current bitmap is mirrored about its centre, the filters named by M() are
     * applied again with l() and v(), and the flip flags are toggled.
     */
    public void flipSticker(Sticker currentS, boolean isHortizontal, boolean isVertical) {
        mainStickerView.c0(currentSticker, activeStickerView);
        notifyChanged();

        Bitmap c = AppUtils.drawableToBitmap(currentS.r());
        Matrix matrix = new Matrix();

        float sx = 1f, sy = 1f;
        if (isHortizontal) {
            sx = -1f;
        }
        if (isVertical) {
            sy = -1f;
        }
        matrix.postScale(sx, sy, c.getWidth() / 2.0f, c.getHeight() / 2.0f);
        Bitmap flippedImage = Bitmap.createBitmap(c, 0, 0, c.getWidth(), c.getHeight(), matrix, true);
        Drawable d = new BitmapDrawable(getResources(), flippedImage);
        if (currentS.M() == 1) {
            Bitmap flippedImage2 = imageUtils.applyColorFilter(flippedImage, currentS.l());
            d = new BitmapDrawable(getResources(), flippedImage2);
        } else if (currentS.M() == 2) {
            Bitmap flippedImage2 = imageUtils.applyHueFilter(flippedImage, currentS.v());
            d = new BitmapDrawable(getResources(), flippedImage2);
        } else if (currentS.M() == 3) {
            Bitmap flippedImage2 = imageUtils.applyColorFilter(flippedImage, currentS.l());
            Bitmap flippedImage3 = imageUtils.applyHueFilter(flippedImage2, currentS.v());
            d = new BitmapDrawable(getResources(), flippedImage3);
        }

        // The flags are toggled after the bitmap is built. applyColor reads them to mirror a newly
        // filtered bitmap, so a flip done twice cancels out.
        if (isHortizontal) {
            currentS.p0(!currentS.S());
        }
        if (isVertical) {
            currentS.q0(!currentS.T());
        }
        currentS.X(d);
        if (activeStickerView != null) {
            activeStickerView.W(currentS);
        }
    }

    /**
     * Wires views to handlers; several ids do not match their roles. posterContainer saves a
     * draft, toolLayout closes, shareImage redoes, saveImage opens the layers panel, bannerImage
     * acts as back, and titleText starts the save.
     */
    public void bindListeners() {
        binding.posterContainer.setOnClickListener(this::onSaveDraftOnlyClick);
        binding.toolLayout.setOnClickListener(v -> onCloseClick(v));
        binding.imageStickerLayout.rotateButton.setOnClickListener(v -> onFlipHorizontalClick(v));
        binding.imageStickerLayout.fontButton.setOnClickListener(v -> onFlipVerticalClick(v));
        binding.effectLayout.closeImage.setOnClickListener(v -> onCloseBlurClick(v));
        binding.imageStickerLayout.outlineLayout.setOnClickListener(v -> onTabOneClick(v));
        binding.imageStickerLayout.styleLayout.setOnClickListener(v -> onTabTwoClick(v));
        binding.imageStickerLayout.pasteLayout.setOnClickListener(v -> onEraserClick(v));
        binding.imageStickerLayout.copyLayout.setOnClickListener(v -> onCropClick(v));
        binding.imageStickerLayout.lockLayout.setOnClickListener(v -> onShapeCropClick(v));
        binding.imageStickerLayout.opacitySeekBar.setOnSeekBarChangeListener(this);
        binding.effectLayout.opacitySeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerLayout.transparencySeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerLayout.rotationSeekBar.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar3.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar2.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar4.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar5.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar1.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar10.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar8.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar9.setOnSeekBarChangeListener(this);
        binding.textStickerLayout.seekBar7.setOnSeekBarChangeListener(this);
        binding.blurLayout.blurSeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerLayout.lockButton.setOnClickListener(v -> onColorPickerClick(v));
        binding.undoImage.setOnClickListener(v -> onUndoClick(v));
        binding.shareImage.setOnClickListener(v -> onRedoClick(v));
        binding.textStickerLayout.imageView8.setOnClickListener(v -> onTextColorClick(v));
        binding.textStickerLayout.imageView13.setOnClickListener(v -> onShadowColorClick(v));
        setupOverlayList();
        // The same asset is parsed twice. colorPalette stays as read, while item gets a null at
        // position 0 that the image colour list and text background list treat as "original" or
        // "none".
        String json = imageUtils.loadAssetJson("rgbcolors.json", this);
        colorPalette = new JsonParser().fromJson(json, ColorPalette.class);
        ColorPalette item = new JsonParser().fromJson(json, ColorPalette.class);
        item.getColors().add(0, null);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imageStickerLayout.itemList.setLayoutManager(llm);
        binding.textStickerLayout.recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textStickerLayout.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ColorAdapter adapter = new ColorAdapter(item.getColors());
        binding.imageStickerLayout.itemList.setAdapter(adapter);
        binding.textStickerLayout.recyclerView2.setAdapter(adapter);
        binding.imageStickerLayout.itemList.addOnItemTouchListener(new RecyclerItemClickListener(PosterEditActivity.this, position -> onColorItemSelected(item, position)));
        binding.textStickerLayout.recyclerView4.addOnItemTouchListener(new RecyclerItemClickListener(PosterEditActivity.this, position -> onFontColorSelected(position)));
        binding.textStickerLayout.recyclerView2.addOnItemTouchListener(new RecyclerItemClickListener(PosterEditActivity.this, position -> onTextBgColorSelected(item, position)));
        binding.textStickerLayout.imageView2.setOnClickListener(v -> onBgColorPickerClick(v));
        binding.imageStickerLayout.flipButton.setOnClickListener(v -> onStickerColorPickerClick(v));
        binding.saveImage.setOnClickListener(v -> onLayersClick(v));
        binding.bannerImage.setOnClickListener(v -> onBackButtonClick(v));
        binding.titleText.setOnClickListener(v -> onSaveClick(v));

        // These are press-and-hold buttons. They use onTouch so one step is applied for each
        // non-release touch event while the finger stays down.
        binding.imageStickerLayout.redoButton.setOnTouchListener(this);
        binding.imageStickerLayout.colorButton.setOnTouchListener(this);
        binding.imageStickerLayout.alignButton.setOnTouchListener(this);
        binding.imageStickerLayout.duplicateButton.setOnTouchListener(this);
        binding.imageStickerLayout.italicIcon.setOnTouchListener(this);
        binding.imageStickerLayout.underlineIcon.setOnTouchListener(this);

        binding.imageStickerLayout.boldIcon.setOnTouchListener(this);
        binding.imageStickerLayout.alignIcon.setOnTouchListener(this);

        binding.textStickerLayout.imageView7.setOnTouchListener(this);

        binding.textStickerLayout.imageView15.setOnTouchListener(this);
        binding.textStickerLayout.imageView10.setOnTouchListener(this);
        binding.textStickerLayout.imageView11.setOnTouchListener(this);

        binding.textStickerLayout.imageView23.setOnTouchListener(this);
        binding.textStickerLayout.imageView24.setOnTouchListener(this);
        binding.textStickerLayout.imageView22.setOnTouchListener(this);
        binding.textStickerLayout.imageView25.setOnTouchListener(this);

        binding.textStickerLayout.imageView18.setOnClickListener(v -> onSizeDecreaseClick(v));
        binding.textStickerLayout.imageView19.setOnClickListener(v -> onSizeIncreaseClick(v));
        binding.textStickerLayout.imageView20.setOnClickListener(v -> onSizeTwoDecreaseClick(v));
        binding.textStickerLayout.imageView21.setOnClickListener(v -> onSizeTwoIncreaseClick(v));

        binding.textStickerLayout.imageView16.setOnClickListener(v -> onColorPickClick(v));
        binding.textStickerLayout.imageView5.setOnClickListener(v -> onBringForwardClick(v));
        binding.textStickerLayout.imageView17.setOnClickListener(v -> onSendBackwardClick(v));
        binding.imageStickerLayout.undoButton.setOnClickListener(v -> onLayerUpClick(v));
        binding.imageStickerLayout.layerButton.setOnClickListener(v -> onLayerDownClick(v));

        loadFonts();
        // Repeats the text colour adapter that loadFonts already set, with the same colorPalette
        // data.
        binding.textStickerLayout.recyclerView4.setAdapter(new ColorAdapter(this.colorPalette.getColors()));
    }

    /**
     * Lists the files in the app's fonts folder, sorts their absolute paths, and puts "DEFAULT"
     * first. A missing or empty folder leaves the list empty, so "DEFAULT" is not added either and
     * the font list shows nothing.
     */
    public void loadFonts() {
        File[] fileArr = new File(AppUtils.getFolderPath(this, "fonts")).listFiles();
        fontPaths.clear();

        if (fileArr != null && fileArr.length != 0) {

            for (File file : fileArr) {
                fontPaths.add(file.getAbsolutePath());
            }
            Collections.sort(fontPaths);
            fontPaths.add(0, "DEFAULT");
        }
        FontAdapter fontAdapter = new FontAdapter(fontPaths, this::applyFont);
        this.fontAdapter = fontAdapter;

        binding.textStickerLayout.recyclerView1.setAdapter(fontAdapter);
        binding.textStickerLayout.recyclerView4.setAdapter(new ColorAdapter(colorPalette.getColors()));
    }

    /**
     * Shrinks one side of the pager so it has the card's aspect ratio. For a 1000 by 500 card
     * (ratio 2) in a 1080 by 1500 pager, the pager's ratio 0.72 is smaller, so the height becomes
     * 1080 / 2 = 540. Both scales are then 1.08.
     */
    public void fitCanvasToScreen() {
        float ratio = posterData.getWidth() / posterData.getHeight();

        if (ratio >= canvasWidth / canvasHeight) {
            canvasHeight = (int) (canvasWidth / ratio);
        } else {
            canvasWidth = (int) (canvasHeight * ratio);
        }
        scaleX = canvasWidth / posterData.getWidth();
        scaleY = canvasHeight / posterData.getHeight();

        binding.viewPager.getLayoutParams().width = (int) (canvasWidth);
        binding.viewPager.getLayoutParams().height = (int) (canvasHeight);

        binding.viewPager.invalidate();
        binding.viewPager.requestLayout();
        // New layout params only take effect after the next layout pass. This one-time listener
        // reads the final size from that pass and only then builds the pages.
        ViewTreeObserver vto = binding.viewPager.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    canvasWidth = binding.viewPager.getWidth();
                    canvasHeight = binding.viewPager.getHeight();
                    setupPager();
                }
            });
        }
    }

    /**
     * Counterpart of beginStickerTransform, run when a hold button is released. It does nothing
     * when no view is active or H() reports true.
     */
    public void deselectSticker() {
        if (activeStickerView != null && !activeStickerView.H()) {
            activeStickerView.E();
            activeStickerView.invalidate();
        }
    }

    /**
     * Both icons start disabled and are enabled from I() and d() on the main view. The draft is
     * then rewritten, so every notifyChanged both updates the icons and persists the card.
     */
    public void refreshToolbarState() {
        binding.undoImage.setImageResource(R.drawable.ic_editor_undo_arrow_disable);
        binding.shareImage.setImageResource(R.drawable.ic_editor_redo_arrow_disable);

        if (mainStickerView != null) {
            if (mainStickerView.I()) {
                binding.undoImage.setImageResource(R.drawable.ic_editor_undo_arrow);
            }
            if (mainStickerView.d()) {
                binding.shareImage.setImageResource(R.drawable.ic_editor_redo_arrow);
            }
        }

        try {
            saveDraftState();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Overlay thumbnails in a horizontal list; a tap goes to onOverlaySelected with its position.
     */
    public final void setupOverlayList() {
        overlayAdapter = new OverlayAdapter();
        LinearLayoutManager overlayLayoutManager = new LinearLayoutManager(PosterEditActivity.this, LinearLayoutManager.HORIZONTAL, false);

        binding.effectLayout.overlayRecycler.setLayoutManager(overlayLayoutManager);
        binding.effectLayout.overlayRecycler.setHasFixedSize(true);

        binding.effectLayout.overlayRecycler.setAdapter(overlayAdapter);
        binding.effectLayout.overlayRecycler.addOnItemTouchListener(new RecyclerItemClickListener(PosterEditActivity.this, position -> onOverlaySelected(position)));
    }

    /**
     * Opens the gallery with draftRequestCode pending and isReplacingSticker set. The picker
     * callback in onActivityResult then sends the image to CropActivity under 6900, and the crop
     * result replaces the sticker.
     */
    public void openCropScreen() {
        pendingActionCode = draftRequestCode;
        isReplacingSticker = true;
        ImagePicker.openGallery(PosterEditActivity.this, pendingActionCode);
    }

    /**
     * Called when the interstitial finishes after a full save. It opens the saved card by its row
     * id and closes the editor.
     */
    @Override
    public void onComplete() {
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, ImageSaveActivity.class);
        intent.putExtra("myposterId", savedPosterId);
        startActivity(intent);
        finish();
    }

    /**
     * Redo is the same page action as undo, with 2f instead of 1f.
     */
    public void redo() {
        hideEditPanels();
        posterCallback.onAction(5, null, 2f);
        refreshToolbarState();
    }

    /**
     * Runs on the UI thread, posted there by SaveDraftTask. It renders each page, writes the
     * files, and inserts the card and a sample row into the database. An edited card with a save
     * id above zero has its old row deleted first, so saving replaces it.
     */
    public void saveBitmapsAndPoster() {

        try {
            activeStickerView.V();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layer lists are built again from the pages, so what the frame check appended to
        // them is not saved twice.
        saveDraftState();
        if (posterData.getSaveID() > 0) {
            databaseHelper.deletePoster(posterData.getSaveID());
        }

        // The second page is written first and the first page last. outputFile therefore ends on
        // the first page's file, which becomes the sample's image path below.
        bitmapsToSave.add(pagerAdapter.getPageBitmap(0));
        if (posterData.getColor_option() == 1) {
            bitmapsToSave.add(pagerAdapter.getPageBitmap(1));
            saveBgOptionTwo(bitmapsToSave.get(1));
        }
        saveBgOptionOne(bitmapsToSave.get(0));

        posterData.setBg_option_sample(sampleBgOptions);

        CardSample sample = new CardSample();
        sample.setWidth(posterWidth);
        sample.setHeight(posterHeight);
        sample.setImagepath(outputFile.getAbsolutePath());
        sample.setSample_image(previewPath);

        sample.setColor_option(posterData.getColor_option());
        sample.setBg_option_color(posterData.bg_option_color);
        sample.setBg_option_sample(sampleBgOptions);

        if (outputFormat.equalsIgnoreCase("pdf")) {
            // For PDF output all collected page bitmaps go into one document, whose path replaces
            // the image path when it is created. A null path keeps the first page's image file.
            String pdfPath = CardExportUtil.saveBitmapsAsPdf(bitmapsToSave);
            if (pdfPath != null) {
                pdfFile = new File(pdfPath);
                sample.setImagepath(pdfPath);
                imageUtils.scanFile(pdfFile, this);
            }
        }

        String id = posterData != null ? posterData.getId() : "";
        int templateId = imageUtils.getTemplateId();

        // The returned row id becomes savedPosterId, which onPostExecute checks to decide between
        // success and a retry toast.
        savedPosterId = databaseHelper.insertPoster(gson.toJson(posterData), id, gson.toJson(sample), templateId);
    }

    /**
     * Single change hook after an edit, run after the c0 call in most handlers.
     */
    public void notifyChanged() {
        refreshToolbarState();
    }

    /**
     * HD doubles the card size, so a 1050 by 600 card is written at 2100 by 1200. The file path is
     * stored under "bg_option_2".
     */
    public void saveBgOptionTwo(Bitmap currentBitmap) {
        Bitmap bitmap;
        if (outputQuality.equalsIgnoreCase("hd")) {
            bitmap = imageUtils.scaleBitmap(currentBitmap, posterWidth * 2, posterHeight * 2);
        } else {
            bitmap = imageUtils.scaleBitmap(currentBitmap, posterWidth, posterHeight);
        }
        saveBitmapToFile(bitmap);
        sampleBgOptions.addProperty("bg_option_2", outputFile.getAbsolutePath());
    }

    /**
     * Same scaling as saveBgOptionTwo. The first page also gets a cache copy for previewPath, and
     * its file path goes under "bg_option_1".
     */
    public void saveBgOptionOne(Bitmap currentBitmap) {
        Bitmap bitmap;
        if (outputQuality.equalsIgnoreCase("hd")) {
            bitmap = imageUtils.scaleBitmap(currentBitmap, posterWidth * 2, posterHeight * 2);
        } else {
            bitmap = imageUtils.scaleBitmap(currentBitmap, posterWidth, posterHeight);
        }
        previewPath = AppUtils.saveBitmapToCache(this, bitmap);
        saveBitmapToFile(bitmap);

        sampleBgOptions.addProperty("bg_option_1", outputFile.getAbsolutePath());
    }

    /**
     * The 100 ms delay lets the dialog draw before the save work, which runs on the UI thread,
     * blocks it. AppUtils.isSaving is set for other code to read.
     */
    public final void showSavingDialog() {
        AppUtils.isSaving = true;
        progressDialog = new ProgressDialog(PosterEditActivity.this);
        progressDialog.setMessage("Saving Visiting Card...");
        if (isSavingDraft) {
            progressDialog.setMessage("Saving Draft...");
        }
        progressDialog.show();
        new Handler().postDelayed(() -> runSaveTask(), 100);
    }

    /**
     * Resets all nine image-panel tabs to the unselected look and hides every tool layout, then
     * marks one tab and shows its layout, so only one image tool is open at a time.
     */
    public void selectEditTab(TextView selectedTab, LinearLayout layout) {
        binding.imageStickerLayout.labelTwo.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelEight.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelThree.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelNine.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelTen.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelSeven.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelFour.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelFive.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerLayout.labelSix.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.imageStickerLayout.labelTwo.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelEight.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelThree.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelNine.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelTen.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelSeven.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelFour.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelFive.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerLayout.labelSix.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.imageStickerLayout.gradientLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.alignLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.arrangeLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.layerLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.borderLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.opacityLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.rotationLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.rotationLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.deleteLayout.setVisibility(View.GONE);

        selectedTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        selectedTab.setBackgroundResource(R.drawable.bg_text_select);
        layout.setVisibility(View.VISIBLE);
    }

    /**
     * Called from setupPoster when a page reports a selected sticker. It loads the right edit
     * panel with that sticker's values. When Q() reports true the view is locked around V() and no
     * sticker is kept current.
     */
    public void onStickerSelected(Sticker sticker) {
        isMovingHorizontally = false;
        isMovingVertically = false;
        binding.imageStickerLayout.resetIcon.setVisibility(View.GONE);
        binding.imageStickerLayout.styleLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.outlineLayout.setVisibility(View.GONE);
        binding.imageStickerLayout.previewIcon.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.GONE);
        if (sticker != null && sticker.Q()) {
            activeStickerView.setLocked(true);
            activeStickerView.V();
            activeStickerView.setLocked(false);
            currentSticker = null;
        } else if (sticker != null) {
            // Frame stickers get fewer options than stickers on the main view
            if (activeStickerView == mainStickerView) {
                binding.imageStickerLayout.resetIcon.setVisibility(View.VISIBLE);
                binding.imageStickerLayout.styleLayout.setVisibility(View.VISIBLE);
                binding.imageStickerLayout.outlineLayout.setVisibility(View.VISIBLE);
                binding.imageStickerLayout.previewIcon.setVisibility(View.VISIBLE);
            }
            // The current sticker is taken from the active view rather than the argument, so later
            // edits target what the view itself has selected.
            currentSticker = activeStickerView.getCurrentSticker();
            binding.effectLayout.effectLayout.setVisibility(View.GONE);
            binding.includedLayout.panelLeft.setVisibility(View.INVISIBLE);
            if (sticker instanceof ImageSticker) {
                stickerDrawable = sticker.r();
                ImageSticker imageSticker = (ImageSticker) sticker;
                imageSticker.setLayerIndex(imageSticker, activeStickerView.F(currentSticker));
                binding.imageStickerLayout.opacitySeekBar.setProgress(imageSticker.getStickerAlpha());
                // Alpha is kept as 0 to 255 and shown as a percentage: 128 shows as 128*100/255 =
                // 50.
                int percentage = binding.imageStickerLayout.opacitySeekBar.getProgress() * 100 / 255;
                binding.imageStickerLayout.subtitleText.setText("" + percentage);
                if (binding.textStickerLayout.linearLayout16.getVisibility() == View.VISIBLE) {
                    binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
                }
                binding.imageStickerLayout.toolScroll.smoothScrollTo(0, 0);
                ImageStickerEditBinding stickerEdit = binding.imageStickerLayout;
                selectEditTab(stickerEdit.labelThree, stickerEdit.borderLayout);
                if (binding.imageStickerLayout.tabLayout.getVisibility() != View.VISIBLE) {
                    binding.imageStickerLayout.tabLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Any sticker that is not an ImageSticker is handled as a TextSticker.
                TextSticker textSticker = (TextSticker) sticker;
                binding.textStickerLayout.seekBar1.setProgress(textSticker.getTextAlpha());
                binding.textStickerLayout.seekBar8.setProgress(textSticker.getBgAlpha());
                binding.textStickerLayout.horizontalScrollView.smoothScrollTo(0, 0);
                textSticker.resizeText();
                int opacity = binding.textStickerLayout.seekBar1.getProgress() * 100 / 255;
                binding.textStickerLayout.customTextView5.setText("" + opacity);
                // Inverse of the letter-spacing bar, which sets progress*2/100: a spacing of 0.4
                // loads as 0.4*100/2 = 20, and 20 maps back to 0.4.
                int letterSpacing = (int) (textSticker.getLetterSpacing() * 100.0F) / 2;
                binding.textStickerLayout.seekBar4.setProgress(letterSpacing);
                binding.textStickerLayout.textView1.setText("" + letterSpacing);
                // Line spacing is loaded onto its bar as a whole number, with no conversion.
                int lineSpacing = (int) textSticker.getLineSpacing();
                binding.textStickerLayout.customTextView7.setText("" + lineSpacing);
                binding.textStickerLayout.seekBar5.setProgress(lineSpacing);
                int bgOpacity = binding.textStickerLayout.seekBar8.getProgress() * 100 / 255;
                binding.textStickerLayout.customTextView3.setText("" + bgOpacity);
                binding.textStickerLayout.seekBar10.setProgress((int) textSticker.getShadowRadius());
                binding.textStickerLayout.customTextView6.setText("" + (int) textSticker.getShadowRadius());
                binding.textStickerLayout.seekBar9.setProgress(textSticker.getBgWidth());
                binding.textStickerLayout.customTextView4.setText("" + textSticker.getBgWidth());
                binding.textStickerLayout.seekBar7.setProgress(textSticker.getBgHeight());
                binding.textStickerLayout.customTextView2.setText("" + textSticker.getBgHeight());
                if (binding.imageStickerLayout.tabLayout.getVisibility() == View.VISIBLE) {
                    binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                }
                if (binding.textStickerLayout.linearLayout16.getVisibility() == View.INVISIBLE || binding.textStickerLayout.linearLayout16.getVisibility() == View.GONE) {
                    binding.textStickerLayout.linearLayout16.setVisibility(View.VISIBLE);
                }
                TextStickerEditBinding textEdit = binding.textStickerLayout;
                selectTextTab(textEdit.linearLayout1, textEdit.customTextView20);
                if (binding.textStickerLayout.linearLayout16.getVisibility() != View.VISIBLE) {
                    binding.textStickerLayout.linearLayout16.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Closes every edit panel and shows the main tool column. The active view is locked and
     * unlocked around the calls on it, the same sequence that onBackPressed and the close buttons
     * use.
     */
    public void hideEditPanels() {
        if (activeStickerView != null) {
            activeStickerView.h0();
            activeStickerView.setLocked(true);
            activeStickerView.setLocked(false);
        }
        binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
        binding.blurLayout.blurLayout.setVisibility(View.GONE);
        binding.effectLayout.effectLayout.setVisibility(View.GONE);
        binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the effect URL from the server base, "bgeffect/" and the current page's overlay name,
     * for example bgeffect/o4.jpg. The file is cached in the app's "bgeffects" folder.
     */
    public void applyOverlay() {
        isApplyingEffect = true;
        downloadEffect(this, AppUtils.getServerUrl(this) + "bgeffect/" + overlayNames.get(binding.viewPager.getCurrentItem()) + ".jpg", AppUtils.getFolderPath(this, "bgeffects"));
    }

    /**
     * Fills the text with the pattern through a mirrored tiling shader. currentSticker must be a
     * TextSticker. The draft is saved directly, without notifyChanged.
     */
    public void applyPattern(Bitmap bitmap) {
        mainStickerView.c0(currentSticker, activeStickerView);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        TextSticker sticker = (TextSticker) currentSticker;
        sticker.setShader(shader);
        sticker.resizeText();
        sticker.resizeText();
        activeStickerView.W(sticker);
        saveDraftState();
    }

    /**
     * A card with color_option 1 gets two pages with an indicator and arrow buttons; any other
     * value gets one page with the page controls hidden.
     */
    public void setupPager() {
        binding.viewPager.getLayoutParams().width = (int) canvasWidth;
        binding.viewPager.getLayoutParams().height = (int) canvasHeight;

        binding.viewPager.invalidate();
        binding.viewPager.requestLayout();
        if (posterData.getColor_option() == 1) {
            pagerAdapter = new PosterPagerAdapter(getSupportFragmentManager(), canvasWidth, canvasHeight, this, 2);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.includedLayout.panelRight.setVisibility(View.INVISIBLE);
            binding.progressBar.setVisibility(View.GONE);

            binding.includedLayout.pageIndicator.setViewPager(binding.viewPager);
            binding.includedLayout.imageRight.setOnClickListener(v -> onNextPageClick(v));
            binding.includedLayout.imageLeft.setOnClickListener(v -> onPreviousPageClick(v));

            binding.includedLayout.panelRight.setVisibility(View.VISIBLE);
        } else {
            pagerAdapter = new PosterPagerAdapter(getSupportFragmentManager(), canvasWidth, canvasHeight, this, 1);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.progressBar.setVisibility(View.GONE);
            binding.includedLayout.panelRight.setVisibility(View.INVISIBLE);
        }
        // Restores overlay name and opacity per page from the card's saved background JSON. Only
        // page 0 also selects its list item and opacity bar, because that page is shown first.
        if (isComeFromDb) {

            try {
                JSONObject jsonObject = new JSONObject(posterData.getBg_image());
                BackgroundStyle option = new JsonParser().fromJson(jsonObject.getString("bg_option_1"), BackgroundStyle.class);
                if (option.getOverlayname() != null && !option.getOverlayname().isEmpty()) {
                    overlayNames.put(0, option.getOverlayname());
                    overlayOpacities.put(0, option.getOverlayOpcity());
                    // Every "o" is removed before parsing, so "o3" gives list position 3. A name
                    // that leaves something other than digits throws into the catch.
                    String str = option.getOverlayname().replace("o", "");
                    int index = Integer.parseInt(str);
                    overlayAdapter.setSelectedIndex(index);
                    binding.effectLayout.opacitySeekBar.setProgress(option.getOverlayOpcity());

                }

                // A one-page card has no "bg_option_2"; getString then throws into the catch,
                // after page 0 has already been restored.
                BackgroundStyle option2 = new JsonParser().fromJson(jsonObject.getString("bg_option_2"), BackgroundStyle.class);
                if (option2.getOverlayname() != null && !option2.getOverlayname().isEmpty()) {
                    overlayNames.put(1, option2.getOverlayname());
                    overlayOpacities.put(1, option2.getOverlayOpcity());
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
        }
    }

    /**
     * Cancelled results and results without data are ignored entirely. Otherwise the request code
     * chooses the action, and every result is then also offered to ImagePicker, which recognises
     * its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_CANCELED) {
            if (data != null) {
                try {
                    switch (requestCode) {
                        case eraserRequest:
                            // The eraser result is a new image file for the same sticker: the
                            // drawable and image path are replaced in place and the layer index is
                            // refreshed.
                            mainStickerView.c0(currentSticker, activeStickerView);
                            Bitmap bitmap = loadBitmap(data.getData());
                            String imgPath = ImageUtils.getPath(PosterEditActivity.this, data.getData());
                            stickerDrawable = new BitmapDrawable(getResources(), (bitmap));
                            currentSticker.X(stickerDrawable);
                            ImageSticker sticker = (ImageSticker) currentSticker;
                            sticker.setImagePath(imgPath);
                            sticker.setLayerIndex(sticker, activeStickerView.F(currentSticker));
                            activeStickerView.W(sticker);
                            notifyChanged();

                            break;
                        case addImageRequest:
                        case shapeCropRequest:
                        case 6900:
                            // Adds, shape crops and plain crops share this path;
                            // isReplacingSticker, set by the replace and crop buttons, chooses
                            // between replacing and adding.
                            if (isReplacingSticker) {
                                replaceWithImage(data.getData());
                            } else {
                                updateImageFromUri(data.getData());
                            }
                            break;
                        case pickColorRequest:
                            // The colour chosen on PickColorActivity comes back through the static
                            // AppUtils.pickedColor, not through the intent.
                            isColorPicking = true;
                            applyColor(AppUtils.pickedColor);
                            break;
                        // 69 is the uCrop request code, and its output URI is sent as a background
                        // image. 77 means the filter screen left its result in
                        // FilterLoader.tempPath.
                        case 69:
                            posterCallback.onAction(2, ImageUtils.getPath(PosterEditActivity.this, com.yalantis.ucrop.UCrop.e(data)), 0f);
                            break;
                        case 77:
                            posterCallback.onAction(2, FilterLoader.tempPath, 0f);
                            break;
                        case backgroundRequest:
                            posterCallback.onAction(1, ImageUtils.getPath(PosterEditActivity.this, data.getData()), 0f);
                            break;
                        default:
                            break;
                    }
                    ImagePicker.handleActivityResult(requestCode, resultCode, data, PosterEditActivity.this, new ImagePickerCallback() {

                        @Override
                        public void onImagesPicked(List<File> list, ImagePicker.PickerSource pickerSource, int i) {
                            try {
                                // pendingActionCode records what started the gallery pick and is
                                // reset to 0 afterwards, so a later unrelated result is not
                                // handled a second time.
                                if (pendingActionCode == pickImageRequest) {
                                    posterCallback.onAction(8, list.get(0).getAbsolutePath(), 0f);
                                } else if (pendingActionCode == draftRequestCode) {
                                    // A replace pick is first cropped to the current sticker's q()
                                    // by n(), and its crop result under 6900 then replaces the
                                    // sticker.
                                    if (isReplacingSticker) {
                                        AppUtils.isFreeCrop = false;
                                        AppUtils.cropWidth = currentSticker.q();
                                        AppUtils.cropHeight = currentSticker.n();
                                        AppUtils.isCameraCrop = false;
                                        AppUtils.isStickerCrop = true;
                                        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                                        intent.setData(Uri.fromFile(list.get(0)));
                                        startActivityIfNeeded(intent, 6900);
                                    } else {
                                        updateImageFromUri(Uri.fromFile(list.get(0)));
                                    }
                                }
                                pendingActionCode = 0;
                            } catch (Exception exp) {
                                exp.printStackTrace();
                            }
                        }

                        @Override
                        public void onImagePickerError(Exception e, ImagePicker.PickerSource pickerSource, int i) {

                        }
                    });

                } catch (Exception ee) {
                    ee.printStackTrace();
                }

            }
        }
    }

    /**
     * The page is told through action 7 first. Back then closes an open edit panel, or else the
     * layers panel, or else opens or closes the top panel. Any exception, such as no active view
     * yet, falls back to toggling the top panel.
     */
    @Override
    public void onBackPressed() {
        try {
            posterCallback.onAction(7, null, 0f);
            if (binding.textStickerLayout.linearLayout16.getVisibility() == View.VISIBLE || binding.imageStickerLayout.tabLayout.getVisibility() == View.VISIBLE || binding.blurLayout.blurLayout.getVisibility() == View.VISIBLE || binding.effectLayout.effectLayout.getVisibility() == View.VISIBLE) {
                activeStickerView.h0();
                activeStickerView.setLocked(true);
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
                binding.blurLayout.blurLayout.setVisibility(View.GONE);
                binding.effectLayout.effectLayout.setVisibility(View.GONE);
                binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
                activeStickerView.setLocked(false);
            } else if (binding.frameLayout.getVisibility() == View.VISIBLE) {
                binding.frameLayout.setVisibility(View.GONE);
            } else {
                toggleTopPanel();
            }
        } catch (Exception e) {
            toggleTopPanel();
        }
    }

    /**
     * Handles clicks passed here from views whose listener is this activity. Every click clears
     * the move flags and isReplacingSticker first. Text-style buttons act only when currentSticker
     * is a TextSticker, and exceptions are only printed.
     */
    @Override
    public void onClick(View v) {
        StickerView stickerView;
        isMovingHorizontally = false;
        isMovingVertically = false;
        isReplacingSticker = false;
        try {
            switch (v.getId()) {
                case R.id.btnAddImage:
                    // From API level 33 image access needs READ_MEDIA_IMAGES; earlier levels ask
                    // for storage write access. Camera is requested in both cases.
                    String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
                    new PermissionRequester(PosterEditActivity.this).request(permission, "android.permission.CAMERA").subscribe(this::onAddLogoPermission);
                    return;
                case R.id.btnAddText:
                    showTextDialog(null, mainStickerView);
                    return;
                case R.id.btnAlignMentFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        TextSticker alignSticker = (TextSticker) currentSticker;
                        alignSticker.setAlignment(1);
                        alignSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                        alignSticker.resizeText();
                        alignSticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(alignSticker);
                        return;
                    }
                    return;
                case R.id.btnBlur:
                    binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                    binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
                    binding.effectLayout.effectLayout.setVisibility(View.GONE);
                    binding.includedLayout.panelLeft.setVisibility(View.GONE);
                    binding.blurLayout.blurLayout.setVisibility(View.VISIBLE);
                    return;
                case R.id.btnBoldFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        Typeface typeface;
                        TextSticker sticker = (TextSticker) currentSticker;
                        Typeface oldTypeface = sticker.getTypeface();
                        // Bold toggle that keeps italic: bold and italic becomes italic, bold
                        // becomes normal, and plain becomes bold or bold italic. The style is
                        // applied on top of the current typeface.
                        if (sticker.isBold() && sticker.isItalic()) {
                            sticker.setBold(false);
                            typeface = Typeface.create(oldTypeface, Typeface.ITALIC);
                        } else if (sticker.isBold()) {
                            sticker.setBold(false);
                            typeface = Typeface.create(oldTypeface, Typeface.NORMAL);
                        } else {
                            sticker.setBold(true);
                            if (sticker.isItalic()) {
                                typeface = Typeface.create(oldTypeface, Typeface.BOLD_ITALIC);
                            } else {
                                typeface = Typeface.create(oldTypeface, Typeface.BOLD);
                            }
                        }
                        sticker.setTypeface(typeface);
                        sticker.resizeText();
                        sticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(sticker);
                        return;
                    }
                    return;
                case R.id.btnCapitalFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        TextSticker en_sticker = (TextSticker) currentSticker;
                        float oldWidth = en_sticker.q();
                        String text = en_sticker.getText();
                        // Toggles between all capitals and a capital at the start of each word.
                        // "hello WORLD" becomes "HELLO WORLD", and toggling back gives "Hello
                        // World " with a trailing space. Runs of spaces become single spaces
                        // because empty pieces are skipped.
                        if (en_sticker.isCapital() && text != null) {
                            en_sticker.setCapital(false);
                            String[] words = text.split(" ");
                            StringBuilder sb = new StringBuilder();
                            for (String w : words) {
                                if (w.length() > 0) {
                                    sb.append(w.substring(0, 1).toUpperCase() + w.substring(1).toLowerCase());
                                    sb.append(" ");
                                }
                            }
                            text = sb.toString();
                            en_sticker.setText(text);
                        } else if (text != null) {
                            text = text.toUpperCase();
                            en_sticker.setCapital(true);
                            en_sticker.setText(text);
                        }
                        en_sticker.resizeText();
                        en_sticker.resizeText();
                        // The same anchor rule as the text dialog: right alignment (3) moves the
                        // sticker by the whole change in q() and centre alignment (2) by half.
                        if (en_sticker.getAlignment() == 3) {
                            float diff = oldWidth - en_sticker.q();
                            Matrix matrix = en_sticker.E();
                            matrix.postTranslate(diff, 0f);
                            en_sticker.g0(matrix);
                        } else if (en_sticker.getAlignment() == 2) {
                            float diff = oldWidth - en_sticker.q();
                            float half = diff / 2f;
                            Matrix matrix1 = en_sticker.E();
                            matrix1.postTranslate(half, 0f);
                            en_sticker.g0(matrix1);
                        }

                        en_sticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(en_sticker);
                        return;
                    }
                    return;
                case R.id.btnCenterFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        TextSticker centerSticker = (TextSticker) currentSticker;
                        centerSticker.setAlignment(2);
                        centerSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        centerSticker.resizeText();
                        centerSticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(centerSticker);
                        return;
                    }
                    return;
                case R.id.btnEffect:
                    binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                    binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
                    binding.effectLayout.effectLayout.setVisibility(View.VISIBLE);
                    binding.includedLayout.panelLeft.setVisibility(View.GONE);
                    binding.blurLayout.blurLayout.setVisibility(View.GONE);
                    return;
                case R.id.btnItalicFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        Typeface typeface;
                        TextSticker sticker = (TextSticker) currentSticker;
                        Typeface oldTypeface = sticker.getTypeface();
                        // Italic toggle that keeps bold, mirroring the bold button's three cases.
                        if (sticker.isBold() && sticker.isItalic()) {
                            sticker.setItalic(false);
                            typeface = Typeface.create(oldTypeface, Typeface.BOLD);
                        } else if (sticker.isItalic()) {
                            sticker.setItalic(false);
                            typeface = Typeface.create(oldTypeface, Typeface.NORMAL);
                        } else {
                            sticker.setItalic(true);
                            if (sticker.isBold()) {
                                typeface = Typeface.create(oldTypeface, Typeface.BOLD_ITALIC);
                            } else {
                                typeface = Typeface.create(oldTypeface, Typeface.ITALIC);
                            }
                        }
                        sticker.setTypeface(typeface);
                        sticker.resizeText();
                        sticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(sticker);
                        return;
                    }
                    return;
                case R.id.btnRightFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        TextSticker rightSticker = (TextSticker) currentSticker;
                        rightSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                        rightSticker.setAlignment(3);
                        rightSticker.resizeText();
                        rightSticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(rightSticker);
                        return;
                    }
                    return;
                case R.id.btnUnderlineFont:
                    if (currentSticker instanceof TextSticker) {
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                        TextSticker textSticker = (TextSticker) currentSticker;
                        textSticker.setUnderline(!textSticker.isUnderline() ? true : false);
                        textSticker.resizeText();

                        textSticker.resizeText();
                        stickerView = activeStickerView;
                        stickerView.W(textSticker);
                        return;
                    }
                    return;
                case R.id.btn_up_down:
                    // Both arrow buttons drop the selection and close their panel. The view is
                    // locked while h0 runs and unlocked afterwards.
                    currentSticker = null;
                    activeStickerView.h0();
                    activeStickerView.setLocked(true);
                    binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);

                    binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
                    activeStickerView.setLocked(false);
                    return;
                case R.id.btn_up_down1:
                    currentSticker = null;
                    activeStickerView.h0();
                    activeStickerView.setLocked(true);
                    binding.textStickerLayout.linearLayout16.setVisibility(View.GONE);
                    binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
                    activeStickerView.setLocked(false);
                    return;
                case R.id.iv_close_layoutblurView:
                    binding.includedLayout.panelLeft.setVisibility(View.VISIBLE);
                    binding.effectLayout.effectLayout.setVisibility(View.GONE);
                    binding.blurLayout.blurLayout.setVisibility(View.GONE);
                    return;
                case R.id.lay_backgnd_control:
                    LinearLayout lay_backgnd_control = binding.textStickerLayout.linearLayout23;
                    selectTextTab(lay_backgnd_control, binding.textStickerLayout.customTextView8);
                    return;
                case R.id.lay_bg_height:
                    LinearLayout lay_bg_height = binding.textStickerLayout.linearLayout24;
                    selectTextTab(lay_bg_height, binding.textStickerLayout.customTextView9);
                    return;
                case R.id.lay_bg_opacity:
                    LinearLayout lay_bg_opacity = binding.textStickerLayout.linearLayout25;
                    selectTextTab(lay_bg_opacity, binding.textStickerLayout.customTextView10);
                    return;
                case R.id.lay_bg_width:
                    LinearLayout lay_bg_width = binding.textStickerLayout.linearLayout26;
                    selectTextTab(lay_bg_width, binding.textStickerLayout.customTextView11);
                    return;
                case R.id.lay_colors_control:
                    LinearLayout lay_colors_control = binding.textStickerLayout.linearLayout27;
                    selectTextTab(lay_colors_control, binding.textStickerLayout.customTextView12);
                    return;
                case R.id.lay_edit:
                    if (currentSticker instanceof TextSticker) {
                        showTextDialog((TextSticker) activeStickerView.getCurrentSticker(), activeStickerView);
                        return;
                    }
                    return;
                case R.id.lay_edit_control:
                    LinearLayout lay_edit_control = binding.textStickerLayout.linearLayout1;
                    selectTextTab(lay_edit_control, binding.textStickerLayout.customTextView20);
                    return;
                case R.id.lay_fonts_control:
                    // Assumes currentSticker is a TextSticker. Its font name is looked up in
                    // fontPaths so the list can mark and scroll to it; a name not in the list
                    // leaves the selection as it was.
                    String font = ((TextSticker) currentSticker).getFontName();
                    if (fontPaths.contains(font) && fontAdapter != null) {
                        int position = fontPaths.indexOf(font);
                        fontAdapter.setSelectedIndex(position);
                        try {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.textStickerLayout.recyclerView1.getLayoutManager();
                            int voffset = (linearLayoutManager.findLastVisibleItemPosition() - linearLayoutManager.findFirstVisibleItemPosition()) / 2;
                            linearLayoutManager.scrollToPositionWithOffset(position, 0);
                            binding.textStickerLayout.recyclerView1.setScrollY(voffset);
                        } catch (Exception ee) {
                            ee.printStackTrace();
                        }
                    }
                    LinearLayout lay_fonts_control = binding.textStickerLayout.linearLayout28;
                    selectTextTab(lay_fonts_control, binding.textStickerLayout.textView2);
                    return;
                case R.id.lay_letterspacing_control:
                    isSeeking = false;
                    LinearLayout lay_letterspacing_control = binding.textStickerLayout.linearLayout30;
                    selectTextTab(lay_letterspacing_control, binding.textStickerLayout.customTextView13);
                    return;
                case R.id.lay_linespace_control:
                    isSeeking = false;
                    LinearLayout lay_linespace_control = binding.textStickerLayout.linearLayout31;
                    selectTextTab(lay_linespace_control, binding.textStickerLayout.customTextView14);
                    return;
                case R.id.lay_opacity:
                    isSeeking = false;
                    LinearLayout lay_opacity = binding.textStickerLayout.linearLayout32;
                    selectTextTab(lay_opacity, binding.textStickerLayout.textView3);
                    return;
                case R.id.lay_pattern_control:
                    LinearLayout lay_pattern_control = binding.textStickerLayout.linearLayout33;
                    selectTextTab(lay_pattern_control, binding.textStickerLayout.customTextView18);
                    return;
                case R.id.lay_shadow_control:
                    isSeeking = false;
                    LinearLayout lay_shadow_control = binding.textStickerLayout.linearLayout34;
                    selectTextTab(lay_shadow_control, binding.textStickerLayout.customTextView19);
                    return;
                case R.id.lay_sticker_Zoom:
                    // Resetting the bar to 50 puts it at the midpoint the zoom handler treats as
                    // no step, so the next move scales relative to the sticker's present size.
                    binding.imageStickerLayout.transparencySeekBar.setProgress(50);
                    TextView zoomTab = binding.imageStickerLayout.labelTen;
                    selectEditTab(zoomTab, binding.imageStickerLayout.layerLayout);
                    return;
                case R.id.lay_sticker_color:
                    // Colour mode: later palette picks go through the colour filter instead of the
                    // hue filter.
                    isHueMode = false;

                    binding.imageStickerLayout.gradientLayout.setVisibility(View.GONE);
                    binding.imageStickerLayout.itemList.scrollToPosition(0);
                    TextView tabColor = binding.imageStickerLayout.labelTwo;
                    selectEditTab(tabColor, binding.imageStickerLayout.gradientLayout);
                    return;
                case R.id.lay_sticker_control:
                    TextView tabControl = binding.imageStickerLayout.labelThree;
                    selectEditTab(tabControl, binding.imageStickerLayout.borderLayout);
                    return;
                case R.id.lay_sticker_duplicate:
                case R.id.lay_text_duplicate:
                    // Shared by image and text stickers; CardExportUtil makes the copy and adds it
                    // to the active view.
                    CardExportUtil.duplicateSticker(PosterEditActivity.this, currentSticker, activeStickerView);
                    return;
                case R.id.lay_sticker_flip:
                    isHueMode = true;
                    binding.imageStickerLayout.itemList.scrollToPosition(0);
                    TextView tabFlip = binding.imageStickerLayout.labelSix;
                    selectEditTab(tabFlip, binding.imageStickerLayout.deleteLayout);
                    return;
                case R.id.lay_sticker_hue:
                    isHueMode = true;
                    binding.imageStickerLayout.itemList.scrollToPosition(0);
                    TextView tabHue = binding.imageStickerLayout.labelSeven;
                    selectEditTab(tabHue, binding.imageStickerLayout.gradientLayout);
                    return;
                case R.id.lay_sticker_opacity:
                    isSeeking = false;
                    TextView tabOpacity = binding.imageStickerLayout.labelEight;
                    selectEditTab(tabOpacity, binding.imageStickerLayout.alignLayout);
                    return;
                case R.id.lay_sticker_replace:
                    isReplacingSticker = true;
                    // The source chosen in the dialog is not read; both sources go through
                    // openCropScreen and the gallery picker.
                    AppUtils.showImageSourceDialog(PosterEditActivity.this, source -> openCropScreen());
                    return;
                case R.id.lay_sticker_rotation:
                    // The bar holds m() plus 180, and onProgressChanged passes progress minus 180
                    // to setRotation, so the two offsets cancel and the bar starts at the
                    // sticker's current value.
                    binding.imageStickerLayout.rotationSeekBar.setProgress(((int) (currentSticker.m()) + 180));
                    TextView tabRotation = binding.imageStickerLayout.labelNine;
                    selectEditTab(tabRotation, binding.imageStickerLayout.arrangeLayout);
                    return;
                case R.id.lay_text_rotation:
                    binding.textStickerLayout.seekBar2.setProgress(((int) (currentSticker.m()) + 180));
                    LinearLayout lay_text_rotation = binding.textStickerLayout.linearLayout20;
                    selectTextTab(lay_text_rotation, binding.textStickerLayout.customTextView15);
                    return;
                case R.id.lay_text_style_control:
                    LinearLayout lay_text_style_control = binding.textStickerLayout.linearLayout35;
                    selectTextTab(lay_text_style_control, binding.textStickerLayout.customTextView21);
                    return;
                case R.id.lay_text_zoom:
                    binding.textStickerLayout.seekBar3.setProgress(50);
                    LinearLayout lay_text_zoom = binding.textStickerLayout.linearLayout21;
                    selectTextTab(lay_text_zoom, binding.textStickerLayout.customTextView16);
                    return;
                default:
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Inflates the layout, then waits 200 ms on a background HandlerThread before posting
     * initEditor to the UI thread, so the first frame is drawn before the heavier setup.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The pages are built anew from the card with their size and listener (PosterPagerAdapter),
        // so the system's saved page fragments, which it cannot re-create, are not restored.
        super.onCreate(null);
        binding = CardStore.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CardExportUtil.cardStore = binding;
        int delay = 100 + 100;
        HandlerThread handlerThread = new HandlerThread("Create Fragment");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        handler.postDelayed(this::showFragments, delay);
    }

    /**
     * Overlay opacity and blur are handled for any page. The other bars act only while a sticker
     * is selected. Bars moved by code through setProgress also arrive here, because fromUser is
     * not checked.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        try {
            if (seekBar.getId() == R.id.sk_overlay_opacity) {
                // Opacity is stored per page and sent to the page as a fraction, so 40 becomes
                // 0.4. The draft is rewritten on each change.
                overlayOpacities.put(binding.viewPager.getCurrentItem(), progress);
                posterCallback.onAction(3, null, progress / 100.0f);
                saveDraftState();
            } else if (seekBar.getId() == R.id.sk_blur_opacity) {
                // Blur only updates its label while dragging; the value is applied once, when the
                // bar is released.
                binding.blurLayout.blurLabel.setText("" + binding.blurLayout.blurSeekBar.getProgress());
            } else if (currentSticker != null) {
                TextSticker sticker;
                switch (seekBar.getId()) {
                    case R.id.alpha_seekBar:
                        // Alpha runs from 0 to 255 and is shown as a percentage: 200 shows as 78.
                        int percentage = (progress * 100) / 255;
                        binding.imageStickerLayout.subtitleText.setText("" + percentage);
                        currentSticker.V(progress);
                        activeStickerView.W(currentSticker);
                        return;
                    case R.id.seekBar2:
                        setStickerOpacity(progress);
                        return;
                    case R.id.seekBar_rotation:
                    case R.id.seekBar_text_rotation:
                        activeStickerView.k0();
                        activeStickerView.setRotation(progress - 180);
                        return;
                    case R.id.seekBar_text_zoom:
                    case R.id.seekBar_zoom:
                        activeStickerView.l0();
                        // Each change scales by a fixed step in the direction of travel: below the
                        // last value it multiplies by 0.95, above it by 1.05. A progress of
                        // exactly 50 applies no step, so the amount of scaling depends on how many
                        // change events arrive, not on the distance moved.
                        if (progress != 50) {
                            if (lastTextZoom > progress) {
                                activeStickerView.setZoom(0.95f);
                            } else {
                                activeStickerView.setZoom(1.05f);
                            }
                        }
                        lastTextZoom = progress;
                        return;
                    case R.id.seekLetterSpacing:
                        binding.textStickerLayout.textView1.setText("" + progress);
                        // Progress becomes spacing as progress*2/100, so 25 gives 0.5, the inverse
                        // of what onStickerSelected loads.
                        setLetterSpacing((float) progress * 2 / 100);
                        return;
                    case R.id.seekLineSpacing:
                        // Progress 0 gives (0+20)*5/100 = 1.0 and 20 gives 2.0, so any
                        // non-negative progress yields a positive value and the guard passes.
                        float line = ((float) (progress + 20) * 5 / 100);

                        if (line > 0) setLineSpacing(line);

                        binding.textStickerLayout.customTextView7.setText("" + progress);
                        ((TextSticker) currentSticker).setLineSpacingProgress(progress);

                        return;
                    case R.id.sk_bg_opacity:
                        sticker = (TextSticker) currentSticker;

                        int percentage2 = (progress * 100) / 255;
                        binding.textStickerLayout.customTextView3.setText("" + percentage2);

                        // Keeps the stored background colour and changes only its opacity.
                        setBackgroundColor(sticker.getBgColor(), progress);

                        return;
                    case R.id.sk_shadow:
                        sticker = ((TextSticker) currentSticker);
                        binding.textStickerLayout.customTextView6.setText("" + progress);
                        // Progress becomes the shadow radius, and the existing shadow colour is
                        // kept.
                        sticker.setShadow(progress, sticker.getShadowColor());
                        sticker.resizeText();
                        return;
                    default:
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Runs c0 and notifyChanged once per drag, before the first change. The blur bar calls b0 with
     * blurImageView and its current value instead, since blur belongs to the page rather than to a
     * sticker.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            if (!isSeeking) {
                isSeeking = true;
                if (seekBar.getId() == binding.blurLayout.blurSeekBar.getId()) {
                    mainStickerView.b0(blurImageView, binding.blurLayout.blurSeekBar.getProgress());
                } else {
                    mainStickerView.c0(currentSticker, activeStickerView);
                }
                notifyChanged();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (activeStickerView != null) {
                activeStickerView.E();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        // Both zoom baselines are taken from where the bars stopped, so the next drag compares
        // against the released position.
        isSeeking = false;
        lastStickerZoom = binding.imageStickerLayout.transparencySeekBar.getProgress();
        lastTextZoom = binding.textStickerLayout.seekBar3.getProgress();

        try {

            // Blur is stored per page, sent to the page as action 9 with the raw value and saved
            // to the draft only on release.
            if (seekBar.getId() == R.id.sk_blur_opacity) {
                notifyChanged();
                blurValues.put(binding.viewPager.getCurrentItem(), binding.blurLayout.blurSeekBar.getProgress());
                binding.blurLayout.blurLabel.setText("" + binding.blurLayout.blurSeekBar.getProgress());
                posterCallback.onAction(9, null, binding.blurLayout.blurSeekBar.getProgress());
                saveDraftState();
            } else if (seekBar.getId() == R.id.sk_bg_width) {
                binding.textStickerLayout.customTextView4.setText("" + seekBar.getProgress());
                resizeBackground(seekBar.getProgress(), true);
            } else if (seekBar.getId() == R.id.sk_bg_height) {
                binding.textStickerLayout.customTextView2.setText("" + seekBar.getProgress());
                resizeBackground(seekBar.getProgress(), false);
            }
        } catch (Exception ee) {
            ee.printStackTrace();

        }
    }

    /**
     * Every non-release event of a hold button, whether down or move, runs beginStickerTransform
     * and one move, rotate or zoom step, so holding repeats the action. True is returned, so these
     * views get no click.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP ||
                event.getAction() == MotionEvent.ACTION_BUTTON_RELEASE ||
                event.getAction() == MotionEvent.ACTION_CANCEL ||
                event.getAction() == MotionEvent.ACTION_POINTER_UP) {
            // Release, cancel or a lifted pointer ends the hold and clears the flags, so the next
            // press makes its single c0 and notifyChanged call again.
            deselectSticker();
            isMovingVertically = false;
            isMovingHorizontally = false;
            isMovingSticker = false;
        } else {
            beginStickerTransform();
            switch (v.getId()) {
                case R.id.btnDown:
                case R.id.btnDownS:
                    if (!isMovingVertically) {
                        isMovingVertically = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                    }
                    activeStickerView.M();
                    return true;
                case R.id.btnLeft:
                case R.id.btnLeftS:
                    if (!isMovingHorizontally) {
                        isMovingHorizontally = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                    }
                    activeStickerView.N();
                    return true;
                case R.id.btnRight:
                case R.id.btnRightS:
                    if (!isMovingHorizontally) {
                        isMovingHorizontally = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();
                    }
                    activeStickerView.O();
                    return true;
                case R.id.btnUp:
                case R.id.btnUpS:
                    if (!isMovingVertically) {
                        isMovingVertically = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();

                    }
                    activeStickerView.P();
                    return true;
                case R.id.img_sticker_left:
                case R.id.img_text_left:
                    if (!isMovingSticker) {
                        isMovingSticker = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();

                    }
                    // Rotation buttons call deselectSticker and k0 before each step, unlike the
                    // move and zoom buttons.
                    deselectSticker();
                    activeStickerView.k0();
                    activeStickerView.Y();
                    return true;
                case R.id.img_sticker_minus:
                case R.id.img_text_minus:
                    if (!isMovingSticker) {
                        isMovingSticker = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();

                    }
                    activeStickerView.d0();
                    return true;
                case R.id.img_sticker_plus:
                case R.id.img_text_plus:
                    if (!isMovingSticker) {
                        isMovingSticker = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();

                    }
                    activeStickerView.e0();
                    return true;
                case R.id.img_sticker_right:
                case R.id.img_text_right:
                    if (!isMovingSticker) {
                        isMovingSticker = true;
                        mainStickerView.c0(currentSticker, activeStickerView);
                        notifyChanged();

                    }
                    deselectSticker();
                    activeStickerView.k0();
                    activeStickerView.Z();
                // The right-rotate case falls through to default, which also returns true.
                default:
                    return true;
            }
        }
        return true;
    }

    /**
     * Called by a page fragment whenever its selection or page state changes, handing over its
     * views, selected sticker and action handler. The layers fragment is rebuilt each time. The
     * current page's overlay and blur controls are restored from the per-page maps.
     */
    @Override
    public void setupPoster(Sticker selectedStiker, StickerView stickerView1, StickerView presentView, PosterActionListener posterCallback) {
        this.mainStickerView = stickerView1;
        this.activeStickerView = presentView;

        this.currentSticker = selectedStiker;
        this.posterCallback = posterCallback;
        if (selectedStiker != null) {
            onStickerSelected(selectedStiker);
        } else {
            hideEditPanels();
        }
        attachEditFragment();
        refreshToolbarState();
        // The opacity bar and overlay list are reset to 20 and position 0 first, so a page without
        // stored values does not show the previous page's settings.
        binding.effectLayout.opacitySeekBar.setProgress(20);
        overlayAdapter.setSelectedIndex(0);
        if (overlayOpacities != null && overlayOpacities.containsKey(binding.viewPager.getCurrentItem())) {
            int opacity = overlayOpacities.get(binding.viewPager.getCurrentItem());
            binding.effectLayout.opacitySeekBar.setProgress(opacity);
        }
        if (overlayNames != null && overlayNames.containsKey(binding.viewPager.getCurrentItem())) {
            String overlayName = overlayNames.get(binding.viewPager.getCurrentItem());
            // Names containing the digit 0, which includes the "o0" stored for no overlay, are
            // skipped. A bare number gets its "o" prefix before the list position is parsed.
            if (!overlayName.contains("0")) {
                if (!overlayName.contains("o")) {
                    overlayName = "o" + overlayName;
                }
                applyOverlay();

                String str = overlayName.replace("o", "");
                int index = Integer.parseInt(str);
                overlayAdapter.setSelectedIndex(index);
            }
        }
        if (blurValues.containsKey(binding.viewPager.getCurrentItem())) {
            binding.blurLayout.blurLabel.setText("" + String.valueOf(blurValues.get(binding.viewPager.getCurrentItem())));
            binding.blurLayout.blurSeekBar.setProgress(blurValues.get(binding.viewPager.getCurrentItem()));
        }
    }

    /**
     * The file name is the URL part after the last '/', so a cached copy in the target folder is
     * used straight away. Otherwise a blocking dialog covers the download and action 3 is sent
     * when it finishes. A failed download only closes the dialog.
     */
    public void downloadEffect(Context context, String str, String str2) {
        String fileName = str.substring(str.lastIndexOf('/') + 1);
        File file = new File(str2, fileName);
        // The opacity bar value is recorded for the current page before either path, and the page
        // gets it as a fraction, so 20 becomes 0.2.
        overlayOpacities.put(binding.viewPager.getCurrentItem(), binding.effectLayout.opacitySeekBar.getProgress());
        if (file.exists()) {
            posterCallback.onAction(3, file.getAbsolutePath(), (float) binding.effectLayout.opacitySeekBar.getProgress() / 100);
        } else {
            ProgressDialog pDialog = new ProgressDialog(context);
            pDialog.setMessage("Downloading Effect...");
            pDialog.setCancelable(false);
            pDialog.show();
            FileDownloader.download(str, str2, fileName).build()
                    .start(new DownloadCallback() {
                        @Override
                        public void onError(DownloadResult downloadResult) {
                            try {
                                pDialog.dismiss();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }

                        @Override
                        public void onDownloadComplete() {
                            try {
                                pDialog.dismiss();
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                            File file2 = new File(str2, fileName);
                            posterCallback.onAction(3, file2.getAbsolutePath(), (float) binding.effectLayout.opacitySeekBar.getProgress() / 100);
                        }
                    });
        }
    }

    /**
     * The background is cleared before measuring so the spacing changes only the text size, then
     * it is rebuilt padded by half the stored width and height, as in the text dialog.
     */
    public void setLetterSpacing(float letterSpace) {
        if (currentSticker instanceof TextSticker) {
            TextSticker sticker = (TextSticker) currentSticker;
            int backgroundColor = sticker.getBgColor();
            sticker.setLetterSpacing(letterSpace);
            sticker.setBgColor(Color.TRANSPARENT);
            sticker.resizeText();
            sticker.resizeText();

            if (backgroundColor != Color.TRANSPARENT) {
                int w = sticker.N() + ((sticker.getBgWidth() * 50) / 100);
                int h = sticker.u() + ((sticker.getBgHeight() * 50) / 100);

                Bitmap drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.eraseColor(backgroundColor);
                Drawable drawable1 = new BitmapDrawable(getResources(), drawable);
                drawable1.setAlpha(sticker.getBgAlpha());
                sticker.setBgColor(backgroundColor);
                sticker.X(drawable1);
                sticker.resizeText();
            }
            sticker.resizeText();
            activeStickerView.W(sticker);
        }
    }

    /**
     * currentSticker must be a TextSticker. A transparent rectangle the size of N() by u() holds
     * the layout while the coloured background is rebuilt with the same padding as
     * setLetterSpacing.
     */
    public void setLineSpacing(float v) {
        TextSticker sticker = (TextSticker) currentSticker;
        sticker.setLineSpacing(v);

        int backgroundColor = sticker.getBgColor();
        sticker.setBgColor(Color.TRANSPARENT);
        sticker.resizeText();
        ShapeDrawable drawable2 = new ShapeDrawable(new RectShape());
        drawable2.setIntrinsicWidth(sticker.N());
        drawable2.setIntrinsicHeight(sticker.u());
        drawable2.getPaint().setColor(Color.TRANSPARENT);
        sticker.X(drawable2);
        sticker.resizeText();

        if (backgroundColor != Color.TRANSPARENT) {
            int w = sticker.N() + ((sticker.getBgWidth() * 50) / 100);
            int h = sticker.u() + ((sticker.getBgHeight() * 50) / 100);

            Bitmap drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.eraseColor(backgroundColor);
            Drawable drawable1 = new BitmapDrawable(getResources(), drawable);
            drawable1.setAlpha(sticker.getBgAlpha());
            sticker.setBgColor(backgroundColor);
            sticker.X(drawable1);
            sticker.resizeText();
        }

        sticker.resizeText();
        activeStickerView.W(sticker);
    }

    /**
     * Hides all nineteen text tool layouts and resets every tab label, then shows one layout and
     * marks one tab, so one text tool is open at a time.
     */
    public void selectTextTab(LinearLayout drawer, TextView selectedTab) {
        binding.textStickerLayout.linearLayout35.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout1.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout28.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout27.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout31.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout32.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout30.setVisibility(View.GONE);

        binding.textStickerLayout.linearLayout20.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout21.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout22.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout34.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout23.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout25.setVisibility(View.GONE);

        binding.textStickerLayout.linearLayout26.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout24.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout33.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout29.setVisibility(View.GONE);

        drawer.setVisibility(View.VISIBLE);

        binding.textStickerLayout.textView3.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView15.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView16.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView20.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView21.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.textView2.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.textStickerLayout.customTextView12.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView13.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView14.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView19.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.textStickerLayout.customTextView8.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView10.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView11.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView9.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.textStickerLayout.customTextView18.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView17.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.textStickerLayout.textView3.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView15.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView16.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView20.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView21.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.textView2.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.textStickerLayout.customTextView12.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView13.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView14.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView19.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.textStickerLayout.customTextView8.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView10.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView11.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView9.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.textStickerLayout.customTextView18.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView17.setBackgroundResource(R.drawable.bg_text_unselect);

        selectedTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        selectedTab.setBackgroundResource(R.drawable.bg_text_select);
    }

    /**
     * "default" in any case, or a path that no longer exists, falls back to Typeface.DEFAULT. The
     * sticker's bold and italic flags are then applied on top of the chosen face.
     */
    public void applyFont(String fontName) {
        try {

            selectedFont = fontName;
            mainStickerView.c0(currentSticker, activeStickerView);
            notifyChanged();
            TextSticker s = (TextSticker) currentSticker;
            float oldW = s.q();
            Typeface font = Typeface.DEFAULT;
            if (!selectedFont.equalsIgnoreCase("default") && new File(fontName).exists()) {
                font = Typeface.createFromFile(new File(fontName));
            }
            s.setTypeface(font);
            if (s.isBold() && s.isItalic()) {
                font = Typeface.create(font, Typeface.BOLD_ITALIC);
                s.setTypeface(font);
            } else if (s.isItalic()) {
                font = Typeface.create(font, Typeface.ITALIC);
                s.setTypeface(font);
            } else if (s.isBold()) {
                font = Typeface.create(font, Typeface.BOLD);
                s.setTypeface(font);
            }

            int bgColor = s.getBgColor();
            s.setBgColor(Color.TRANSPARENT);

            s.setFontName(selectedFont);
            s.resizeText();
            s.resizeText();
            // The change in q() caused by the new font is corrected with the same alignment rule
            // as the text dialog, so right or centre aligned text keeps its anchor.
            if (s.getAlignment() == 3) {
                float diff = oldW - s.q();
                Matrix matrix = s.E();
                matrix.postTranslate(diff, 0f);
                s.g0(matrix);
            } else if (s.getAlignment() == 2) {
                float diff = oldW - s.q();
                float half = diff / 2f;
                Matrix matrix1 = s.E();
                matrix1.postTranslate(half, 0f);
                s.g0(matrix1);
            }
            s.resizeText();
            if (bgColor != Color.TRANSPARENT) {
                int w = s.N() + ((s.getBgWidth() * 50) / 100);
                int h = s.u() + ((s.getBgHeight() * 50) / 100);

                Bitmap drawable = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.eraseColor(bgColor);
                Drawable drawable2 = new BitmapDrawable(getResources(), drawable);
                drawable2.setAlpha(s.getBgAlpha());
                s.setBgColor(bgColor);
                s.X(drawable2);
                s.resizeText();
            }
            s.resizeText();

            activeStickerView.W(s);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Text opacity from 0 to 255 with a percentage label, so 255 shows as 100.
     */
    public void setStickerOpacity(int progress) {
        int percentage = (progress * 100) / 255;
        binding.textStickerLayout.customTextView5.setText("" + percentage);

        currentSticker.V(progress);
        activeStickerView.W(currentSticker);
    }

    /**
     * Opening the top panel locks the active view so taps reach the panel and not the stickers.
     * Closing unlocks it and hides the panel after the 200 ms slide.
     */
    public final void toggleTopPanel() {
        if (binding.linearLayout.getVisibility() == View.GONE) {
            binding.linearLayout.setVisibility(View.VISIBLE);
            activeStickerView.setLocked(true);

            binding.linearLayout.animate()
                    .translationX(binding.linearLayout.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();

            binding.linearLayout.setOnClickListener(PosterEditActivity::onOverlayCloseClick);
        } else {
            activeStickerView.setLocked(false);

            binding.linearLayout.animate()
                    .translationX(-binding.linearLayout.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(this::hideTopPanel, 200);
        }
    }

    /**
     * Opening asks the layers fragment to list the main view's stickers before the panel slides
     * in; closing hides the panel after its 200 ms slide.
     */
    public void toggleBottomPanel() {
        if (binding.frameLayout.getVisibility() == View.GONE) {
            stickerFragment.loadStickers(mainStickerView, binding.frameLayout);
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.animate()
                    .translationX(binding.frameLayout.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.frameLayout.animate()
                    .translationX(-binding.frameLayout.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(this::hideBottomPanel, 200);
        }
    }

    /**
     * Removes any fragment already tagged "fragment" and adds a new one bound to the current main
     * view. Commit can throw IllegalStateException once state is saved, and that is caught and
     * printed.
     */
    public final void attachEditFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();

        stickerFragment = (EditFragment) manager.findFragmentByTag("fragment");
        if (stickerFragment != null) {
            fragmentTransaction.remove(stickerFragment);
        }
        stickerFragment = EditFragment.newInstance(mainStickerView, binding.frameLayout);

        fragmentTransaction.add(R.id.lay_container, stickerFragment, "fragment");
        try {
            fragmentTransaction.commit();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Runs before each hold step; it does nothing when no view is active or H() reports true.
     */
    public void beginStickerTransform() {
        if (activeStickerView != null && !activeStickerView.H()) {
            activeStickerView.l0();
            activeStickerView.invalidate();
        }
    }

    /**
     * Main setup on the UI thread. The StrictMode policy permits disk and network work on the main
     * thread, where the save path and the cache writes run. Listeners are bound before the card is
     * loaded.
     */
    public void initEditor() {
        imageUtils = new AppUtils(this);
        CardExportUtil.cardStore = binding;
        gson = new JsonParser();
        databaseHelper = new CardDatabase(this);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        binding.includedLayout.rowOne.setOnClickListener(this);
        bindListeners();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels - DensityUtils.dpToPx(104.0f);
        isPoster = getIntent().getBooleanExtra("isposter", false);
        isComeFromDb = getIntent().getBooleanExtra("isComeFromDb", false);
        isSavePoster = getIntent().getBooleanExtra("isSavePoster", false);

        // The card comes from the "poster" preference as JSON. Fitting waits for the first layout
        // of the pager, because its size is unknown until measured.
        if (isPoster) {
            String json = AppUtils.getPreference(PosterEditActivity.this, "poster");

            posterData = new JsonParser().fromJson(json, CardTemplate.class);

            posterId = getIntent().getStringExtra("posterId");
            frameItem = new FrameItem();
            backgroundInfo = posterData.getBackgroundInfo();
            posterWidth = (int) posterData.getWidth();
            posterHeight = (int) posterData.getHeight();

            ViewTreeObserver vto = binding.viewPager.getViewTreeObserver();
            if (vto.isAlive()) {
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        canvasWidth = binding.viewPager.getWidth();
                        canvasHeight = binding.viewPager.getHeight();

                        fitCanvasToScreen();
                    }
                });
            }
        }

        binding.includedLayout.rowSeven.setOnClickListener(this::onStickerClick);
        binding.includedLayout.rowSix.setOnClickListener(this::onShapeStickerClick);
        binding.includedLayout.rowEight.setOnClickListener(this::onTextArtClick);
        binding.includedLayout.rowTen.setOnClickListener(this::onBlankImageClick);

        binding.includedLayout.rowThree.setOnClickListener(this::onBackgroundClick);
        binding.helpImage.setOnClickListener(this::onFeedbackClick);
        // The animated help icon is shown only when the preference "is_show_help_center" equals
        // "1". Its click handler is bound either way.
        if (AppUtils.getPreferenceOrDefault(PosterEditActivity.this, "is_show_help_center", "0").equals("1")) {
            binding.closeImage.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this)
                    .load(R.raw.help_gif)
                    .into(binding.closeImage);
            binding.closeImage.setColorFilter(ColorUtils.getColor(PosterEditActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
        }
        binding.closeImage.setOnClickListener(this::onHelpCenterClick);
    }

    /**
     * Runs one save. doInBackground only posts saveBitmapsAndPoster to the UI thread and returns.
     * onPostExecute is queued on the main thread after that post, so it reads savedPosterId once
     * the save has set it.
     */
    public class SaveDraftTask extends AsyncTask<String, Void, Void> {
        @Override
        public Void doInBackground(String... strings) {

            runOnUiThread(PosterEditActivity.this::saveBitmapsAndPoster);
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {

            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            // Success clears the three draft preferences. A draft-only save then closes the
            // screen, while a full save shows an interstitial whose completion reaches onComplete.
            if (savedPosterId > 0) {

                AppUtils.putPreference(PosterEditActivity.this, "poster_draft_time", "");
                AppUtils.putPreference(PosterEditActivity.this, "poster_draft", "");

                AppUtils.putPreference(PosterEditActivity.this, "poster_draft_bg_option", "");
                if (isSavingDraft) {
                    finish();
                } else {
                    AdsManager.showInterstitialAd(PosterEditActivity.this, PosterEditActivity.this);
                }
            } else {
                Toast.makeText(getBaseContext(), "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
