/*
 * Runs the card and poster editor. onCreate schedules initPoster, which wires the listeners and
 * then lays out either a stored template (resizeCanvas, applyDesignSettings, restoreDesign) or a
 * picked background image (loadBackgroundImage, fitCanvasToBitmap). Text and image stickers live
 * on the main StickerView, while template photo slots get their own StickerViews, keyed by slot
 * index in pageStickerViews and imageStickerInfoMap. Selection callbacks set currentSticker and
 * stickerView through onStickerSelected, and the panels, seek bars and arrow buttons then edit
 * that pair. Saving runs startSaving, SaveDesignTask, saveDesign and savePoster, which render the
 * card, export it and insert a database row.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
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
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ColorAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.addlogo.AddLogoActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.EraserActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutBgblurBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.TextStickerEditBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.layers.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.StickerLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.permission.PermissionRequester;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.PhotoEditorActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.shapecrop.ShapeCropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ShapeStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextArtStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.FitEditText;

import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Editor screen for a poster or visiting card. Stickers sit on per-page StickerViews held in
 * pageStickerViews; image-sticker state is kept in imageStickerInfoMap under the same integer key
 * as the page.
 * Editor screen for a poster: holds the StickerView canvas, the sticker being edited and the scale
 * factors that map template coordinates onto the on-screen container.
 * Editor screen for one poster design. It receives its own clicks, seek-bar changes, touches and
 * ad-completion callbacks, so each of those handlers must tell its sources apart by view.
 * Poster editor screen. It acts as click, seek-bar, touch and ad-completion listener, and keeps
 * one selected sticker plus the editing state that the seek bars and arrow buttons share.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    /**
     * View binding inflated in onCreate. Almost every method here reaches its views through it, so
     * nothing that touches the UI may run before onCreate has assigned it.
     */
    public PosterBinding2 binding;
    public FontAdapter fontAdapter;
    /**
     * Read from the isComeFromDb extra. When true, layers store absolute file paths and a full
     * matrix, so addSticker, addTextSticker and addStickerView use the stored paths, apply the
     * matrix and zero the scaled x and y instead of positioning from template coordinates.
     */
    public boolean comeFromDb;
    /**
     * Sticker that the panels, seek bars and arrow buttons act on. Selection callbacks set it, and
     * hideEditPanels, the close buttons and deletion set it back to null. Many handlers cast it to
     * TextSticker or ImageSticker without checking, inside try blocks that only print the
     * exception.
     */
    public Sticker currentSticker;
    /**
     * Ratio of on-screen canvas size to design size, set by resizeCanvas or fitCanvasToBitmap.
     * Template coordinates are multiplied by it, so x 400 at scale 0.5 lands at 200. restoreDesign
     * sets both back to 1 when a database design is being restored.
     */
    public float scaleX, scaleY;
    /**
     * Taken from the isposter extra. True means a template JSON is read from preferences under
     * "poster" and laid out through resizeCanvas. False means the intent data URI becomes the
     * background. savePoster also takes the export size from the template when it is true.
     */
    public boolean hasBackgroundColor;
    /**
     * Template background file from the filepath extra. An empty value steers applyDesignSettings
     * into its colour branches.
     */
    public String backgroundPath;
    public ProgressDialog progressDialog, progressDialog2;
    /**
     * Count of ImageStickers on the main view. addBlankSticker and addImageStickerFromUri recount
     * it before inserting, and the deletion callbacks lower it.
     */
    public int imageStickerCount;
    public boolean hasChanges;
    public FrameItem frameInfo;
    /**
     * Path of the frame overlay that applyDesignSettings decodes into undoImage. Null or empty
     * hides that view.
     */
    public String frameImage;
    public ColorItem backgroundController;
    public boolean fontSelected;
    public boolean isLayerPanelVisible;
    public boolean controlsVisible;
    /**
     * True once an overlay effect has been applied. savePoster stores it as isOverlay 1 or 0, and
     * choosing overlay position 0 clears it.
     */
    public boolean effectLoading;
    public String currentFontName;
    /**
     * Drawing cache of previewImage captured in savePoster and written out as the saved record's
     * background image.
     */
    public Bitmap bitmapCache;
    /**
     * Overlay effect name, "o" plus the list position (position 3 gives "o3"). It stays empty
     * until an effect is chosen or restored.
     */
    public String overlayName, posterId;
    public OverlayAdapter overlayAdapter;
    public String fontPath;
    /**
     * Absolute font paths filled by loadFontList: sorted, with "DEFAULT" at index 0.
     * addTextSticker moves a template's font to index 1, and FontAdapter shows the list in this
     * order.
     */
    public ArrayList<String> fontPaths;
    public BackgroundStyle backgroundInfo;
    public Drawable backgroundDrawable;
    /**
     * Template or draft record being edited. In the image mode it stays null until
     * buildPosterDraft first creates it. buildPosterDraft then keeps writing the current layers
     * into it.
     */
    public CardTemplate designRecord;
    public Matrix matrix;
    public EditFragment editFragment;
    public float lastScale, savedZoom;
    /**
     * "jpg", "png" or "pdf" as picked in the save dialog. saveBitmap writes PNG only for "png" and
     * JPEG otherwise.
     */
    public String exportFormat;
    /**
     * "small" until save option 2 sets "hd". With "hd", savePoster scales the render to twice the
     * draft size.
     */
    public String exportQuality;
    public boolean isLoaded;
    // Unused: the crop screens set bgPickerActive, the name under which onActivityResult reads it.
    public boolean isCropping;
    /**
     * Holds 1020, which serves as an ImagePicker request code and not as a colour.
     * openBackgroundColorPicker stores it in elementIndex, and onImagesPicked compares
     * elementIndex against it to route the picked file.
     */
    public int backgroundColor;
    /**
     * Chooses how applyStickerColor colours an image sticker. The hue and flip tabs set it, which
     * selects blendColor. The colour tab clears it, which selects tintBitmap.
     */
    public boolean isDirty;
    /**
     * Set before code selects a sticker itself, so the next selection callback only clears it
     * instead of redoing panel setup. onActivityResult clears it at its end in every case.
     */
    public boolean ignoreSelection;
    /**
     * Request code 1016. onActivityResult routes it together with 6900 and 1011, according to
     * bgPickerActive.
     */
    public final int shapeCropRequest;
    /**
     * Request code 1017. The eraser result replaces the current sticker's drawable with the
     * decoded returned image.
     */
    public final int eraserRequest;
    /**
     * Target pixel size of the design: the width and height extras, the template size, or the
     * canvas size as a fallback. savePoster scales the rendered card to it.
     */
    public int draftWidth, draftHeight;
    /**
     * Slot models keyed by slot index, filled by addStickerView. The same key finds the slot's
     * StickerView in pageStickerViews and also equals that view's id.
     */
    public HashMap<Integer, com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker> imageStickerInfoMap;
    public HashMap<Integer, StickerView> pageStickerViews;
    /**
     * True for save-as-draft. savePoster then skips the image export and stores an empty
     * imagepath, and onPostExecute finishes the activity instead of showing an ad.
     */
    public boolean finishOnSave;
    /**
     * Holds 1308, the request code for picking a photo for a slot. openColorPicker stores it in
     * elementIndex, and onImagesPicked checks it to start the crop.
     */
    public int activeTab;
    /**
     * Holds either a slot index (from a slot's selection callback or placeholder tap) or a picker
     * request code, depending on which caller ran last. onImagesPicked reads it and then resets it
     * to 0.
     */
    public int elementIndex;
    /**
     * Background variant read from the bg_option preference. "bg_option_1" is the base layout. Any
     * other key selects colours and placements from each layer's bgOption JSON, and restoreDesign
     * uses it to pick which layers to add.
     */
    public String bgOptionKey;
    /**
     * Hex strings already appended to colorPalette, so that each template text colour is added
     * once, in first-seen order.
     */
    public ArrayList<String> colorHexList;
    public final int backgroundRequest;
    public final int stickerRequest;
    public final int pickColorRequest;
    /**
     * StickerView that holds currentSticker: the main view or one slot view. Most edits call W and
     * the other sticker operations on it rather than on the main view.
     */
    public StickerView stickerView;
    public Bitmap frameBitmap;
    public com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker backgroundState;
    /**
     * Slot view touched last. Results from the crop (69) and photo editor (77) are placed into it.
     */
    public StickerView lastStickerView;
    public int backgroundOpacity;
    /**
     * Filled by saveDesign and written into the new record by savePoster. Nothing here clears them
     * between saves.
     */
    public ArrayList<TextLayer> posterItems;
    public ArrayList<LayerItem> stickerInfos;
    /**
     * One-shot flag set by onColorPickerReset. The next applyStickerColor on a text sticker then
     * calls setEffectColor with the shadow bar's progress instead of setTextColor, and clears the
     * flag.
     */
    public boolean isAdjustingProgress;
    /**
     * Slot model that picker, crop and photo-editor results refer to. onActivityResult writes the
     * new image path into it and places it.
     */
    public com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker currentImageSticker;
    public ArrayList<com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker> imageStickerInfos;
    public TextLayer canvasState;
    public ColorPalette colorPalette;
    public JsonParser jsonParser;
    public File tempFile;
    /**
     * Screen width, and screen height less 104 dp. They serve as the crop's maximum result size.
     */
    public float canvasWidth2;
    public float canvasHeight2;
    /**
     * Measured size of cardContainer, shrunk to the design's aspect ratio by resizeCanvas or
     * fitCanvasToBitmap. Layout sizes and renderToBitmap use it.
     */
    public float canvasWidth3;
    public float canvasHeight3;
    public Bitmap effectBitmap;
    /**
     * imageFile is the sticker file that addSticker resolves. imageFile2 is the exported image
     * that saveBitmap writes.
     */
    public File imageFile, imageFile2;
    public boolean controlVisible1;
    public int backgroundImagePath;
    public AppUtils imageUtils;
    public CardDatabase cardDatabase;
    public LayerItem currentLayer;
    public Bitmap posterBitmap;
    /**
     * While true, placeImageSticker neither selects the new sticker nor builds the draft, and it
     * sets the flag back to false at its end. applyDesignSettings sets it when it restores an
     * overlay.
     */
    public boolean isRestoring;
    /**
     * Overlay list adapter built by setupToolList. applyDesignSettings marks the saved overlay
     * index in it.
     */
    public OverlayAdapter colorPicker;
    public CardDatabase dbHelper;
    /**
     * Unblurred background bitmap. Blur renders from it, and blur 0 shows it again.
     */
    public Bitmap backgroundBitmap;
    public String selectedValue;
    public int minStickerWidth;
    public LayerItem layerItem;
    /**
     * Row id returned by insertPoster. Any value above 0 counts as a successful save and is handed
     * on as myposterId.
     */
    public int draftCount;
    public float offsetX;
    public float offsetY;
    public ColorItem colorItem;
    public int maxStickerHeight;
    public LayerItem currentStickerInfo;
    public com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker imageStickerInfo;
    public int maxStickerWidth;
    /**
     * Routes results with codes 1016, 6900 and 1011. True replaces the current sticker's image
     * through applyPickedImage; false adds a new sticker. onClick resets it to false, while the
     * crop, shape-crop and replace actions set it.
     */
    public boolean bgPickerActive;
    public boolean effectSelected;
    public boolean lastElementDeleted;
    public Bitmap currentBitmapToSave;
    public int workingId;
    public boolean isColor;
    /**
     * Ensures one snapshot per seek-bar drag: set by onStartTrackingTouch, cleared by
     * onStopTrackingTouch.
     */
    public boolean isOpacityChangeActive;
    public float oldSize;
    /**
     * Last zoom bar value. onProgressChanged compares each new value with it to decide between
     * shrinking and growing.
     */
    public float oldZoomLevel;
    /**
     * This flag and the next two are each set by the first event of a press on their arrow group,
     * so one snapshot is taken per press. onTouch clears all three on release.
     */
    public boolean isGroupSelectedForMotion;
    public boolean isLeftClick;
    public boolean isVerticalMove;

    /**
     * The request codes are final and assigned here. activeTab and backgroundColor also hold
     * request codes, not a tab or a colour. bgOptionKey starts at the base variant until
     * initPoster reads the preference.
     */
    public CreatePosterActivity() {
        shapeCropRequest = 1016;
        eraserRequest = 1017;
        backgroundRequest = 1010;
        stickerRequest = 1011;
        pickColorRequest = 1012;
        activeTab = 1308;
        scaleX = 1.0F;
        scaleY = 1.0F;
        hasBackgroundColor = false;
        backgroundPath = "";
        imageStickerCount = 0;
        hasChanges = false;
        fontSelected = false;
        isLayerPanelVisible = false;
        controlsVisible = false;
        effectLoading = false;
        overlayName = "";
        posterId = "";
        fontPaths = new ArrayList<>();
        lastScale = 50.0F;
        savedZoom = 50.0F;
        exportFormat = "jpg";
        exportQuality = "small";
        isCropping = false;
        backgroundColor = 1020;
        isDirty = false;
        ignoreSelection = false;
        draftWidth = 0;
        draftHeight = 0;
        imageStickerInfoMap = new HashMap<>();
        pageStickerViews = new HashMap<>();
        elementIndex = 0;
        bgOptionKey = "bg_option_1";
        colorHexList = new ArrayList<>();
        finishOnSave = false;
        backgroundOpacity = 0;
        posterItems = new ArrayList<>();
        stickerInfos = new ArrayList<>();
        isAdjustingProgress = false;
        imageStickerInfos = new ArrayList<>();
        controlVisible1 = false;
    }

    /**
     * Requires a selected sticker. The result comes back with code 1017, and onActivityResult puts
     * the returned image into currentSticker.
     */
    private void onEraserClick(View view) {
        // The eraser screen reads its input from the shared AppUtils.selectedBitmap, so this field
        // must be set before the activity starts.
        AppUtils.selectedBitmap = AppUtils.drawableToBitmap(this.currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), EraserActivity.class), eraserRequest);
    }

    /**
     * Dismisses the dialog that onCropClick opened, then opens the crop screen with code 6900. The
     * returned image replaces the current sticker, because prepareCropImage set bgPickerActive.
     */
    private void startCropFromPath(String str) {
        progressDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
        intent.setData(Uri.fromFile(new File(str)));
        startActivityIfNeeded(intent, 6900);
    }

    /**
     * Runs on the handler thread from onCropClick. It publishes the sticker's size and fromSticker
     * in AppUtils for the crop screen and saves the sticker image as a temporary file. Starting
     * the activity is handed back to the UI thread.
     */
    private void prepareCropImage() {
        AppUtils.cropHeight = this.currentSticker.u();
        AppUtils.cropWidth = this.currentSticker.N();
        AppUtils.fromSticker = true;
        bgPickerActive = true;
        // Turns the result of r() into a bitmap and saves it. The returned path becomes the crop
        // screen's data URI.
        String path = AppUtils.saveTempBitmap(this, AppUtils.drawableToBitmap(this.currentSticker.r()));
        runOnUiThread(() -> startCropFromPath(path));
    }

    /**
     * Shows a non-cancelable dialog, then does the bitmap conversion and file write on a new
     * HandlerThread so the UI thread stays free while the dialog is up.
     */
    private void onCropClick(View view) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).post(() -> prepareCropImage());
    }

    /**
     * Same input sharing as the eraser: size into AppUtils.cropWidth and cropHeight, and the
     * bitmap into AppUtils.selectedBitmap. bgPickerActive makes the 1016 result replace the
     * sticker's image instead of adding a new one.
     */
    private void onShapeCropClick(View view) {
        AppUtils.cropHeight = this.currentSticker.u();
        AppUtils.cropWidth = this.currentSticker.N();
        bgPickerActive = true;
        AppUtils.selectedBitmap = AppUtils.drawableToBitmap(this.currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeCropActivity.class), shapeCropRequest);
    }

    /**
     * Samples a colour from the rendered card. ignoreSelection stops the selection callback that
     * setCurrentSticker fires from reopening panels. stickerFrame is hidden so the slot outline is
     * left out of the snapshot. The 1012 result applies AppUtils.pickedColor.
     */
    private void onPickColorClick(View view) {
        this.ignoreSelection = true;
        // V is called on the sticker view before the card is drawn, and the current sticker is set
        // again right after the render.
        this.stickerView.V();
        binding.stickerFrame.setVisibility(View.GONE);
        AppUtils.selectedBitmap = renderToBitmap();
        this.stickerView.setCurrentSticker(this.currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    private void onUndoClick(View view) {
        undo();
    }

    private void onRedoClick(View view) {
        redo();
    }

    private void onColorPickerClick(View view) {
        showColorPicker();
    }

    /**
     * Arms isAdjustingProgress before opening the dialog, so the chosen colour goes to the text
     * effect through setEffectColor rather than to the text itself.
     */
    private void onColorPickerReset(View view) {
        this.isAdjustingProgress = true;
        showColorPicker();
    }

    /**
     * Uses the palette copy whose index 0 is a null entry. Position 0 restores backgroundDrawable,
     * the drawable saved when the sticker was selected, and other positions colour the sticker. A
     * text sticker at position 0 fails the ImageSticker cast, and the exception is only printed.
     */
    private void onPaletteColorSelected(ColorPalette colorPalette, int position) {
        try {
            if (position == 0) {
                ImageSticker imageSticker = (ImageSticker) this.currentSticker;
                imageSticker.X(this.backgroundDrawable);
                this.stickerView.W(imageSticker);
            } else {
                applyStickerColor(Color.parseColor(((ColorItem) colorPalette.getColors().get(position)).getRgb()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses colorPalette without the null entry, matching recyclerView4, whose adapter is built
     * from colorPalette.getColors() after the template text colours have been appended.
     */
    private void onPaletteItemSelected(int position) {
        try {
            applyStickerColor(Color.parseColor(((ColorItem) this.colorPalette.getColors().get(position)).getRgb()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 resets the text: it restores the text colour, clears the background, sets alpha
     * 255 and sets shadow radius and distance to 0. The paddings and background-alpha bars and
     * their labels are then synced, with alpha 255 showing as 100.
     */
    private void onPaletteTextColorSelected(ColorPalette colorPalette, int position) {
        try {
            if (position == 0) {
                binding.stickerView.bindSticker(currentSticker, stickerView);
                refreshUndoRedo();
                TextSticker textSticker = (TextSticker) currentSticker;
                textSticker.resetTextColor();
                textSticker.setBackgroundColor(0);
                textSticker.setTextAlpha(255);
                textSticker.setShadowRadius(0);
                textSticker.setShadowDistance(0);
                // setProgress on these bars also reaches onProgressChanged, because this activity
                // listens to them, so their handlers run with the new values.
                binding.textStickerLayout.seekBar7.setProgress(0);
                binding.textStickerLayout.seekBar9.setProgress(0);
                binding.textStickerLayout.seekBar8.setProgress(255);
                binding.textStickerLayout.customTextView3.setText("100");
                binding.textStickerLayout.customTextView2.setText("0");
                binding.textStickerLayout.customTextView4.setText("0");
                Sticker sticker = currentSticker;
                sticker.X(textSticker.r());
                stickerView.W(sticker);
            } else {
                // Any other position fills the text background with the palette colour at full
                // alpha. updateStickerColor does this only when the sticker has a background name.
                binding.stickerView.bindSticker(currentSticker, stickerView);
                refreshUndoRedo();
                binding.textStickerLayout.seekBar8.setProgress(255);
                binding.textStickerLayout.customTextView3.setText("100");
                int color = Color.parseColor(((ColorItem) colorPalette.getColors().get(position)).getRgb());
                updateStickerColor(color, 255);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colour from the dialog of onPickColorDialogClick. It resets the background-alpha bar to 255
     * (label 100) and fills the background at full alpha.
     */
    private void onColorSelected(int int_color, String hex_color) {
        binding.textStickerLayout.seekBar8.setProgress(255);
        binding.textStickerLayout.customTextView3.setText("100");
        updateStickerColor(int_color, 255);

    }

    /**
     * MEASURED_STATE_MASK is 0xFF000000, opaque black, the same value showColorPicker passes as
     * Color.BLACK.
     */
    private void onPickColorDialogClick(View view) {
        ColorPickerDialog dialog = ColorPickerDialog.createColorPickerDialog(this);
        dialog.hideOpacityBar();
        dialog.P(ViewCompat.MEASURED_STATE_MASK);
        dialog.setOnColorPickedListener((color, hex) -> onColorSelected(color, hex));
        dialog.show();
    }

    private void onShowColorPickerClick(View view) {
        showColorPicker();
    }

    private void onToggleBottomPanelClick(View view) {
        toggleBottomPanel();
    }

    /**
     * Static entry point used by the picker callback to add the picked file as a new image
     * sticker.
     */
    public static void returnImageFromPicker(CreatePosterActivity posterActivity, Uri uri) {
        posterActivity.addImageStickerFromUri(uri);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Closes the overlay effect panel and brings the main menu back.
    private void onOverlayCloseClick(View view) {
        binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
        binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
    }

    /**
     * Option 2 switches to "hd". Any other option keeps the earlier quality, so once "hd" is set
     * it stays set for later saves in this screen.
     */
    private void setExportOptions(String format, int option) {
        this.exportFormat = format;
        if (option == 2) {
            this.exportQuality = "hd";
        }
        startSaving();
    }

    // Saving goes on only when every page holds at least one sticker.
    private void onFrameTypeSelected(int type) {
        boolean ready = true;
        Iterator<Integer> keys = this.pageStickerViews.keySet().iterator();
        while (keys.hasNext()) {
            StickerView child = this.pageStickerViews.get(keys.next());
            if (child != null && child.getStickers().size() == 0) {
                ready = false;
            }
        }
        if (ready) {
            // The save dialog reports the chosen format and option, which go to setExportOptions
            // and then to startSaving.
            imageUtils.showSaveDialog(this, (format, option) -> setExportOptions(format, option));
        } else {
            Toast.makeText(getBaseContext(), getString(R.string.alert_frame_image), Toast.LENGTH_LONG).show();
        }

    }

    private void onFrameClick(View view) {
        // The interstitial ad runs first; the page check and the save dialog follow in its
        // callback.
        AppUtils.showInterstitialAd(this, type -> this.onFrameTypeSelected(type));
    }

    /**
     * Nudges the letter-spacing bar, which onStickerSelected loads from the sticker's letter
     * spacing, down by one, stopping at 0. The sticker is recorded through bindSticker before the
     * bar moves, so the state before the step can be restored.
     */
    private void onDecreaseFirstSeekClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textStickerLayout.seekBar4.getProgress() ;
        if (n > 0) {
            binding.textStickerLayout.seekBar4.setProgress(n - 1);
        }
    }

    /**
     * Same as the decrease button but upwards, stopping at 100. It is the only place that sets
     * isLayerPanelVisible.
     */
    private void onIncreaseFirstSeekClick(View view) {
        isLayerPanelVisible = true;
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textStickerLayout.seekBar4.getProgress() ;
        if (n < 100) {
            binding.textStickerLayout.seekBar4.setProgress(n + 1);
        }
    }

    /**
     * Nudges the line-spacing bar, which onStickerSelected loads from the sticker's line spacing,
     * down by one, stopping at 0.
     */
    private void onDecreaseSecondSeekClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textStickerLayout.seekBar5.getProgress() ;
        if (n > 0) {
            binding.textStickerLayout.seekBar5.setProgress(n - 1);
        }
    }

    /**
     * Nudges the line-spacing bar up by one, stopping at 100.
     */
    private void onIncreaseSecondSeekClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n;
        n = binding.textStickerLayout.seekBar5.getProgress() ;
        if (n < 100) {
            binding.textStickerLayout.seekBar5.setProgress(n + 1);
        }


    }

    /**
     * Bound to imageView16 of the text panel. It does the same sampling as onPickColorClick, so
     * the picked colour reaches a text sticker through applyStickerColor.
     */
    private void onPickColorAltClick(View view) {
        this.ignoreSelection = true;
        this.stickerView.V();
        binding.stickerFrame.setVisibility(View.GONE);
        AppUtils.selectedBitmap = renderToBitmap();
        this.stickerView.setCurrentSticker(this.currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    /**
     * Bound to imageView5 of the text panel. The sticker is recorded through bindSticker and the
     * icons are refreshed before m0 runs.
     */
    private void onBringForwardClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.m0();
    }

    /**
     * Bound to imageView17 of the text panel. The sticker is recorded first, then n0 runs.
     */
    private void onSendBackwardClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.n0();
    }

    /**
     * Bound to the image panel's undoButton. It records the sticker and calls m0, as
     * onBringForwardClick does.
     */
    private void onBringToFrontClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.m0();
    }

    /**
     * Bound to the image panel's layerButton. It records the sticker and calls n0, as
     * onSendBackwardClick does.
     */
    private void onSendToBackClick(View view) {
        this.binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.n0();
    }

    /**
     * Runs when a slot's gray placeholder is tapped. addStickerView gives the placeholder the slot
     * index as its id, so that id selects the slot model and its view, and the slot becomes the
     * target of the next photo pick.
     */
    private void onImageStickerTouched(com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker imageSticker, View view) {
        int id = view.getId();
        this.elementIndex = id;
        this.currentImageSticker = this.imageStickerInfoMap.get(id);
        // The view id is the key of the page in pageStickerViews, so the lookup goes through that
        // map.
        this.lastStickerView = this.pageStickerViews.get(this.elementIndex);
        imageSticker.setId(this.elementIndex);
        // openColorPicker opens the picker with code 1308. The picked file is cropped to the
        // slot's aspect, and the crop result (code 69) is placed into lastStickerView.
        openColorPicker();
    }

    /**
     * Bound to backImage, next to the slot frame. It acts on this.stickerView, which is the slot
     * view while the frame is showing. Child 0 is the placeholder that addStickerView added first,
     * so showing it again brings the gray add button back.
     */
    private void onRemoveStickerClick(View view) {
        try {
            this.currentImageSticker = this.imageStickerInfoMap.get(this.elementIndex);
            Sticker currentSticker = this.stickerView.getCurrentSticker();
            this.stickerView.T(currentSticker);
            this.binding.stickerView.bindSticker(currentSticker, this.stickerView);
            this.stickerView.getChildAt(0).setVisibility(View.VISIBLE);
            binding.stickerFrame.setVisibility(View.GONE);
            refreshUndoRedo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Position 0 is "no effect": it hides the overlay image and clears effectLoading. Position 3
     * becomes "o3", downloaded as bgeffect/o3.jpg.
     */
    private void onBgOptionSelected(int position) {
        if (position == 0) {
            this.effectLoading = false;
            binding.shareImage.setVisibility(View.GONE);
            return;
        }
        this.overlayName = "o" + position;
        applyBackgroundEffect();
    }

    /**
     * Granted opens the logo screen with code 1011. onClick has already reset bgPickerActive, so
     * the returned image is added as a new sticker. Otherwise a permission dialog explains the
     * denial.
     */
    private void onLogoPermissionResult(Boolean bool) throws Exception {
        if (bool) {
            startActivityIfNeeded(new Intent(this, AddLogoActivity.class), stickerRequest);
        } else {
            AppUtils.showPermissionDialog(this);
        }

    }

    /**
     * Called on the "Create Fragment" handler thread. initPoster touches views, so it is posted to
     * the UI thread.
     */
    private void postInitPoster() {
        runOnUiThread(() -> initPoster());
    }

    private void startSaveTask() {

        // The task's background step only posts saveDesign back to the UI thread; the dialog is
        // dismissed in onPostExecute.
        new SaveDesignTask().execute(new String[0]);
    }

    /**
     * Gives colorContainer a click listener. A clickable panel keeps taps from reaching the views
     * behind it.
     */
    public static void onEmptyClick(View view) {

    }

    /**
     * Runs 200 ms after the slide-out starts, matching the animation's duration, so the panel is
     * hidden only after it has left the screen.
     */
    private void hideLayerPanel() {
        binding.colorContainer.setVisibility(View.GONE);
    }

    /**
     * Same 200 ms delay as hideLayerPanel, for the tool panel.
     */
    private void hideToolPanel() {
        binding.cardFrame.setVisibility(View.GONE);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Returns false, so the touch still reaches the container and its children after the panels
     * close.
     */
    private boolean onCanvasTouchHide(View view, MotionEvent motionEvent) {
        hideEditPanels();
        return false;
    }

    /**
     * Whitespace-only input is rejected with a toast and the dialog stays open. An existing
     * sticker gets the new text and a resized background; null means add mode.
     */
    private void applyTextEdit(FitEditText editText, TextSticker template, Dialog dialog, View view) {
        if (editText.getText().toString().trim().length() <= 0) {
            Toast.makeText(this, "Please enter text.", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = editText.getText().toString().trim();
        if (template != null) {
            // The values of q() and of the background colour are read before the edit, for the
            // anchoring and background rebuild below.
            float previousWidth = template.q();
            int backgroundColor = template.getBackgroundColor();
            binding.stickerView.bindSticker(this.currentSticker, this.stickerView);
            refreshUndoRedo();
            template.setBackgroundColor(0);
            template.setText(text);
            template.resizeText();
            // The transparent rectangle follows the re-measured text, so the sticker bounds fit
            // the new text.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.setIntrinsicWidth(template.N());
            shapeDrawable.setIntrinsicHeight(template.u());
            ((ShapeDrawable) shapeDrawable).getPaint().setColor(0);
            template.X(shapeDrawable);
            // Keep right- and centre-aligned text anchored after its width changes.
            if (template.getAlignment() == 3) {
                // Worked example: if q() gives 200 before and 260 after, right-aligned text moves
                // by -60 and centred text by -30, so the right edge or centre stays where it was.
                float q = previousWidth - template.q();
                Matrix matrix = template.E();
                matrix.postTranslate(q, 0.0f);
                template.g0(matrix);
            } else if (template.getAlignment() == 2) {
                float q2 = (previousWidth - template.q()) / 2.0f;
                Matrix matrix2 = template.E();
                matrix2.postTranslate(q2, 0.0f);
                template.g0(matrix2);
            }
            template.resizeText();
            // The coloured background is rebuilt from the measured size plus half of each padding:
            // a horizontal padding of 40 adds 20 px to the width.
            if (backgroundColor != 0) {
                Bitmap bitmapBg = Bitmap.createBitmap(template.N() + ((template.getPaddingHorizontal() * 50) / 100), template.u() + ((template.getPaddingVertical() * 50) / 100), Bitmap.Config.ARGB_8888);
                bitmapBg.eraseColor(backgroundColor);
                Drawable bitmapDrawable = new BitmapDrawable(getResources(), bitmapBg);
                bitmapDrawable.setAlpha(template.getBackgroundAlpha());
                template.setBackgroundColor(backgroundColor);
                template.X(bitmapDrawable);
                template.resizeText();
            }
            this.currentSticker = template;
            this.stickerView.W(this.currentSticker);
        }
        else {
            addTextSticker(text);

        }
        dialog.dismiss();
    }

    /**
     * Set on the root view, so a touch on empty screen space closes the panels and clears
     * currentSticker. Returning false lets the touch continue.
     */
    private boolean onEditPanelTouch(View view, MotionEvent motionEvent) {
        hideEditPanels();
        return false;
    }

    /**
     * Colour chosen in showColorPicker's dialog. applyStickerColor handles both sticker types and
     * rebuilds the draft.
     */
    private void onColorChosen(int color, String hexColor) {
        applyStickerColor(color);
    }

    private void onStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), StickerActivity.class), stickerRequest);
    }

    /**
     * Sets draft mode before startSaving, which changes the dialog text. savePoster skips the
     * export, and onPostExecute finishes the activity instead of showing an ad.
     */
    private void onSaveDraftClick(View view) {
        this.finishOnSave = true;
        binding.colorContainer.setVisibility(View.GONE);
        startSaving();
    }

    private void onShapeStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeStickerActivity.class), stickerRequest);
    }

    /**
     * Only writes the JSON draft to preferences and closes; no database row or image file is
     * created.
     */
    private void onSaveAndExitClick(View view) {
        buildPosterDraft();
        finish();
    }

    private void onTextArtClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), TextArtStickerActivity.class), stickerRequest);
    }

    /**
     * Called after the interstitial; the ad callback's type value is not consulted.
     */
    private void onImageOptionSelected(int position) {
        openColorPicker();
    }

    private void onAddBlankClick(View view) {
        addBlankSticker();
    }

    /**
     * Bound to lockImage in addStickerView. elementIndex must name a slot, which is the case after
     * a slot selection callback has run, because the slot's view and current sticker are looked up
     * by it.
     */
    private void onEditStickerClick(View view) {
        this.currentImageSticker = this.imageStickerInfoMap.get(this.elementIndex);
        this.lastStickerView = this.pageStickerViews.get(this.elementIndex);
        this.currentSticker = this.lastStickerView.getCurrentSticker();
        AppUtils.showInterstitialAd(this, type -> this.onImageOptionSelected(type));
    }

    /**
     * Passes the size the background should match: the template size when a record exists,
     * otherwise the measured canvas. The 1010 result goes to setBackgroundFromUri.
     */
    private void onBackgroundClick(View view) {
        Intent intent = new Intent(getApplicationContext(), BackgroundActivity.class);
        if (this.designRecord != null) {
            intent.putExtra("height", (int) this.designRecord.getHeight());
            intent.putExtra("width", (int) this.designRecord.getWidth());
        } else {
            intent.putExtra("height", (int) this.canvasHeight3);
            intent.putExtra("width", (int) this.canvasWidth3);
        }
        startActivityIfNeeded(intent, backgroundRequest);
    }

    private void onPhotoEditClick(View view) {
        try {
            // currentFontName is set by the slot selection callbacks to the sticker's source path,
            // so this hands the photo path to the editor. The 77 result places
            // FilterLoader.tempPath back into the slot.
            FilterLoader.tempPath = currentFontName;
            lastStickerView = pageStickerViews.get(elementIndex);
            currentImageSticker = imageStickerInfoMap.get(elementIndex);
            startActivityIfNeeded(
                    new Intent(this, PhotoEditorActivity.class),
                    77
            );

            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

    }

    private void onFeedbackClick(View view) {
        AppUtils.sendFeedback(this);
    }

    /**
     * Bound to rotateButton. It mirrors left-to-right about the image centre.
     */
    private void onFlipHorizontalClick(View view) {
        flipSticker(this.currentSticker, true, false);
    }

    private void onHelpCenterClick(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    /**
     * Bound to fontButton. It mirrors top-to-bottom.
     */
    private void onFlipVerticalClick(View view) {
        flipSticker(this.currentSticker, false, true);
    }

    private void onShowControlsClick(View view) {
        binding.textStickerLayout.linearLayout1.setVisibility(View.VISIBLE);
        binding.textStickerLayout.linearLayout22.setVisibility(View.GONE);
    }

    /**
     * Bound to the image panel's outlineLayout; it shows labelFour and the opacity controls.
     */
    private void onOpacityTabClick(View view) {
        resetTabStyles(binding.imageStickerLayout.labelFour, binding.imageStickerLayout.opacityLayout);
    }

    /**
     * Bound to styleLayout; it shows labelFive and the rotation controls.
     */
    private void onRotationTabClick(View view) {
        resetTabStyles(binding.imageStickerLayout.labelFive, binding.imageStickerLayout.rotationLayout);
    }

    /**
     * updateUndoRedoIcons also calls buildPosterDraft, so each call here may rewrite the draft in
     * preferences.
     */
    public void refreshUndoRedo() {
        updateUndoRedoIcons();
    }

    /**
     * AppUtils.isSaving is raised before anything else. saveDesign ends up running on the UI
     * thread, so the 100 ms delay gives the progress dialog a chance to be drawn before that work
     * starts.
     */
    public final void startSaving() {
        AppUtils.isSaving = true;
        this.progressDialog = new ProgressDialog(this);
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.setMessage("Saving Visiting Card...");
        if (finishOnSave) this.progressDialog.setMessage("Saving Draft...");
        this.progressDialog.show();
        new Handler().postDelayed(() -> startSaveTask(), 100);
    }

    /**
     * Puts every image-panel tab label in the normal style and hides every option layout, then
     * highlights one label and shows its layout. Callers pass a matching pair.
     */
    public void resetTabStyles(TextView activeTab, LinearLayout visibleLayout) {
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

        activeTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        activeTab.setBackgroundResource(R.drawable.bg_text_select);
        visibleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the panel that fits the selected sticker and loads its controls. Image stickers get
     * the image tabs on the border tab; text stickers get the text panel with bars filled from the
     * sticker.
     */
    public void onStickerSelected(Sticker sticker, StickerView view) {
        this.fontSelected = false;
        this.controlsVisible = false;
        this.stickerView = view;

        this.binding.imageStickerLayout.previewIcon.setVisibility(View.GONE);
        this.binding.imageStickerLayout.colorLayout.setVisibility(View.GONE);
        this.binding.imageStickerLayout.outlineLayout.setVisibility(View.GONE);
        this.binding.imageStickerLayout.resetIcon.setVisibility(View.GONE);
        this.binding.stickerFrame.setVisibility(View.GONE);

        // Only slot views are remembered here, so lastStickerView keeps pointing at the last slot
        // while the main view is used.
        if (this.stickerView != this.binding.stickerView) {
            this.lastStickerView = this.stickerView;
        }

        // When Q() is true for the sticker, the view is locked, V runs, the view is unlocked and
        // currentSticker is cleared, so no panel opens for it.
        if (sticker != null && sticker.Q()) {
            this.stickerView.setLocked(true);
            this.stickerView.V();
            this.stickerView.setLocked(false);
            this.currentSticker = null;
        } else if (sticker != null) {
            StickerView currentStickerView = this.stickerView;

            // The preview, colour, outline and reset icons are shown only for stickers on the main
            // view. Slot stickers get the image tabs without them.
            if (currentStickerView == this.binding.stickerView) {
                this.binding.imageStickerLayout.previewIcon.setVisibility(View.VISIBLE);
                this.binding.imageStickerLayout.colorLayout.setVisibility(View.VISIBLE);
                this.binding.imageStickerLayout.outlineLayout.setVisibility(View.VISIBLE);
                this.binding.imageStickerLayout.resetIcon.setVisibility(View.VISIBLE);
                this.binding.stickerFrame.setVisibility(View.GONE);
            }

            this.currentSticker = this.stickerView.getCurrentSticker();
            this.binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
            this.binding.bgChangerLayout.panelLeft.setVisibility(View.INVISIBLE);

            if (sticker instanceof ImageSticker) {
                ImageSticker imageSticker = (ImageSticker) sticker;
                imageSticker.setLayerIndex(imageSticker, this.stickerView.F(this.currentSticker));

                this.binding.imageStickerLayout.opacitySeekBar.setProgress(imageSticker.getOpacity());
                // The bar runs 0 to 255 and the label shows a percentage: opacity 128 shows as 50.
                int opacityValue = (binding.imageStickerLayout.opacitySeekBar.getProgress() * 100) / 255;
                binding.imageStickerLayout.subtitleText.setText("" + opacityValue);

                if (binding.textStickerLayout.relativeLayout1.getVisibility() == View.VISIBLE) {
                    binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                }

                this.binding.imageStickerLayout.toolScroll.smoothScrollTo(0, 0);
                resetTabStyles(this.binding.imageStickerLayout.labelThree, this.binding.imageStickerLayout.borderLayout);

                // When the image tabs are already visible, the method returns here; the visibility
                // call below only runs the first time.
                if (this.binding.imageStickerLayout.tabLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                this.binding.imageStickerLayout.tabLayout.setVisibility(View.VISIBLE);
            } else {
                TextSticker textSticker = (TextSticker) sticker;
                binding.textStickerLayout.seekBar1.setProgress(textSticker.getTextAlpha());
                binding.textStickerLayout.seekBar8.setProgress(textSticker.getBackgroundAlpha());
                binding.textStickerLayout.horizontalScrollView.smoothScrollTo(0, 0);
                textSticker.prepareEditing(textSticker);

                int color = binding.textStickerLayout.seekBar1.getProgress() * 100 / 255;
                binding.textStickerLayout.customTextView5.setText("" + color);

                // Letter spacing 0.1 gives bar progress 5, because (0.1 × 100) / 2 = 5. The
                // letter-spacing handler in onProgressChanged turns 5 back into 5 × 2 / 100 = 0.1.
                int progress2 = (int) (textSticker.getLetterSpacing() * 100.0f) / 2;
                binding.textStickerLayout.seekBar4.setProgress(progress2);
                binding.textStickerLayout.textView1.setText("" + progress2);

                int lineSpacing = (int) textSticker.getLineSpacing();
                binding.textStickerLayout.customTextView7.setText("" + lineSpacing);
                binding.textStickerLayout.seekBar5.setProgress(lineSpacing);

                binding.textStickerLayout.customTextView3.setText("" + (binding.textStickerLayout.seekBar8.getProgress() * 100 / 255));

                binding.textStickerLayout.seekBar10.setProgress((int) textSticker.getShadowRadius());
                binding.textStickerLayout.customTextView6.setText("" + (int) textSticker.getShadowRadius());

                this.binding.textStickerLayout.seekBar9.setProgress(textSticker.getHorizontalPadding());
                binding.textStickerLayout.customTextView4.setText("" + textSticker.getHorizontalPadding());

                this.binding.textStickerLayout.seekBar7.setProgress(textSticker.getVerticalPadding());
                binding.textStickerLayout.customTextView2.setText("" + textSticker.getVerticalPadding());

                if (this.binding.imageStickerLayout.tabLayout.getVisibility() == View.VISIBLE) {
                    this.binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                }

                if (this.binding.textStickerLayout.relativeLayout1.getVisibility() == View.INVISIBLE || this.binding.textStickerLayout.relativeLayout1.getVisibility() == View.GONE) {
                    this.binding.textStickerLayout.relativeLayout1.setVisibility(View.VISIBLE);
                }

                TextStickerEditBinding textStickerEdit = this.binding.textStickerLayout;
                selectTab(textStickerEdit.linearLayout1, textStickerEdit.customTextView20);

                if (this.binding.textStickerLayout.relativeLayout1.getVisibility() == View.VISIBLE) {
                    return;
                }

                this.binding.textStickerLayout.relativeLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Calls h0 on the current view and toggles the lock on and off, then closes every edit panel
     * and shows the main menu. undo and redo call it first.
     */
    public void hideStickerControls() {
        if (this.stickerView != null) {
            this.stickerView.h0();
            StickerView stickerView = this.stickerView;
            stickerView.setLocked(true);
            stickerView.setLocked(false);
        }

        this.binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
        this.binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
        this.binding.bgBlurLayout.blurLayout.setVisibility(View.GONE);
        this.binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
        binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Shrinks the canvas to the bitmap's aspect ratio. With a 1080 × 1500 canvas, a 2000 × 1000
     * bitmap (ratio 2.0) gives height 540 and scales 0.54. A 1000 × 2000 bitmap (ratio 0.5) gives
     * width 750 and scales 0.75.
     */
    public void fitCanvasToBitmap(Bitmap bitmap) {
        float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();

        if (aspectRatio >= canvasWidth3 / canvasHeight3) {
            canvasHeight3 = (int) (canvasWidth3 / aspectRatio);
        } else {
            canvasWidth3 = (int) (canvasHeight3 * aspectRatio);
        }

        scaleX = canvasWidth3 / (float) bitmap.getWidth();

        scaleY = canvasHeight3 / (float) bitmap.getHeight();
        binding.cardContainer.getLayoutParams().width = (int) canvasWidth3;
        binding.cardContainer.getLayoutParams().height = (int) canvasHeight3;

        binding.cardContainer.invalidate();
        binding.cardContainer.requestLayout();

        ViewTreeObserver viewTreeObserver = binding.cardContainer.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The listener removes itself, so it runs once, after the resized container has been
            // laid out. It then stores the real size before sizing the child views.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    canvasWidth3 = binding.cardContainer.getWidth();
                    canvasHeight3 = binding.cardContainer.getHeight();
                    applyCanvasSize(bitmap);
                }
            });
        }
    }

    /**
     * effectLoading is set before the load, so even a failed download leaves it true for
     * savePoster.
     */
    public void applyBackgroundEffect() {
        effectLoading = true;
        loadEffectBitmap(this, AppUtils.getBaseUrl(this) + "bgeffect/" + overlayName + ".jpg", AppUtils.getDirectory(this, "bgeffects"));
    }

    /**
     * Restores a template or draft: the saved overlay and its opacity, the child view sizes, the
     * background image or colour and the frame overlay. It then hands over to restoreDesign.
     */
    public void applyDesignSettings() {
        try {
            if (designRecord.getOverlayname() != null &&
                    !designRecord.getOverlayname().isEmpty() &&
                    designRecord.getIsOverlay() == 1) {

                isRestoring = true;
                binding.bgEffectLayout.opacitySeekBar.setProgress(designRecord.getOverlayOpcity());

                overlayName = designRecord.getOverlayname();
                // A stored name "12" becomes "o12" for loading, then every "o" is removed and 12
                // is selected in the list. A non-numeric remainder throws, and the outer catch
                // skips the rest of this block.
                if (!overlayName.equalsIgnoreCase("0")) {
                    if (!overlayName.contains("o")) {
                        overlayName = "o" + overlayName;
                    }
                    applyBackgroundEffect();
                    overlayName = overlayName.replace("o", "");
                    int selectedIndex = Integer.parseInt(overlayName);
                    colorPicker.setSelectedIndex(selectedIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These three views are sized to the shrunk canvas, which resizeCanvas has just measured.
        binding.stickerView.getLayoutParams().width = (int) canvasWidth3;
        binding.stickerView.getLayoutParams().height = (int) canvasHeight3;
        binding.stickerView.postInvalidate();
        binding.stickerView.requestLayout();
        binding.previewImage.getLayoutParams().width = (int) canvasWidth3;
        binding.previewImage.getLayoutParams().height = (int) canvasHeight3;
        binding.previewImage.postInvalidate();
        binding.previewImage.requestLayout();
        binding.undoImage.getLayoutParams().width = (int) canvasWidth3;
        binding.undoImage.getLayoutParams().height = (int) canvasHeight3;
        binding.undoImage.postInvalidate();
        binding.undoImage.requestLayout();

        // The background file is recorded only when an image was loaded as background
        if (designRecord.getColor_option() == 0) {
            if (backgroundPath.equalsIgnoreCase("")) {
                if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                        !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                    try {
                        binding.previewImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                        binding.previewImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                        binding.backgroundImage.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.previewImage.setImageURI(Uri.parse(backgroundPath));
                backgroundBitmap = AppUtils.drawableToBitmap(binding.previewImage.getDrawable());
                binding.previewImage.setFile(backgroundPath);
            }
        } else if (designRecord.getFrame_option_img() != null) {
            if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                    !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                try {
                    binding.previewImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                    binding.previewImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                    binding.backgroundImage.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (designRecord.getBg_optionImage() != null) {
                backgroundBitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundPath)));
                binding.previewImage.setImageBitmap(backgroundBitmap);
                binding.previewImage.setFile(backgroundPath);
            } else {
                // For a non-base variant, the colour comes from the record's bg_option_color JSON
                // under bgOptionKey. The base colour must still be non-empty for this branch to
                // run.
                if (!bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                    if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                            !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            JSONObject jSONObject = new JSONObject(designRecord.getBg_option_color());
                            binding.previewImage.setBackgroundColor(Color.parseColor(jSONObject.getString(bgOptionKey)));
                            binding.previewImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                            binding.backgroundImage.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (backgroundPath.equalsIgnoreCase("")) {
                    if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                            !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            binding.previewImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                            binding.previewImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                            binding.backgroundImage.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    backgroundBitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundPath)));
                    binding.previewImage.setImageBitmap(backgroundBitmap);
                    binding.previewImage.setFile(backgroundPath);
                }
            }
        }

        // frameBitmap is decoded from frameImage and shown in undoImage above the design; without
        // a frame path the view is hidden.
        if (frameImage == null || frameImage.equalsIgnoreCase("")) {
            binding.undoImage.setVisibility(View.GONE);
        } else {
            frameBitmap = decodeBitmapFromUri(Uri.fromFile(new File(frameImage)));
            binding.undoImage.setImageBitmap(frameBitmap);
        }

        restoreDesign();
    }

    /**
     * Sizes the sticker, frame and background views to the measured canvas. The loaded bitmap is
     * kept as backgroundBitmap, the unblurred source for the blur controls.
     */
    public void applyCanvasSize(Bitmap bitmap) {
        binding.stickerView.getLayoutParams().width = (int) canvasWidth3;
        binding.stickerView.getLayoutParams().height = (int) canvasHeight3;
        binding.stickerView.postInvalidate();
        binding.stickerView.requestLayout();
        binding.undoImage.getLayoutParams().width = (int) canvasWidth3;
        binding.undoImage.getLayoutParams().height = (int) canvasHeight3;
        binding.undoImage.invalidate();
        binding.undoImage.requestLayout();
        binding.previewImage.getLayoutParams().width = (int) canvasWidth3;
        binding.previewImage.getLayoutParams().height = (int) canvasHeight3;
        binding.previewImage.postInvalidate();
        binding.previewImage.requestLayout();
        backgroundBitmap = bitmap;
    }

    /**
     * Uses the last URL segment as the file name in savePath. A cached file is shown at once;
     * otherwise it is downloaded behind a non-cancelable dialog. The image alpha is the opacity
     * bar divided by 100, so 60 gives 0.6.
     */
    public void loadEffectBitmap(Context context, String fileUrl, String savePath) {
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        File imageFile = new File(savePath, fileName);

        if (imageFile.exists()) {
            effectBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            binding.shareImage.setVisibility(View.VISIBLE);
            binding.shareImage.setImageBitmap(effectBitmap);
            binding.shareImage.setAlpha(binding.bgEffectLayout.opacitySeekBar.getProgress() / 100f);
        } else {
            ProgressDialog dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Downloading Effect...");
            dialog2.setCancelable(false);
            dialog2.show();

            FileDownloader.download(fileUrl, savePath, fileName)
                    .start().setCallback(new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                dialog2.dismiss();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            // The file is decoded only after the download succeeds. On error the
                            // dialog closes and no overlay is shown.
                            File imageFile = new File(savePath, fileName);
                            effectBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            binding.shareImage.setVisibility(View.VISIBLE);
                            binding.shareImage.setImageBitmap(effectBitmap);
                            float alpha = binding.bgEffectLayout.opacitySeekBar.getProgress() / 100f;
                            binding.shareImage.setAlpha(alpha);
                        }

                        @Override
                        public void onError(DownloadResult errorResult) {
                            try {
                                dialog2.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Called by the letter-spacing bar with progress × 2 / 100, so progress 5 passes 0.1 to
     * setOpacity. Only text stickers are handled, and the result is shown on the main sticker
     * view.
     */
    public void applyStickerOpacity(float opacity) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;

            int previousBgColor = textSticker.getBackgroundColor();
            textSticker.setOpacity(opacity);
            // The background colour is cleared before measuring, so the new size comes from the
            // text alone. The colour is then restored on a bitmap of that size plus half of each
            // padding: width 300 with padding 40 gives 320.
            textSticker.setBackgroundColor(0);

            textSticker.refresh();

            textSticker.refresh();
            if (previousBgColor != 0) {
                int width = textSticker.getWidth() + (textSticker.getHorizontalPadding() * 50) / 100;
                int height = textSticker.getHeight() + (textSticker.getVerticalPadding() * 50) / 100;
                Bitmap bmp1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bmp1.eraseColor(previousBgColor);
                BitmapDrawable colorDrawable = new BitmapDrawable(getResources(), bmp1);

                colorDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(previousBgColor);
                textSticker.setDrawable(colorDrawable);
                textSticker.refresh();
            }

            textSticker.refresh();
            binding.stickerView.W(textSticker);
        }
    }

    /**
     * Applies text opacity to the selected sticker, which must be an TextSticker or the
     * cast throws. The background is then rebuilt around the re-measured text.
     */
    public void applyOpacity(float progress) {
        // Called by the line-spacing bar with (progress + 20) × 5 / 100: progress 0 gives 1.0 and
        // progress 20 gives 2.0.
        TextSticker textSticker = (TextSticker) currentSticker;
        textSticker.setTextOpacity(progress);
        int firstColor = textSticker.getBackgroundColor();
        textSticker.setBackgroundColor(0);
        textSticker.refresh();
        // Transparent placeholder so the sticker bounds follow the re-measured text
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
        shapeDrawable.setIntrinsicWidth(textSticker.getWidth());
        shapeDrawable.setIntrinsicHeight(textSticker.getHeight());
        shapeDrawable.getPaint().setColor(0);
        textSticker.setDrawable(shapeDrawable);
        textSticker.refresh();
        if (0 != firstColor) {
            // Rebuild the coloured background with half of the padding added to the text size
            Bitmap textBitmap = Bitmap.createBitmap(
                    textSticker.getWidth() + ((textSticker.getBackgroundPaddingX() * 50) / 100),
                    textSticker.getHeight() + ((textSticker.getBackgroundPaddingY() * 50) / 100),
                    Bitmap.Config.ARGB_8888);
            textBitmap.eraseColor(firstColor);
            BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), textBitmap);
            bitmapDrawable.setAlpha(textSticker.getBackgroundAlpha());
            textSticker.setBackgroundColor(firstColor);
            textSticker.setDrawable(bitmapDrawable);
            textSticker.refresh();
        }
        textSticker.refresh();
        binding.stickerView.W(textSticker);
    }

    /**
     * Clears currentSticker, so later seek-bar changes reach the early exit in onProgressChanged
     * until a sticker is selected again.
     */
    public void hideEditPanels() {
        binding.stickerView.setLocked(false);
        fontSelected = false;
        controlsVisible = false;
        binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
        binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
        binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
        binding.cardFrame.setVisibility(View.GONE);
        binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
        binding.bgBlurLayout.blurLayout.setVisibility(View.GONE);
        currentSticker = null;
    }

    /**
     * Hides all fifteen text option layouts and resets all sixteen tab labels, then shows the
     * given layout and highlights the given label.
     */
    public void selectTab(LinearLayout linearLayout, TextView textView) {
        binding.textStickerLayout.linearLayout1.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout35.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout21.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout28.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout27.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout33.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout30.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout31.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout20.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout32.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout34.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout23.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout25.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout26.setVisibility(View.GONE);
        binding.textStickerLayout.linearLayout24.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        binding.textStickerLayout.customTextView20.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView21.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView16.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.textView2.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView12.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView18.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView17.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView13.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView14.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView15.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.textView3.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView19.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView8.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView10.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView11.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView9.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textStickerLayout.customTextView20.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView21.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView16.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.textView2.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView12.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView18.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView17.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView13.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView14.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView15.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.textView3.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView19.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView8.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView10.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView11.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textStickerLayout.customTextView9.setBackgroundResource(R.drawable.bg_text_unselect);
        textView.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        textView.setBackgroundResource(R.drawable.bg_text_select);
    }

    /**
     * FontAdapter callback for the current text sticker. "default" in any case, or a missing file,
     * falls back to Typeface.DEFAULT. An image sticker fails the cast, and the exception is
     * printed.
     */
    public void setFontPath(String str) {
        try {
            this.fontPath = str;
            binding.stickerView.c0(currentSticker, this.stickerView);
            refreshUndoRedo();
            TextSticker textSticker = (TextSticker) currentSticker;
            float width = textSticker.getTextWidth();
            Typeface typeface = Typeface.DEFAULT;
            if (!this.fontPath.equalsIgnoreCase("default") && new File(str).exists()) {
                typeface = Typeface.createFromFile(new File(str));
            }
            textSticker.setTypeface(typeface);
            // Styles 3, 2 and 1 are Typeface.BOLD_ITALIC, ITALIC and BOLD, so the sticker's bold
            // and italic flags survive the font change.
            if (textSticker.isBold() && textSticker.isItalic()) {
                typeface = Typeface.create(typeface, 3);
                textSticker.setTypeface(typeface);
            } else if (textSticker.isItalic()) {
                typeface = Typeface.create(typeface, 2);
                textSticker.setTypeface(typeface);
            } else if (textSticker.isBold()) {
                typeface = Typeface.create(typeface, 1);
                textSticker.setTypeface(typeface);
            }
            int firstColor = textSticker.getBackgroundColor();
            textSticker.setBackgroundColor(0);
            textSticker.setFontPath(this.fontPath);
            textSticker.refresh();
            textSticker.refresh();
            // Keep right- and centre-aligned text anchored after the width changes
            Matrix matrix;
            // Uses the text width taken before the font changed: 200 before and 230 after moves
            // right-aligned text by -30 and centred text by -15.
            if (textSticker.getAlignmentType() == 3) {
                float width2 = width - textSticker.getTextWidth();
                matrix = textSticker.getMatrix();
                matrix.postTranslate(width2, 0.0f);
                textSticker.setMatrix(matrix);
            } else if (textSticker.getAlignmentType() == 2) {
                float width3 = (width - textSticker.getTextWidth()) / 2;
                matrix = textSticker.getMatrix();
                matrix.postTranslate(width3, 0.0f);
                textSticker.setMatrix(matrix);
            }
            textSticker.refresh();
            if (0 != firstColor) {
                Bitmap textBitmap = Bitmap.createBitmap(
                        textSticker.getWidth() + ((textSticker.getBackgroundPaddingX() * 50) / 100),
                        textSticker.getHeight() + ((textSticker.getBackgroundPaddingY() * 50) / 100),
                        Bitmap.Config.ARGB_8888);
                textBitmap.eraseColor(firstColor);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), textBitmap);
                bitmapDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(firstColor);
                textSticker.setDrawable(bitmapDrawable);
                textSticker.refresh();
            }
            textSticker.refresh();

            binding.stickerView.W(textSticker);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Bar value 0 to 255; the label shows a percentage, so 204 shows as 80.
     */
    public void setOpacity(int i2) {
        int progress = i2 * 100 / 255;
        binding.textStickerLayout.customTextView5.setText("" + progress);
        currentSticker.V(i2);
        binding.stickerView.W(currentSticker);
    }

    /**
     * Draws cardContainer with all its children into a bitmap of the canvas size. Both dimensions
     * must be at least 1, or Bitmap.createBitmap throws.
     */
    public Bitmap renderToBitmap() {
        Bitmap temp = Bitmap.createBitmap((int) canvasWidth3, (int) canvasHeight3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);
        binding.cardContainer.draw(canvas);
        return temp;
    }

    /**
     * While the panel is open the main sticker view is locked, so canvas gestures cannot move
     * stickers behind it.
     */
    public final void toggleLayerPanel() {
        if (binding.colorContainer.getVisibility() == View.GONE) {
            binding.colorContainer.setVisibility(View.VISIBLE);
            binding.stickerView.setLocked(true);
            binding.colorContainer.animate()
                    .translationX(binding.colorContainer.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            binding.colorContainer.setOnClickListener(view -> onEmptyClick(view));
        } else {
            binding.stickerView.setLocked(false);
            binding.colorContainer.animate()
                    .translationX(-binding.colorContainer.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            // The panel slides out over 200 ms and is hidden only when the slide has finished.
            new Handler().postDelayed(this::hideLayerPanel, 200);
        }
    }

    public void toggleBottomPanel() {
        if (binding.cardFrame.getVisibility() == View.GONE) {
            // The fragment is given the main sticker view and the panel each time the panel opens,
            // so it lists the stickers as they are now.
            editFragment.loadStickers(binding.stickerView, binding.cardFrame);
            binding.cardFrame.setVisibility(View.VISIBLE);
            binding.cardFrame.animate()
                    .translationX(binding.cardFrame.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            binding.cardFrame.setVisibility(View.VISIBLE);
            binding.cardFrame.animate()
                    .translationX(-binding.cardFrame.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(this::hideToolPanel, 200);
        }
    }

    /**
     * Adds one template image layer to the main view. The file comes from the .Stickers folder by
     * the name guessed from its URL, or from the stored path when loading from the database. Sizes
     * scale by scaleX and scaleY: width 400 at 0.5 becomes 200.
     */
    public void addSticker(@NonNull LayerItem layerItem, int index) {
        int x, y;
        int width;
        int height;
        String sticker_path = AppUtils.getFolderPath(this, ".Stickers");
        String guessFileName = URLUtil.guessFileName(layerItem.getStickerImage(), null, null);
        this.imageFile = new File(sticker_path, guessFileName);
        if (this.comeFromDb)
            this.imageFile = new File(layerItem.getStickerImage());

        if (imageFile.exists()) {
            Bitmap decodeFile = decodeBitmapFromUri(Uri.fromFile(imageFile));
            width = Math.round(layerItem.getWidth() * this.scaleX);
            height = Math.round(layerItem.getHeight() * this.scaleY);
            x = (int) (layerItem.getXPos() * this.scaleX);
            y = (int) (layerItem.getYPos() * this.scaleY);
            // The background option either tints the image or swaps in another sticker
            if (layerItem.getColorOption() == 1 && !this.bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                try {
                    String string = new JSONObject(layerItem.getBgOption()).getString(this.bgOptionKey);
                    if (string.contains("#")) {
                        if (!string.equals("#")) {
                            decodeFile = imageUtils.changeBitmapColor(decodeFile, Color.parseColor(string));
                        }
                    } else {
                        try {
                            StickerLayer stickerLayer = new JsonParser().fromJson(string, StickerLayer.class);
                            String guessFileName2 = URLUtil.guessFileName(stickerLayer.getStickerImage(), null, null);
                            File stickerFile = new File(sticker_path, guessFileName2);
                            if (stickerFile.exists()) {
                                x = (int) (stickerLayer.getxPos() * this.scaleX);
                                y = (int) (stickerLayer.getyPos() * this.scaleY);
                                decodeFile = decodeBitmapFromUri(Uri.fromFile(stickerFile));
                                width = Math.round(stickerLayer.getWidth() * this.scaleX);
                                height = Math.round(stickerLayer.getHeight() * this.scaleY);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            ImageSticker imageSticker = new ImageSticker(new BitmapDrawable(getResources(), decodeFile), width, height);
            imageSticker.setAngle(layerItem.getAngle());
            imageSticker.setScale(1.0f);
            imageSticker.setLayerIndex(index);
            imageSticker.setColorOption(layerItem.getColorOption());
            imageSticker.setBgOption(layerItem.getBgOption());
            imageSticker.setImagePath(this.imageFile.getAbsolutePath());
            imageSticker.setDropShadowDistance(layerItem.getDropShadowDistance());
            if (this.comeFromDb) {
                // Saved layers carry their full matrix, so the position is already in it
                (this.matrix = new Matrix()).setValues(layerItem.getMatrixData());
                imageSticker.setMatrix(this.matrix);
                imageSticker.V(layerItem.getOpacity());
                x = 0;
                y = 0;
            }
            imageSticker.setPositionX(x);
            imageSticker.setPositionY(y);
            if (layerItem.getIslock() == 1) {
                imageSticker.setLocked(true);
            }
            // The shared counter gives each sticker a unique id within the process.
            imageSticker.setStickerId(AppUtils.stickerIdCounter++);
            binding.stickerView.k(imageSticker);
            binding.stickerView.h0();
        }
        // Counted even when the file is missing and nothing was added.
        this.imageStickerCount++;
    }

    /**
     * Any fragment already registered under the tag "fragment" is removed in the same transaction,
     * so only one editor fragment stays attached. A commit that throws is only printed.
     */
    public final void replaceFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        editFragment = (EditFragment) fm.findFragmentByTag("fragment");
        if (editFragment != null) {
            transaction.remove(editFragment);
        }
        editFragment = EditFragment.newInstance(binding.stickerView, binding.cardFrame);
        transaction.add(R.id.lay_container, editFragment, "fragment");
        try {
            transaction.commit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * New text defaults to black, size 30 (also its maximum), centred with alignment type 2, and a
     * default typeface recorded as "DEFAULT". It is inserted with h at position -1, then c0 runs
     * on it.
     */
    public void addTextSticker(String text) {
        Drawable drawable = ColorUtils.getDrawable(
                this,
                R.drawable.sticker_transparent_background);
        TextSticker textSticker = new TextSticker(this, drawable);
        textSticker.setText(text);
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextSize(30);
        textSticker.setMaxTextSize(30);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setTypeface(Typeface.DEFAULT);
        textSticker.setFontPath("DEFAULT");
        textSticker.setAngle(0);
        textSticker.setScale(1f);
        textSticker.setAlignmentType(2);
        textSticker.setPositionX(0);
        textSticker.setPositionY(0);
        textSticker.refresh();
        textSticker.refresh();
        textSticker.setStickerId(AppUtils.stickerIdCounter++);
        binding.stickerView.h(textSticker, -1);
        binding.stickerView.c0(textSticker, binding.stickerView);
        refreshUndoRedo();
    }

    /**
     * Returns early when there is no current view or when H() reports true; otherwise l0 runs and
     * the view is invalidated.
     */
    public void refreshStickerView() {
        StickerView stickerView = this.stickerView;
        if (stickerView == null || stickerView.H())
            return;

        stickerView.l0();
        stickerView.invalidate();
    }

    /**
     * Null opens the dialog in add mode; a sticker opens it in update mode with its text filled
     * in. The dialog cannot be cancelled, so only its two buttons close it.
     */
    public void showAddTextDialog(final TextSticker textSticker) {
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.add_text_popup);
        dialog.setCancelable(false);

        final FitEditText editText = (FitEditText) dialog.findViewById(R.id.auto_fit_edit_text);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btnCancelDialog);
        Button btn_add = (Button) dialog.findViewById(R.id.btnAddTextSDialog);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txtTitle);

        String defText = "";
        if (textSticker != null) {
            btn_add.setText(getString(R.string.update));
            txtTitle.setText(getString(R.string.update_text));
            defText = textSticker.getText();
        }

        editText.setText(defText);

        btn_cancel.setOnClickListener(view -> dismissDialog(dialog, view));

        btn_add.setOnClickListener(view -> applyTextEdit(editText, textSticker, dialog, view));

        dialog.show();
    }

    /**
     * Runs on the UI thread. It sets up helpers, the database and listeners, measures the screen,
     * and then starts one of two load paths once cardContainer has been laid out.
     */
    public void initPoster() {

        imageUtils = new AppUtils(this);
        bgOptionKey = AppUtils.getPref(this, "bg_option", "bg_option_1");
        jsonParser = new JsonParser();
        dbHelper = new CardDatabase(this);
        // This thread policy permits all disk and network calls on the main thread without
        // StrictMode violations, which the font and image loading here performs.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        binding.bgChangerLayout.rowOne.setOnClickListener(this);
        setListeners();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        canvasWidth2 = displayMetrics.widthPixels;
        // Screen height less 104 dp, kept as the crop's maximum result height.
        canvasHeight2 = displayMetrics.heightPixels - DensityUtils.dpToPx(104.0F);

        hasBackgroundColor = getIntent().getBooleanExtra("isposter", false);
        comeFromDb = getIntent().getBooleanExtra("isComeFromDb", false);
        isLoaded = getIntent().getBooleanExtra("isSavePoster", false);
        // Template mode reads the JSON saved under "poster" and waits for layout before
        // resizeCanvas; the other mode waits for layout and loads the intent URI as background.
        if (hasBackgroundColor) {
            String pos = AppUtils.getSavedData(this, "poster");
            designRecord = new JsonParser().fromJson(pos, CardTemplate.class);

            posterId = getIntent().getStringExtra("posterId");
            backgroundPath = getIntent().getStringExtra("filepath");
            frameImage = getIntent().getStringExtra("frameImage");
            frameInfo = new FrameItem();
            frameInfo.setFrameImage(frameImage);
            backgroundInfo = designRecord.getBackgroundInfo();
            draftWidth = (int) designRecord.getWidth();
            draftHeight = (int) designRecord.getHeight();
            ViewTreeObserver viewTreeObserver = binding.cardContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        canvasWidth3 = binding.cardContainer.getWidth();
                        canvasHeight3 = binding.cardContainer.getHeight();

                        resizeCanvas();

                    }
                });
            }
        } else {
            Uri uri = getIntent().getData();
            draftWidth = getIntent().getIntExtra("width", 0);
            draftHeight = getIntent().getIntExtra("height", 0);
            ViewTreeObserver viewTreeObserver = binding.cardContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        canvasWidth3 = binding.cardContainer.getWidth();
                        canvasHeight3 = binding.cardContainer.getHeight();

                        loadBackgroundImage(uri);

                    }
                });
            }

        }

        // Listener for the main sticker view. Most callbacks run c0 with the current sticker,
        // refresh the icons, re-run onStickerSelected and call E.
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshUndoRedo();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshUndoRedo();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void c(@NonNull Sticker sticker) {
                refreshUndoRedo();
                onStickerSelected(sticker, binding.stickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {
                refreshUndoRedo();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void e(@NonNull Sticker sticker) {
                // Selection callback: it records the sticker and, unless ignoreSelection is set,
                // saves its drawable as the colouring source and reopens the panels. When the flag
                // is set it is only cleared.
                currentSticker = sticker;
                if (ignoreSelection) {
                    ignoreSelection = false;
                } else {
                    backgroundDrawable = sticker.getDrawable();

                    binding.imageStickerLayout.toolScroll.smoothScrollTo(0, 0);
                    binding.textStickerLayout.horizontalScrollView.smoothScrollTo(0, 0);

                    if (sticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) sticker;
                        textSticker.updateTextControls(textSticker);
                    } else {
                        ImageSticker imageSticker = (ImageSticker) sticker;
                        imageSticker.setLayerIndex(imageSticker, binding.stickerView.F(currentSticker));
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
            }

            @Override
            public void f(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshUndoRedo();
                if (sticker instanceof ImageSticker) {
                    imageStickerCount--;
                }
                currentSticker = null;

                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(@NonNull Sticker sticker) {
                stickerView = binding.stickerView;
                currentSticker = sticker;
                if (sticker instanceof ImageSticker) {
                    binding.imageStickerLayout.previewIcon.performClick();
                } else {
                    showAddTextDialog((TextSticker) sticker);
                }
            }

            @Override
            public void h(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                onStickerSelected(sticker, binding.stickerView);
                refreshUndoRedo();
                binding.stickerView.E();
            }

            @Override
            public void i(@NonNull Sticker sticker) {
                if (ignoreSelection) {
                    ignoreSelection = false;
                } else {
                    currentSticker = sticker;
                    binding.imageStickerLayout.toolScroll.smoothScrollTo(0, 0);
                    binding.textStickerLayout.horizontalScrollView.smoothScrollTo(0, 0);
                    if (sticker instanceof ImageSticker) {
                        backgroundDrawable = sticker.getDrawable();
                        ImageSticker imageSticker = (ImageSticker) sticker;
                        imageSticker.setLayerIndex(imageSticker, binding.stickerView.F(currentSticker));
                    } else {
                        TextSticker textSticker = (TextSticker) sticker;
                        textSticker.updateTextControls(textSticker);
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
            }

            @Override
            public void j(@NonNull Sticker sticker) {
                binding.stickerView.E();
                onStickerSelected(sticker, binding.stickerView);
            }
        });

        binding.getRoot().setOnTouchListener((view, motionEvent) -> onEditPanelTouch(view, motionEvent));

        binding.cardContainer.setOnTouchListener((view, motionEvent) -> onCanvasTouchHide(view, motionEvent));

        binding.bgChangerLayout.rowEight.setOnClickListener(view -> onTextArtClick(view));

        binding.bgChangerLayout.rowSix.setOnClickListener(view -> onShapeStickerClick(view));

        binding.bgChangerLayout.rowThree.setOnClickListener(view -> onBackgroundClick(view));

        binding.bgChangerLayout.rowNine.setOnClickListener(view -> onToggleBottomPanelClick(view));

        binding.doneImage.setOnClickListener(view -> onPhotoEditClick(view));

        binding.redoImage.setOnClickListener(view -> onBackClick(view));

        String isHelp = AppUtils.getPref(this, "is_show_help_center", "0");
        // The help icon appears only when the is_show_help_center preference is "1".
        if (isHelp.equals("1")) {
            binding.flipImage.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.flipImage);
            binding.flipImage.setColorFilter(ColorUtils.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        }

        binding.flipImage.setOnClickListener(view -> onHelpCenterClick(view));

    }

    /**
     * Adds one template text layer. The colour is parsed, or a variant colour is taken from
     * bgOption; the size scales by scaleY (40 at 0.5 gives 20); the font file is loaded if
     * present; and the text is placed by alignment, or by the saved matrix when loading from the
     * database.
     */
    public void addTextSticker(@NonNull TextLayer textLayer) {

        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(textLayer.getText());
        float size;
        int currentTextColor = ColorUtils.getColor(this, R.color.black);
        try {
            currentTextColor = Color.parseColor(textLayer.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (textLayer.getColorOption() == 1 && !(bgOptionKey.equalsIgnoreCase("bg_option_1"))) {
            try {
                JSONObject jsonObject = new JSONObject(textLayer.getBgOption());
                currentTextColor = Color.parseColor(jsonObject.getString(bgOptionKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Keeps only the RGB part: 0xFF3366CC becomes "#3366CC". New colours go in at index
        // colorHexList.size(), so template colours stay at the front of the palette in first-seen
        // order.
        String rgb = String.format("#%06X", 0xFFFFFF & currentTextColor);
        if (!colorHexList.contains(rgb)) {
            backgroundController = new ColorItem();
            backgroundController.setRgb(rgb);
            colorPalette.getColors().add(colorHexList.size(), backgroundController);
            colorHexList.add(rgb);
        }

        size = textLayer.getSize() * scaleY;
        textSticker.setTextColor(currentTextColor);
        textSticker.setColorOption(textLayer.getColorOption());
        textSticker.setBgOption(textLayer.getBgOption());
        textSticker.setTextSize(size);
        if (textLayer.getAlignment() == 1) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
        } else if (textLayer.getAlignment() == 2) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        } else if (textLayer.getAlignment() == 3) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }
        textSticker.setAngle(textLayer.getAngle());
        textSticker.setScale(1);
        File fontFile = new File(AppUtils.getFontDirectory(this, ""), textLayer.getFontPath());
        if (comeFromDb) {
            fontFile = new File(textLayer.getFontPath());
        }
        Typeface typeface = Typeface.DEFAULT;

        textSticker.setTypeface(typeface);
        textSticker.setFontPath("default");
        if (textLayer.getIsUnderLine() == 1) {
            textSticker.setUnderline(true);
        }
        // A font found on disk is moved to index 1 of fontPaths, right after "DEFAULT", so it
        // shows near the top of the font list.
        if (fontFile.exists()) {
            try {
                Typeface tf = Typeface.createFromFile(fontFile);
                textSticker.setTypeface(tf);
                textSticker.setFontPath(fontFile.getAbsolutePath());
                if (fontPaths.contains(fontFile.getAbsolutePath())) {
                    fontPaths.remove(fontFile.getAbsolutePath());
                    fontPaths.add(1, fontFile.getAbsolutePath());
                }
                if (textLayer.getIsBold() == 1 && textLayer.getIsItalic() == 1) {
                    Typeface boldItalicTypeface = Typeface.create(tf, Typeface.BOLD_ITALIC);
                    textSticker.setBold(true);
                    textSticker.setItalic(true);
                    textSticker.setTypeface(boldItalicTypeface);
                } else if (textLayer.getIsBold() == 1) {
                    Typeface boldTypeface = Typeface.create(tf, Typeface.BOLD);
                    textSticker.setBold(true);
                    textSticker.setTypeface(boldTypeface);
                } else if (textLayer.getIsItalic() == 1) {
                    Typeface italicTypeface = Typeface.create(tf, Typeface.ITALIC);
                    textSticker.setItalic(true);
                    textSticker.setTypeface(italicTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        textSticker.resizeText();
        textSticker.resizeText();
        textSticker.setShadowDistance(textLayer.getDropShadowDistance());

        ShapeDrawable dr = new ShapeDrawable(new RectShape());
        dr.setIntrinsicWidth(textSticker.getWidth());
        dr.setIntrinsicHeight(textSticker.getHeight());
        dr.getPaint().setColor(Color.TRANSPARENT);

        textSticker.setDrawable(dr);
        textSticker.resizeText();
        float xPos = textLayer.getXPos() * scaleX;
        float yPos = textLayer.getYPos() * scaleY;
        textSticker.setAlignmentType(textLayer.getAlignment());

        // Template x marks the left of the layer box. Centred text moves by half the spare width,
        // (400 × 0.5 − 150) / 2 = 25; right-aligned text moves by the whole spare width.
        if (textLayer.getAlignment() == 2) {
            xPos += ((textLayer.getWidth() * scaleX) - textSticker.getCurrentWidth()) / 2;
        } else if (textLayer.getAlignment() == 3) {
            xPos += (textLayer.getWidth() * scaleX) - textSticker.getCurrentWidth();
        }
        if (comeFromDb) {
            matrix = new Matrix();
            matrix.setValues(textLayer.getMatrixData());
            textSticker.setMatrix(matrix);
            textSticker.setOpacity(textLayer.getOpacity());
            yPos = 0;
            xPos = 0;
        }


        textSticker.setPosX(xPos);
        textSticker.setPosY(yPos);
        textSticker.setStickerId(AppUtils.stickerIdCounter++);
        binding.stickerView.k(textSticker);
        binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
        binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);

    }

    /**
     * Reached through onComplete after the interstitial. It opens the result screen with the
     * inserted row id and closes the editor.
     */
    public void onSaveSuccess() {
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(CreatePosterActivity.this, ImageSaveActivity.class);
        intent.putExtra("myposterId", draftCount);
        startActivity(intent);
        finish();
    }

    /**
     * Rebuilds the draft record from the editor and stores it as JSON in preferences. A missing
     * record is created with the canvas size, or the draft size when one is known.
     */
    public void buildPosterDraft() {
        if (designRecord == null) {
            designRecord = new CardTemplate();
            designRecord.setWidth((int) canvasWidth3);
            designRecord.setHeight((int) canvasHeight3);
            if (draftWidth != 0) {
                designRecord.setWidth(draftWidth);
            }
            if (draftHeight != 0) {
                designRecord.setHeight(draftHeight);
            }
        }

        designRecord.setOverlayOpcity(binding.bgEffectLayout.opacitySeekBar.getProgress());
        designRecord.setOverlayname(overlayName);

        backgroundInfo = new BackgroundStyle();
        backgroundInfo.setBlur(binding.previewImage.getBlur());
        // A coloured background stores its colour string in backgroundColor; otherwise the file
        // path goes into backgroundImage.
        if (binding.previewImage.isColored()) {
            backgroundInfo.setBackgroundImage("");
            backgroundInfo.setBackgroundColor(binding.previewImage.getFile());
        } else {
            backgroundInfo.setBackgroundColor("");
            backgroundInfo.setBackgroundImage(binding.previewImage.getFile());
        }
        designRecord.setBackgroundInfo(backgroundInfo);
        designRecord.setFrameJson(frameInfo);

        ArrayList<com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker> imageStickerJsons = new ArrayList<>();
        ArrayList<LayerItem> stickerInfos = new ArrayList<>();
        ArrayList<TextLayer> textInfos = new ArrayList<>();

        // the draft is only stored when the last page visited holds stickers
        boolean lastPageHasStickers = true;
        // Slot stickers are cast to ImageSticker and saved with their view. After the loop the
        // flag tells only whether the last key visited had stickers; with no slots it stays true.
        for (Integer pageIndex : pageStickerViews.keySet()) {
            List<Sticker> stickers = pageStickerViews.get(pageIndex).getStickers();

            if (stickers.size() > 0) {
                for (int j = 0; j < stickers.size(); j++) {
                    imageStickerJsons.add(CardExportUtil.toImageStickerInfo((ImageSticker) stickers.get(j), pageStickerViews.get(pageIndex)));
                }
                lastPageHasStickers = true;
            } else {
                lastPageHasStickers = false;
            }
        }

        for (int i = 0; i < binding.stickerView.getStickerCount(); i++) {
            Sticker sticker = binding.stickerView.<Sticker>getStickers().get(i);
            // Anything on the main sticker view that is not an ImageSticker is cast to
            // TextSticker. Adding a third sticker type there would throw here.
            if (sticker instanceof ImageSticker) {
                ImageSticker stickerInfo = (ImageSticker) sticker;
                LayerItem layerItem = CardExportUtil.toStickerInfo(stickerInfo, this);
                stickerInfos.add(layerItem);
            } else {
                TextSticker textSticker = (TextSticker) sticker;
                TextLayer textLayer = CardExportUtil.toTextStickerInfo(textSticker);
                textInfos.add(textLayer);
            }
        }

        designRecord.setStickerInfo(stickerInfos);
        designRecord.setTextInfo(textInfos);
        designRecord.setImageStickerJson(imageStickerJsons);
        // Three preference keys are written together: time, background variant and record JSON.
        // SaveDesignTask clears the same three after a successful insert.
        if (lastPageHasStickers) {
            Date currentTime = new Date();
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm aaa", Locale.US);
            String formattedTime = sdf.format(currentTime);
            AppUtils.saveString(this, "poster_draft_time", formattedTime);
            AppUtils.saveString(this, "poster_draft_bg_option", bgOptionKey);
            AppUtils.saveString(this, "poster_draft", jsonParser.toJson(designRecord));
        }
    }

    /**
     * "png" writes PNG; any other format, including "pdf", writes JPEG at quality 100, which PNG
     * ignores. Write errors are only printed, and imageFile2 still names the target file.
     */
    public final void saveBitmap(Bitmap bitmap) {
        imageFile2 = CardExportUtil.createImageFile(exportFormat);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile2);

            if (exportFormat.equalsIgnoreCase("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            fileOutputStream.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The picked colour goes through onColorChosen to applyStickerColor, which colours image or
     * text stickers.
     */
    public void showColorPicker() {
        ColorPickerDialog colorPicker2 = ColorPickerDialog.createColorPickerDialog(this);
        colorPicker2.hideOpacityBar();
        colorPicker2.P(Color.BLACK);
        colorPicker2.setOnColorPickedListener((color, hexValue) -> onColorChosen(color, hexValue));
        colorPicker2.show();
    }

    /**
     * Hides the sticker controls, steps the sticker view back (with the background view and blur
     * controls), then caches the background as a bitmap when blurring is offered.
     */
    public void undo() {
        hideStickerControls();
        PosterBinding2 posterBinding = binding;
        StickerView stickerView = posterBinding.stickerView;
        CustomImageView screenshotView = posterBinding.previewImage;
        LayoutBgblurBinding blurControls = posterBinding.bgBlurLayout;
        stickerView.p0(screenshotView, blurControls.blurSeekBar, blurControls.blurLabel);
        try {
            // The blur option stays visible only when there is a background drawable and the
            // option was already visible. Otherwise, or when conversion throws, it is hidden. The
            // shown image becomes the blur's source only while it is unblurred (slider at 0).
            if (binding.previewImage.getDrawable() != null && binding.bgChangerLayout.rowFour.getVisibility() == View.VISIBLE) {
                if (blurControls.blurSeekBar.getProgress() == 0)
                    backgroundBitmap = AppUtils.drawableToBitmap(binding.previewImage.getDrawable());
            } else {
                binding.bgChangerLayout.rowFour.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            binding.bgChangerLayout.rowFour.setVisibility(View.GONE);
        }
        // updateUndoRedoIcons also rebuilds the draft, so the stored draft follows the undone
        // state.
        updateUndoRedoIcons();
    }

    /**
     * Mirrors the sticker image with a scale of -1 about its centre: a 200 × 100 bitmap pivots at
     * (100, 50). The sticker is recorded with c0 first.
     */
    public void flipSticker(Sticker sticker, boolean isHorizontal, boolean isVertical) {
        binding.stickerView.c0(currentSticker, stickerView);
        refreshUndoRedo();
        int flipX = !isHorizontal ? 1 : -1;
        int flipY = !isVertical ? 1 : -1;
        Bitmap bitmap = AppUtils.drawableToBitmap(sticker.r());
        Matrix m2 = new Matrix();
        m2.postScale(flipX, flipY, (float) bitmap.getWidth() / 2.0f, (float) bitmap.getHeight() / 2.0f);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m2, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap2);
        // Depending on M() being 1, 2 or 3, applyStickerColor, applyStickerOutline or both are run
        // again on the flipped bitmap with l() and v(), so colouring stays on the new image.
        if (sticker.M() == 1) {
            Bitmap bitmap3 = imageUtils.applyStickerColor(bitmap2, sticker.l());
            bitmapDrawable = new BitmapDrawable(getResources(), bitmap3);
        } else if (sticker.M() == 2) {
            Bitmap bitmap3 = imageUtils.applyStickerOutline(bitmap2, sticker.v());
            bitmapDrawable = new BitmapDrawable(getResources(), bitmap3);
        } else if (sticker.M() == 3) {
            Bitmap bitmap21 = imageUtils.applyStickerColor(bitmap2, sticker.l());
            Bitmap bitmap22 = imageUtils.applyStickerOutline(bitmap21, sticker.v());
            bitmapDrawable = new BitmapDrawable(getResources(), bitmap22);
        }

        // Only the flags for the flipped axis are toggled, so flipping twice returns to the
        // original flags.
        if (isHorizontal) {
            sticker.p0(!sticker.S());
        }
        if (isVertical) {
            sticker.q0(!sticker.T());
        }
        sticker.X(bitmapDrawable);
        if (stickerView != null) {
            stickerView.W(sticker);
        }
    }

    /**
     * Fills a text sticker's background with one colour and alpha. It does nothing unless the
     * current sticker is a TextSticker with a non-empty background name.
     */
    public void updateStickerColor(int color, int alpha) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;
            if (textSticker.getBackgroundName() != null && !textSticker.getBackgroundName().isEmpty()) {
                // The fill bitmap is N() by u() pixels, with the alpha on the drawable rather than
                // in the colour.
                Bitmap bitmap = Bitmap.createBitmap(textSticker.N(), textSticker.u(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(color);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                bitmapDrawable.setAlpha(alpha);
                textSticker.setBackgroundColor(color);

                textSticker.setBackgroundAlpha(alpha);
                currentSticker = textSticker;
                textSticker.X(bitmapDrawable);
                stickerView.W(currentSticker);
            }
        }
    }

    /**
     * Adds the saved layers that match the chosen background variant, sets up the font and colour
     * lists, and writes the draft once.
     */
    public final void restoreDesign() {
        // Templates with photo slots hide the blur, background and fifth menu rows.
        if (designRecord.getImageStickerJson() != null && designRecord.getImageStickerJson().size() > 0) {
            binding.bgChangerLayout.rowFour.setVisibility(View.GONE);
            binding.bgChangerLayout.rowThree.setVisibility(View.GONE);
            binding.bgChangerLayout.rowFive.setVisibility(View.GONE);
        }
        // When restoring a saved draft, the scale factors are reset to 1, so saved positions are
        // used unscaled.
        if (isRestoring && comeFromDb) {
            scaleY = 1.0f;
            scaleX = 1.0f;
        }
        // elements tagged 1 belong to "bg_option_1", elements tagged 2 to the other background options
        for (int i = 0; designRecord.getImageStickerJson() != null && i < designRecord.getImageStickerJson().size(); i++) {
            currentImageSticker = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker) designRecord.getImageStickerJson().get(i);
            if (currentImageSticker.getDropShadowDistance() == 1 && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || currentImageSticker.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                addStickerView(currentImageSticker, i);
            }
        }
        for (int i = 0; i < designRecord.getStickerInfo().size(); i++) {
            LayerItem layerItem = (LayerItem) designRecord.getStickerInfo().get(i);
            if (!layerItem.getStickerImage().equals("") && (layerItem.getDropShadowDistance() == 1
                    && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || layerItem.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1"))) {
                addSticker(layerItem, i);
            }
        }
        for (int i = 0; i < designRecord.getTextInfo().size(); i++) {
            TextLayer textLayer = (TextLayer) designRecord.getTextInfo().get(i);
            if (textLayer.getDropShadowDistance() == 1 && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || textLayer.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                addTextSticker(textLayer);
            }
        }
        binding.toolsContainer.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        // The adapters are built after the text layers are added, so fontPaths and the palette
        // already hold the template's fonts and colours.
        fontAdapter = new FontAdapter(fontPaths, this::setFontPath);
        binding.textStickerLayout.recyclerView1.setAdapter(fontAdapter);
        binding.textStickerLayout.recyclerView4.setAdapter(new ColorAdapter(colorPalette.getColors()));
        buildPosterDraft();
    }

    /**
     * Adjusts one padding of the text background and rebuilds the fill bitmap. The change is
     * applied as a delta to the current size: padding 40 to 60 adds 10 px, and 60 to 40 removes 10
     * px.
     */
    public void resizeTextBackground(int padding, boolean isHorizontal) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;
            if (textSticker.getBackgroundName() != null && !textSticker.getBackgroundName().isEmpty()) {
                Bitmap bitmap;
                if (isHorizontal) {
                    int delta = padding - textSticker.getHorizontalPadding();
                    textSticker.setHorizontalPadding(padding);
                    bitmap = Bitmap.createBitmap(textSticker.N() + delta * 50 / 100, textSticker.u(), Bitmap.Config.ARGB_8888);
                } else {
                    int delta = padding - textSticker.getVerticalPadding();
                    textSticker.setVerticalPadding(padding);
                    int height = textSticker.u() + delta * 50 / 100;
                    bitmap = Bitmap.createBitmap(textSticker.N(), height, Bitmap.Config.ARGB_8888);
                }
                bitmap.eraseColor(textSticker.getBackgroundColor());
                BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                bitmapDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.refreshBackground();
                currentSticker = textSticker;
                textSticker.X(bitmapDrawable);
                stickerView.W(currentSticker);
            }
        }
    }

    /**
     * Binds the panels, seek bars and arrow buttons and builds the colour and overlay lists.
     * imageUtils must already exist, because the colour list is read from the assets through it.
     */
    public void setListeners() {
        binding.redoImage.setOnClickListener(v -> onBackClick(v));
        binding.titleText.setOnClickListener(v -> onFrameClick(v));
        binding.bgChangerLayout.rowTwo.setOnClickListener(v -> onClick(v));
        binding.bgChangerLayout.rowSeven.setOnClickListener(v -> onStickerClick(v));

        binding.imageStickerLayout.fontButton.setOnClickListener(v -> onFlipVerticalClick(v));
        binding.imageStickerLayout.rotateButton.setOnClickListener(v -> onFlipHorizontalClick(v));
        binding.bgEffectLayout.closeImage.setOnClickListener(v -> onOverlayCloseClick(v));

        binding.imageStickerLayout.outlineLayout.setOnClickListener(v -> onOpacityTabClick(v));
        binding.imageStickerLayout.styleLayout.setOnClickListener(v -> onRotationTabClick(v));
        binding.imageStickerLayout.pasteLayout.setOnClickListener(v -> onEraserClick(v));
        binding.imageStickerLayout.copyLayout.setOnClickListener(v -> onCropClick(v));
        binding.imageStickerLayout.lockLayout.setOnClickListener(v -> onShapeCropClick(v));

        binding.imageStickerLayout.opacitySeekBar.setOnSeekBarChangeListener(this);
        binding.bgEffectLayout.opacitySeekBar.setOnSeekBarChangeListener(this);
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
        binding.bgBlurLayout.blurSeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerLayout.lockButton.setOnClickListener(v -> onPickColorClick(v));
        binding.bgChangerLayout.rowThree.setOnClickListener(v -> onBackgroundClick(v));

        binding.rotateImage.setOnClickListener(v -> onToggleBottomPanelClick(v));
        loadFontList();

        binding.textStickerLayout.imageView8.setOnClickListener(v -> onShowColorPickerClick(v));
        binding.textStickerLayout.imageView13.setOnClickListener(v -> onColorPickerReset(v));

        replaceFragment();
        setupToolList();

        // rgbcolors.json is parsed twice: colorPalette stays plain for the template-colour list,
        // and the second copy gets a null entry at 0 as the reset item.
        String q = imageUtils.readAssetFile("rgbcolors.json", this);
        colorPalette = new JsonParser().fromJson(q, ColorPalette.class);

        ColorPalette colorPalette2 = new JsonParser().fromJson(q, ColorPalette.class);
        colorPalette2.getColors().add(0, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imageStickerLayout.itemList.setLayoutManager(linearLayoutManager);
        binding.textStickerLayout.recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textStickerLayout.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        ColorAdapter colorAdapter = new ColorAdapter(colorPalette2.getColors());
        binding.imageStickerLayout.itemList.setAdapter(colorAdapter);
        // One adapter instance serves both the image and the text colour lists; their click
        // handlers differ.
        binding.textStickerLayout.recyclerView2.setAdapter(colorAdapter);

        binding.imageStickerLayout.itemList.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onPaletteColorSelected(colorPalette2, position)));
        binding.textStickerLayout.recyclerView4.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onPaletteItemSelected(position)));
        binding.textStickerLayout.recyclerView2.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> onPaletteTextColorSelected(colorPalette2, position)));

        binding.textStickerLayout.imageView2.setOnClickListener(v -> onPickColorDialogClick(v));
        binding.imageStickerLayout.flipButton.setOnClickListener(v -> onColorPickerClick(v));
        binding.bgChangerLayout.rowFour.setOnClickListener(v -> onClick(v));
        binding.closeImage.setOnClickListener(v -> onUndoClick(v));
        binding.alignImage.setOnClickListener(v -> onRedoClick(v));
        // The leave panel's draft and exit buttons, and the page photo frame's remove button
        binding.bottomLayout.setOnClickListener(v -> onSaveDraftClick(v));
        binding.contentLayout.setOnClickListener(v -> onSaveAndExitClick(v));
        binding.backImage.setOnClickListener(v -> onRemoveStickerClick(v));

        // These buttons use onTouch rather than clicks, so they repeat while the finger moves and
        // take one snapshot per press.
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

        binding.textStickerLayout.imageView18.setOnClickListener(v -> onDecreaseFirstSeekClick(v));
        binding.textStickerLayout.imageView19.setOnClickListener(v -> onIncreaseFirstSeekClick(v));
        binding.textStickerLayout.imageView20.setOnClickListener(v -> onDecreaseSecondSeekClick(v));
        binding.textStickerLayout.imageView21.setOnClickListener(v -> onIncreaseSecondSeekClick(v));
        binding.textStickerLayout.imageView16.setOnClickListener(v -> onPickColorAltClick(v));
        binding.textStickerLayout.imageView5.setOnClickListener(v -> onBringForwardClick(v));
        binding.textStickerLayout.imageView17.setOnClickListener(v -> onSendBackwardClick(v));
        binding.imageStickerLayout.undoButton.setOnClickListener(v -> onBringToFrontClick(v));
        binding.imageStickerLayout.layerButton.setOnClickListener(v -> onSendToBackClick(v));
    }

    /**
     * Adds a 1000 × 500 white image sticker, saved to cache so it has a file path. With three
     * image stickers and two texts on the main view, the new one is given layer index 3.
     */
    public void addBlankSticker() {
        Bitmap result = Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888);
        result.eraseColor(getResources().getColor(com.ai.businesscardmaker.visitingcardmaker.cardmaker.R.color.white));
        String processedPath = AppUtils.saveBitmapToCache(this, result);
        BitmapDrawable d2 = new BitmapDrawable(getResources(), result);
        backgroundDrawable = d2;
        ImageSticker frameSticker = new ImageSticker(d2);
        frameSticker.setImagePath(processedPath);
        imageStickerCount = 0;
        for (int i2 = 0; i2 < binding.stickerView.getStickerCount(); i2++) {
            if (binding.stickerView.getStickers().get(i2) instanceof ImageSticker) {
                imageStickerCount++;
            }
        }

        frameSticker.setLayerIndex(frameSticker, imageStickerCount);
        binding.stickerView.h(frameSticker, imageStickerCount);
        refreshUndoRedo();
        imageStickerCount++;
    }

    /**
     * Renders the card, scales it to the draft size (HD doubles 1050 × 600 to 2100 × 1200), saves
     * the background and sample images, exports the file unless it is a draft, and inserts a
     * database row. Any exception is only printed, and draftCount then stays as it was.
     */
    public void savePoster() {
        try {
            boolean withEffect = effectLoading;
            binding.previewImage.setDrawingCacheEnabled(true);
            bitmapCache = binding.previewImage.getDrawingCache();
            Bitmap finalBitmap = renderToBitmap();
            // The fallback dimensions apply only when no draft size has been recorded yet: the
            // canvas size.
            if (draftWidth == 0 || draftHeight == 0) {
                draftHeight = (int) canvasHeight3;
                draftWidth = (int) canvasWidth3;
            }
            if (hasBackgroundColor) {
                draftHeight = (int) designRecord.getHeight();
                draftWidth = (int) designRecord.getWidth();
            }
            Bitmap resizeExport;
            if (exportQuality.equalsIgnoreCase("hd")) {
                resizeExport = imageUtils.scaleBitmap(finalBitmap, draftWidth * 2, draftHeight * 2);
            } else {
                resizeExport = imageUtils.scaleBitmap(finalBitmap, draftWidth, draftHeight);
            }

            // This new local record shadows the field. The field is still read below for slots and
            // for the id of the design being replaced.
            CardTemplate designRecord = new CardTemplate();
            CardSample sample = new CardSample();
            String bgImage = AppUtils.saveBitmapToStorage(this, bitmapCache);

            backgroundInfo = new BackgroundStyle();
            backgroundInfo.setBackgroundImage(bgImage);
            designRecord.setBackgroundInfo(backgroundInfo);
            String configRemoved = "";
            // For templates with photo slots, the slot layer is captured as an image and saved as
            // the frame.
            if (hasBackgroundColor && this.designRecord != null && this.designRecord.getImageStickerJson() != null && this.designRecord.getImageStickerJson().size() > 0) {
                binding.loadingLayout.setDrawingCacheEnabled(true);
                frameBitmap = binding.loadingLayout.getDrawingCache();
                configRemoved = AppUtils.saveBitmapToStorage(this, frameBitmap);
                frameInfo = new FrameItem();
                frameInfo.setFrameImage(configRemoved);
            }
            designRecord.setFrameJson(frameInfo);
            designRecord.setHeight(draftHeight);
            designRecord.setWidth(draftWidth);

            sample.setWidth(draftWidth);
            sample.setHeight(draftHeight);

            designRecord.setIsOverlay(withEffect ? 1 : 0);
            designRecord.setOverlayname(overlayName);
            designRecord.setOverlayOpcity(binding.bgEffectLayout.opacitySeekBar.getProgress());

            // Each saved design takes the next sequence number kept in preferences
            String orderRaw = AppUtils.getPreference(this, "order", "0");
            int order;
            try {
                order = Integer.parseInt(orderRaw);
            } catch (Exception e) {
                e.printStackTrace();
                order = 0;
            }

            designRecord.setImageStickerJson(imageStickerInfos);
            designRecord.setTextInfo(posterItems);
            designRecord.setStickerInfo(stickerInfos);
            // The counter is stored already incremented: stored "4" inserts with order 4 and saves
            // "5"; an unparsable value counts as 0.
            AppUtils.setPreference(this, "order", "" + (order + 1));

            if (!finishOnSave) {
                saveBitmap(resizeExport);
                sample.setImagepath(imageFile2.getAbsolutePath());
                imageUtils.notifyImageSaved(imageFile2, this);
                // A PDF is written in addition to the image file, and its path replaces the image
                // path in the sample when it succeeds.
                if (exportFormat.equalsIgnoreCase("pdf")) {
                    String pdfPath = CardExportUtil.saveBitmapAsPdf(resizeExport);
                    if(pdfPath!=null) {
                        tempFile = new File(pdfPath);
                        sample.setImagepath(pdfPath);
                        imageUtils.notifyFileSaved(tempFile, this);
                    }
                }
            }
            String samplePath = AppUtils.saveBitmapToStorage(this, resizeExport);
            designRecord.setSample_image(samplePath);
            sample.setSample_image(samplePath);
            if (finishOnSave) {
                sample.setImagepath("");
            }
            configRemoved = this.designRecord != null ? this.designRecord.getId() : "";
            // The database receives the JSON record, the id of the design being replaced (empty if
            // none), the JSON sample and the order; the returned row id decides success.
            draftCount = dbHelper.insertPoster(jsonParser.toJson(designRecord), configRemoved, jsonParser.toJson(sample), order);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter is a colour int, not an index. It is applied to the current sticker, then
     * isAdjustingProgress is cleared and the draft rebuilt. A slot sticker also shows
     * stickerFrame.
     */
    public void applyStickerColor(int colorIndex) {
        binding.stickerView.c0(currentSticker, stickerView);
        if (stickerView != null && stickerView != binding.stickerView) {
            binding.stickerFrame.setVisibility(View.VISIBLE);
        }
        refreshUndoRedo();
        Sticker selected = currentSticker;
        if (selected instanceof ImageSticker) {
            // Both colour modes start from backgroundDrawable, the drawable saved at selection, so
            // picking colours one after another does not stack the effects.
            if (backgroundDrawable != null) {
                Bitmap colored;
                if (isDirty) {
                    // With isDirty the colour goes through c0 and o0 gets 3 if M() was 1 or 3,
                    // otherwise 2; without it, o0 gets 1 and the colour goes through W.
                    selected.c0(colorIndex);
                    if (selected.M() == 1 || selected.M() == 3) {
                        selected.o0(3);
                    } else
                        selected.o0(2);
                    colored = imageUtils.blendColor(AppUtils.drawableToBitmap(backgroundDrawable), colorIndex);
                } else {
                    selected.o0(1);
                    selected.W(colorIndex);
                    colored = imageUtils.tintBitmap(AppUtils.drawableToBitmap(backgroundDrawable), colorIndex);

                }
                selected.X(new BitmapDrawable(getResources(), colored));
                stickerView.W(selected);
            }

        } else if ((selected instanceof TextSticker) &&
                (((TextSticker) selected).getText() != null && !((TextSticker) selected).getText().isEmpty())) {
            TextSticker textSticker = (TextSticker) selected;
            if (isAdjustingProgress) {
                textSticker.setEffectColor(binding.textStickerLayout.seekBar10.getProgress(), colorIndex);
            } else
                textSticker.setTextColor(colorIndex);
            textSticker.refreshLayout();
            textSticker.refreshLayout();

            stickerView.W(textSticker);
        }
        isAdjustingProgress = false;
        buildPosterDraft();
    }

    /**
     * Converts and collects one main-view image sticker for savePoster; conversion errors only
     * skip that sticker.
     */
    public void addStickerInfo(ImageSticker imageSticker) {
        try {
            currentStickerInfo = CardExportUtil.toStickerInfo(imageSticker, this);
            stickerInfos.add(currentStickerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blur progress is recorded through b0 before the change. The blur is then reset to 0, and the
     * new image is shown unblurred and kept as the blur source.
     */
    public final void setBackgroundFromUri(Uri uri) {
        try {
            binding.stickerView.b0(binding.previewImage, binding.bgBlurLayout.blurSeekBar.getProgress());

            refreshUndoRedo();
            binding.bgChangerLayout.rowFour.setVisibility(View.VISIBLE);
            binding.bgBlurLayout.blurSeekBar.setProgress(0);

            backgroundBitmap = decodeBitmapFromUri(uri);
            String imagePath = ImageUtils.getPath(this, uri);
            binding.previewImage.setFile(imagePath);
            binding.previewImage.setImageBitmap(backgroundBitmap);
            buildPosterDraft();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onComplete() {
        onSaveSuccess();
    }

    /**
     * Lists the fonts directory into fontPaths, sorted, with "DEFAULT" first. An empty or missing
     * directory leaves the list empty, without "DEFAULT".
     */
    public void loadFontList() {
        File dir = new File(AppUtils.getDirectoryPath(this, "fonts"));
        File[] files = dir.listFiles();
        fontPaths.clear();
        if (files != null && files.length != 0) {
            for (File file : files) {
                fontPaths.add(file.getAbsolutePath());
            }
            Collections.sort(fontPaths);
            fontPaths.add(0, "DEFAULT");
        }
    }

    /**
     * Opens the URI through the content resolver, so file and content URIs both work. On failure
     * it shows a toast and returns null, which callers pass on.
     */
    public final Bitmap decodeBitmapFromUri(Uri uri) {
        Bitmap decodedBitmap = null;
        try {
            ParcelFileDescriptor openFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            decodedBitmap = BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor());
            openFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        return decodedBitmap;
    }

    /**
     * Converts and collects one slot sticker with its view for savePoster.
     */
    public void addImageStickerInfo(ImageSticker imageSticker, StickerView view) {
        try {
            imageStickerInfo = CardExportUtil.toImageStickerInfo(imageSticker, view);
            imageStickerInfos.add(imageStickerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a picked image as a new sticker on the main view. Files that AppUtils.needsResize flags
     * are scaled with a limit of 840. The sticker's index is the number of image stickers already
     * there.
     */
    public final void addImageStickerFromUri(Uri uri) {
        try {
            String imagePath = ImageUtils.getPath(this, uri);
            Bitmap bitmap = decodeBitmapFromUri(uri);
            Bitmap resizedBitmap = bitmap;
            if (AppUtils.needsResize(imagePath)) {
                resizedBitmap = AppUtils.resizeBitmap(bitmap, 840);
            }
            BitmapDrawable drawable = new BitmapDrawable(getResources(), resizedBitmap);
            backgroundDrawable = drawable;

            ImageSticker stickerImage = new ImageSticker(drawable);
            stickerImage.setImagePath(imagePath);
            imageStickerCount = 0;
            for (int i = 0; i < binding.stickerView.getStickerCount(); i++) {
                if (binding.stickerView.getStickers().get(i) instanceof ImageSticker) {
                    imageStickerCount++;
                }
            }
            stickerImage.setIndex(stickerImage, imageStickerCount);
            binding.stickerView.h(stickerImage, imageStickerCount);
            refreshUndoRedo();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Creates the StickerView for one photo slot: its id, its selection callbacks and a gray
     * placeholder. It positions the view from the slot's scaled template box and adds it to
     * loadingLayout. Loading from the database also places the saved photo at once.
     */
    public void addStickerView(com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker stickerInfo, int index) {
        stickerInfo.setId(index);
        imageStickerInfoMap.put(index, stickerInfo);

        StickerView newStickerView = new StickerView(this);
        newStickerView.setId(index);
        newStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, newStickerView);
                lastStickerView = newStickerView;
                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, newStickerView);
                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void c(@NonNull Sticker sticker) {
                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, newStickerView);
                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void e(@NonNull Sticker sticker) {
                // Slot selection callback: it records the slot view and sticker, saves the
                // drawable and source path for colouring and photo editing, and moves stickerFrame
                // around the sticker.
                currentSticker = sticker;
                lastStickerView = newStickerView;
                if (!ignoreSelection) {
                    onStickerSelected(sticker, newStickerView);
                }
                if (sticker instanceof ImageSticker) {
                    backgroundDrawable = sticker.r();
                    ((ImageSticker) sticker).setIndex(((ImageSticker) sticker), newStickerView.F(currentSticker));
                    currentFontName = ((ImageSticker) sticker).getSourcePath();
                }
                ignoreSelection = false;

                // elementIndex is taken from I(), so the edit and photo actions find this slot.
                elementIndex = sticker.I();
                // The frame is sized from N() and u() plus 4 and moved to w() − 2 and x() − 2,
                // giving a 2 px border on each side, rotated to the slot's angle.
                binding.stickerFrame.getLayoutParams().width = sticker.N() + 4;
                binding.stickerFrame.getLayoutParams().height = sticker.u() + 4;
                binding.stickerFrame.animate().rotation(stickerInfo.getAngle()).setDuration(0);
                binding.stickerFrame.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.stickerFrame.setVisibility(View.VISIBLE);


            }

            @Override
            public void f(@NonNull Sticker sticker) {
                if (sticker instanceof ImageSticker) {
                    imageStickerCount--;
                }
                binding.stickerView.c0(currentSticker, newStickerView);

                refreshUndoRedo();

                currentSticker = null;
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(@NonNull Sticker sticker) {
                stickerView = newStickerView;
                currentSticker = sticker;

                if (sticker instanceof ImageSticker) {
                    binding.imageStickerLayout.previewIcon.performClick();
                } else
                    showAddTextDialog(((TextSticker) sticker));
            }

            @Override
            public void h(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, newStickerView);

                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void i(@NonNull Sticker sticker) {
                currentSticker = sticker;
                if (!ignoreSelection) {
                    onStickerSelected(sticker, newStickerView);
                }

                lastStickerView = newStickerView;
                if (sticker instanceof ImageSticker) {
                    backgroundDrawable = sticker.r();
                    ((ImageSticker) sticker).setIndex(((ImageSticker) sticker), newStickerView.F(currentSticker));
                    currentFontName = ((ImageSticker) sticker).getSourcePath();
                }

                ignoreSelection = false;

                elementIndex = sticker.I();
                binding.stickerFrame.getLayoutParams().width = sticker.N() + 4;
                binding.stickerFrame.getLayoutParams().height = sticker.u() + 4;
                binding.stickerFrame.animate().rotation(stickerInfo.getAngle()).setDuration(0);
                binding.stickerFrame.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.stickerFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void j(@NonNull Sticker sticker) {
                refreshUndoRedo();
                onStickerSelected(sticker, newStickerView);
            }
        });

        // The view is 2 px larger than the slot and moved 2 px up and left, so the slot area is
        // centred inside.
        int width = Math.round(stickerInfo.getWidth() * scaleX) + 2;
        int height = Math.round(stickerInfo.getHeight() * scaleY) + 2;
        int xPos = Math.round(stickerInfo.getXPos() * scaleX) ;
        int yPos = Math.round(stickerInfo.getYPos() * scaleY) ;
        // Stickers with a colour option may have a different placement for the selected background
        if (stickerInfo.getColor_option() == 1) {
            if (!bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                try {
                    if (stickerInfo.getBgOption() != null) {
                        JSONObject jsonObject = new JSONObject(stickerInfo.getBgOption());

                            String valueString = jsonObject.getString(bgOptionKey);

                                JsonParser jsonParser = new JsonParser();
                                StickerLayer designRecord =
                                        jsonParser.fromJson(valueString, StickerLayer.class);

                                if (designRecord != null) {
                                    xPos = Math.round(designRecord.getxPos() * scaleX);
                                    yPos = Math.round(designRecord.getyPos() * scaleY);
                                    width = Math.round(designRecord.getWidth() * scaleX) + 2;
                                    height = Math.round(designRecord.getHeight() * scaleY) + 2;
                                }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        AppCompatImageView stickerChild = new AppCompatImageView(this);
        stickerChild.setId(index);
        stickerChild.setMaxWidth(width);
        stickerChild.setMaxHeight(height);
        // Padding of half the size minus 30 on each side leaves a 60 px area for the add icon: a
        // 300 × 200 slot gets 120 and 70.
        int padding = (width / 2) - 30;
        int padding1 = (height / 2) - 30;
        stickerChild.setPadding(padding, padding1, padding, padding1);
        stickerChild.postInvalidate();
        stickerChild.requestLayout();
        stickerChild.setBackgroundColor(Color.GRAY);
        stickerChild.setImageResource(R.drawable.ic_baseline_add);
        stickerChild.setVisibility(View.VISIBLE);
        newStickerView.addView(stickerChild);
        stickerChild.setOnClickListener(view -> onImageStickerTouched(stickerInfo, view));

        // Each slot rebinds the same button, so the last binding wins. The handler reads
        // elementIndex anyway.
        binding.lockImage.setOnClickListener(view -> onEditStickerClick(view));

        newStickerView.animate().x(xPos - 2).y(yPos - 2).setDuration(0);
        pageStickerViews.put(index, newStickerView);
        newStickerView.animate().rotation(stickerInfo.getAngle()).setDuration(0);

        binding.loadingLayout.addView(newStickerView, width, height);

        if (this.comeFromDb) {
            this.isRestoring = true;
            placeImageSticker(stickerInfo, index, newStickerView);
        }
    }

    /**
     * Enables or disables the undo and redo icons from I() and d() of the main view, then rebuilds
     * the draft, printing any error.
     */
    public void updateUndoRedoIcons() {
        AppCompatImageView undoButton;
        int undoIcon;
        if (binding.stickerView.I()) {
            undoButton = binding.closeImage;
            undoIcon = R.drawable.ic_editor_undo_arrow;
        } else {
            undoButton = binding.closeImage;
            undoIcon = R.drawable.ic_editor_undo_arrow_disable;
        }
        undoButton.setImageResource(undoIcon);

        AppCompatImageView redoButton;
        int redoIcon;
        if (binding.stickerView.d()) {
            redoButton = binding.alignImage;
            redoIcon = R.drawable.ic_editor_redo_arrow;
        } else {
            redoButton = binding.alignImage;
            redoIcon = R.drawable.ic_editor_redo_arrow_disable;
        }
        redoButton.setImageResource(redoIcon);

        try {
            buildPosterDraft();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts a photo into a slot view: it decodes the file, sizes the sticker from the slot box (or
     * the variant's box), adds it and hides the placeholder. Unless restoring, it selects the
     * sticker and rebuilds the draft; it always clears isRestoring.
     */
    public void placeImageSticker(com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker imageStickerInfo, int stickerId, StickerView stickerView) {
        Bitmap loadBitmapByDensity = decodeBitmapFromUri(Uri.fromFile(new File(imageStickerInfo.getImageStickerImage())));
        int width = ((int) (imageStickerInfo.getWidth() * this.scaleX)) + 1;
        int height = ((int) (imageStickerInfo.getHeight() * this.scaleY)) + 1;
        int xPos = (int) (imageStickerInfo.getXPos() * this.scaleX);
        int yPos = (int) (imageStickerInfo.getYPos() * this.scaleY);
        // Use the position and size stored for the selected background option, if there is one
        if (imageStickerInfo.getColor_option() == 1 && !this.bgOptionKey.equalsIgnoreCase("bg_option_1")) {
            try {
                if (imageStickerInfo.getBgOption() != null) {
                    String bgOptionJson = new JSONObject(imageStickerInfo.getBgOption()).getString(this.bgOptionKey);
                    StickerLayer stickerLayer = new JsonParser().fromJson(bgOptionJson, StickerLayer.class);
                    if (stickerLayer != null) {
                        xPos = Math.round(stickerLayer.getxPos() * this.scaleX);
                        yPos = Math.round(stickerLayer.getyPos() * this.scaleY);
                        width = Math.round(stickerLayer.getWidth() * this.scaleX) + 1;
                        height = Math.round(stickerLayer.getHeight() * this.scaleY) + 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // When the target view already has stickers, the current sticker of lastStickerView is
            // passed to T before the new one is added.
            if (stickerView.getStickers().size() > 0) {
                StickerView previousView = this.lastStickerView;
                previousView.T(previousView.getCurrentSticker());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), loadBitmapByDensity);
        com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker currentSticker = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(bitmapDrawable, width + 1, height + 1);
        currentSticker.j0(0.0f);
        currentSticker.k0(1.0f);
        currentSticker.setColorOption(imageStickerInfo.getColor_option());
        currentSticker.setBgOption(imageStickerInfo.getBgOption());
        currentSticker.Y(0.0f);
        currentSticker.Z(0.0f);
        currentSticker.d0(xPos);
        currentSticker.e0(yPos);
        currentSticker.i0(stickerId);
        currentSticker.setImagePath(imageStickerInfo.getImageStickerImage());
        try {
            stickerView.getChildAt(0).setVisibility(View.GONE);
            // In replace mode the sticker goes in through i with arguments 2 and −1; otherwise
            // through k.
            if (AppUtils.isReplaceMode) {
                stickerView.setReplace(true);
                stickerView.i(currentSticker, 2, -1);
            } else {
                stickerView.k(currentSticker);
            }
            if (!this.isRestoring) {
                stickerView.setCurrentSticker(currentSticker);
                stickerView.invalidate();
            }
        } catch (Exception e) {
            if (AppUtils.isReplaceMode) {
                stickerView.setReplace(true);
                stickerView.i(currentSticker, 2, -1);
            } else {
                stickerView.k(currentSticker);
            }
            if (!this.isRestoring) {
                stickerView.setCurrentSticker(currentSticker);
                stickerView.invalidate();
            }
        }
        if (!this.isRestoring) {
            buildPosterDraft();
        }
        this.isRestoring = false;
    }

    /**
     * Converts and collects one text sticker for savePoster; canvasState keeps the last converted
     * layer.
     */
    public void addTextLayer(TextSticker textSticker) {
        try {
            TextLayer textLayer = canvasState = CardExportUtil.toTextStickerInfo(textSticker);
            posterItems.add(textLayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shrinks the canvas to the template's aspect. A 1050 × 600 template (ratio 1.75) on a 1080 ×
     * 1600 area gives height 617, scaleX 1080 / 1050 ≈ 1.029 and scaleY 617 / 600 ≈ 1.028. The
     * one-shot layout listener then stores the real size and continues with applyDesignSettings.
     */
    public void resizeCanvas() {
        float ratio = designRecord.getWidth() / designRecord.getHeight();
        float canvasWidth = this.canvasWidth3;
        float canvasHeight = this.canvasHeight3;
        if (ratio >= canvasWidth / canvasHeight) {
            this.canvasHeight3 = (int) (canvasWidth / ratio);
        } else {
            this.canvasWidth3 = (int) (canvasHeight * ratio);
        }
        scaleX = this.canvasWidth3 / designRecord.getWidth();
        scaleY = this.canvasHeight3 / designRecord.getHeight();
        binding.cardContainer.getLayoutParams().width = (int) this.canvasWidth3;
        binding.cardContainer.getLayoutParams().height = (int) this.canvasHeight3;
        binding.cardContainer.invalidate();
        binding.cardContainer.requestLayout();
        ViewTreeObserver viewTreeObserver = binding.cardContainer.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    CreatePosterActivity.this.binding.cardContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CreatePosterActivity activity = CreatePosterActivity.this;
                    activity.canvasWidth3 = activity.binding.cardContainer.getWidth();
                    CreatePosterActivity activity1 = CreatePosterActivity.this;
                    activity1.canvasHeight3 = activity1.binding.cardContainer.getHeight();
                    CreatePosterActivity.this.applyDesignSettings();
                }
            });
        }
    }

    /**
     * Loads the background with Glide, bypassing the memory and disk caches. The listener fits the
     * canvas to the loaded bitmap, and returning false lets Glide still set the image into
     * previewImage. A load failure leaves the canvas size unchanged.
     */
    public void loadBackgroundImage(Uri uri) {
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            String path = ImageUtils.getPathFromUri(this, uri);
            this.binding.previewImage.setFile(path);
            Glide.with(this).asBitmap().load(uri).apply(options)
                    .listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
                        DataSource dataSource, boolean isFirstResource) {
                    CreatePosterActivity.this.fitCanvasToBitmap(bitmap);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException exception, Object model,
                        Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
            }).into(this.binding.previewImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.binding.progressBar.setVisibility(View.GONE);
        // In image mode the font and template-colour adapters are set here, since restoreDesign
        // does not run.
        FontAdapter adapter = fontAdapter = new FontAdapter(fontPaths, this::setFontPath);
        this.binding.textStickerLayout.recyclerView1.setAdapter(adapter);
        this.binding.textStickerLayout.recyclerView4.setAdapter(new ColorAdapter(colorPalette.getColors()));
    }

    /**
     * Puts a picked or cropped image into the current sticker. Replace mode swaps in a new sticker
     * at the same index with values from the old one; otherwise only the drawable and path change.
     * isReplaceMode is cleared at the end in every case.
     */
    public final void applyPickedImage(Uri uri) {
        bgPickerActive = false;
        try {
            Bitmap loadBitmapByDensity = decodeBitmapFromUri(uri);
            String path = ImageUtils.getPathFromUri(CreatePosterActivity.this, uri);
            Bitmap bitmap2 = AppUtils.needsResize(path) ? AppUtils.scaleBitmap(loadBitmapByDensity, 840) : loadBitmapByDensity;

            backgroundDrawable = new BitmapDrawable(getResources(), bitmap2);

            if (AppUtils.isReplaceMode) {
                binding.stickerView.c0(currentSticker, stickerView);
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) currentSticker;
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker addOneImageSticker = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(backgroundDrawable);
                // The new sticker takes r0(), E() and J() from the old one, with Y and Z set to 0
                // and k0 to 1.
                addOneImageSticker.V(imageSticker.r0());
                addOneImageSticker.g0(imageSticker.E());
                addOneImageSticker.Y(0.0f);
                addOneImageSticker.Z(0.0f);
                addOneImageSticker.j0(imageSticker.J());
                addOneImageSticker.k0(1.0f);
                addOneImageSticker.setImagePath(path);
                if (backgroundDrawable == null) {
                    Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
                } else {
                    int index = stickerView.F(currentSticker);
                    if (stickerView != binding.stickerView) {
                        binding.stickerFrame.getLayoutParams().width = currentSticker.N() + 4;
                        binding.stickerFrame.getLayoutParams().height = currentSticker.u() + 4;
                        binding.stickerFrame.animate().rotation(currentImageSticker.getAngle()).setDuration(0);
                        binding.stickerFrame.animate().x((int) currentSticker.w() - 2).y((int) currentSticker.x() - 2).setDuration(0);
                        binding.stickerFrame.setVisibility(View.VISIBLE);
                    }
                    stickerView.setReplace(true);
                    stickerView.T(currentSticker);
                    stickerView.i(addOneImageSticker, 2, index);
                    addOneImageSticker.syncLayer(addOneImageSticker, index);
                    refreshUndoRedo();
                }
            } else {
                binding.stickerView.c0(currentSticker, stickerView);
                currentSticker.X(backgroundDrawable);
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker2 = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) currentSticker;
                imageSticker2.setImagePath(path);
                imageSticker2.syncLayer(imageSticker2, stickerView.F(currentSticker));
                stickerView.W(imageSticker2);
                refreshUndoRedo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        AppUtils.isReplaceMode = false;
    }

    public final void setupToolList() {
        colorPicker = new OverlayAdapter();
        binding.bgEffectLayout.overlayRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.bgEffectLayout.overlayRecycler.setHasFixedSize(true);
        binding.bgEffectLayout.overlayRecycler.setAdapter(colorPicker);
        CreatePosterActivity activity = this;
        binding.bgEffectLayout.overlayRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> activity.onBgOptionSelected(position)));
    }

    /**
     * Skips when there is no current view or H() reports true; otherwise E runs and the view is
     * invalidated.
     */
    public void deselectSticker() {
        if (stickerView != null && !stickerView.H()) {
            stickerView.E();
            stickerView.invalidate();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (!(i2 == 0 || intent == null)) {
            try {
                // 69 is UCrop's request code: the cropped photo goes into the remembered slot
                // model and view.
                if (i == 69) {
                    Uri data = UCrop.getOutput(intent);
                    currentImageSticker.setImageStickerImage(ImageUtils.getPathFromUri(this, data));
                    placeImageSticker(currentImageSticker, currentImageSticker.getId(), lastStickerView);
                } else if (i == 77) {
                    currentImageSticker.setImageStickerImage(FilterLoader.tempPath);
                    placeImageSticker(currentImageSticker, currentImageSticker.getId(), lastStickerView);
                } else if (i == 1016 || i == 6900 || i == 1011) {
                    if (this.bgPickerActive) {
                        applyPickedImage(intent.getData());
                    } else {
                        addImageStickerFromUri(intent.getData());
                    }
                } else if (i == 1017) {
                    this.binding.stickerView.c0(this.currentSticker, this.stickerView);

                    Bitmap bitmap = decodeBitmapFromUri(intent.getData());
                    String path = ImageUtils.getPathFromUri(this, intent.getData());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                    this.backgroundDrawable = bitmapDrawable;
                    this.currentSticker.X(bitmapDrawable);
                    com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) this.currentSticker;
                    imageSticker.setImagePath(path);
                    imageSticker.syncLayer(imageSticker, this.stickerView.F(this.currentSticker));
                    this.stickerView.W(imageSticker);
                    refreshUndoRedo();
                } else if (i == 1010) {
                    setBackgroundFromUri(intent.getData());
                } else if (i == 1012) {
                    // Raised so that the selection callback that colouring may trigger does not
                    // reopen panels.
                    ignoreSelection = true;
                    applyStickerColor(AppUtils.pickedColor);
                }

                // Every accepted result is also offered to ImagePicker, which calls back only for
                // its own requests.
                ImagePicker.handleActivityResult(i, i2, intent, this, new ImagePickerCallback() {
                    @Override
                    public void onError(Exception exception, ImagePicker.PickerSource source, int type) {
                    }

                    @Override
                    public void onImagesPicked(List<File> list, ImagePicker.PickerSource source, int type) {
                        try {
                            Uri fromFile = Uri.fromFile(list.get(0));
                            int pickRequest = elementIndex;
                            // elementIndex 1308 means a slot photo: it is cropped to the slot's
                            // aspect, or to the variant's box, and the result comes back as code
                            // 69.
                            if (pickRequest == CreatePosterActivity.this.activeTab) {
                                String str4 = "scv" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(System.currentTimeMillis())) + ".png";
                                AppUtils appUtils = imageUtils;

                                CreatePosterActivity activity5 = CreatePosterActivity.this;
                                File file = new File(AppUtils.getFolderPath(activity5, ".Create"), str4);
                                float width = currentImageSticker.getWidth();
                                float height = currentImageSticker.getHeight();

                                if (currentImageSticker.getColor_option() == 1 && !bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                                    try {
                                        if (currentImageSticker.getBgOption() != null) {
                                            JSONObject jsonObject = new JSONObject(currentImageSticker.getBgOption());
                                            String bgOptionJson = jsonObject.getString(bgOptionKey);
                                            JsonParser canvasSize = new JsonParser();
                                            StickerLayer stickerLayer = canvasSize.fromJson(bgOptionJson, StickerLayer.class);
                                            if (stickerLayer != null) {
                                                width = Math.round(stickerLayer.getWidth() * scaleX);
                                                height = Math.round(stickerLayer.getHeight() * scaleY);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                UCrop.of(fromFile, Uri.fromFile(file)).withAspectRatio(width, height).withMaxResultSize((int) canvasWidth2, (int) canvasHeight2).start(CreatePosterActivity.this);
                            } else if (pickRequest == CreatePosterActivity.this.backgroundColor) {
                                if (bgPickerActive) {
                                    AppUtils.cropOval = false;
                                    AppUtils.cropWidth = currentSticker.q();
                                    AppUtils.cropHeight = currentSticker.n();
                                    AppUtils.cropFreeStyle = false;
                                    AppUtils.cropFromSticker = true;
                                    Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                                    intent.setData(fromFile);
                                    startActivityIfNeeded(intent, 6900);
                                } else {
                                    returnImageFromPicker(CreatePosterActivity.this, fromFile);
                                }
                            }
                            elementIndex = 0;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ignoreSelection = false;
    }

    /**
     * Closes open editing panels first, then the tool panel, and only then toggles the leave
     * panel. Any exception also toggles the leave panel.
     */
    @Override
    public void onBackPressed() {
        try {
            ProgressDialog progressDialog3 = progressDialog2;
            if (progressDialog3 != null && progressDialog3.isShowing()) {
                progressDialog3.dismiss();
                this.progressDialog2 = null;
            }

            binding.stickerFrame.setVisibility(View.GONE);
            if (binding.textStickerLayout.relativeLayout1.getVisibility() == View.VISIBLE
                    || binding.imageStickerLayout.tabLayout.getVisibility() == View.VISIBLE
                    || binding.bgBlurLayout.blurLayout.getVisibility() == View.VISIBLE
                    || binding.bgEffectLayout.effectLayout.getVisibility() == View.VISIBLE) {

                stickerView.h0();
                stickerView.setLocked(true);
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgBlurLayout.blurLayout.setVisibility(View.GONE);
                binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
                stickerView.setLocked(false);
            } else {
                if (binding.cardFrame.getVisibility() == View.VISIBLE) {
                    binding.cardFrame.setVisibility(View.GONE);
                } else {
                    toggleLayerPanel();
                }
            }
        } catch (Exception e) {
            toggleLayerPanel();
        }
    }

    /**
     * Shared click handler for the main-menu rows and both sticker panels. It first clears
     * fontSelected, effectSelected and bgPickerActive; only the replace action sets bgPickerActive
     * again.
     */
    @Override
    public void onClick(View v) {
        this.fontSelected = false;
        this.effectSelected = false;

        this.bgPickerActive = false;

        try {
            int i = v.getId();
            if (i == R.id.btnAddText) {
                showAddTextDialog(null);
            } else if (i == R.id.btnAddImage) {
                // Asks for READ_MEDIA_IMAGES on API 33 and above, otherwise
                // WRITE_EXTERNAL_STORAGE, together with CAMERA.
                new PermissionRequester(this).request(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    onLogoPermissionResult(aBoolean);
                });
            } else if (i == R.id.btnEffect) {
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgBlurLayout.blurLayout.setVisibility(View.VISIBLE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.GONE);
                binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
            } else if (i == R.id.btnBlur) {
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgBlurLayout.blurLayout.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.GONE);
                binding.bgEffectLayout.effectLayout.setVisibility(View.VISIBLE);
            } else if (i == R.id.iv_close_layoutblurView) {
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
                binding.bgBlurLayout.blurLayout.setVisibility(View.GONE);
                binding.bgEffectLayout.effectLayout.setVisibility(View.GONE);
            } else if (i == R.id.lay_sticker_rotation) {
                // Rotation bars run 0 to 360 with 180 as zero: an angle of 45 sets 225, and
                // onProgressChanged subtracts 180 again.
                binding.imageStickerLayout.rotationSeekBar.setProgress(((int) currentSticker.m()) + 180);
                resetTabStyles(binding.imageStickerLayout.labelNine, binding.imageStickerLayout.arrangeLayout);
            } else if (i == R.id.lay_sticker_color) {
                isDirty = false;
                binding.imageStickerLayout.gradientLayout.setVisibility(View.GONE);
                binding.imageStickerLayout.itemList.scrollToPosition(0);

                resetTabStyles(
                        binding.imageStickerLayout.labelTwo,
                        binding.imageStickerLayout.gradientLayout
                );

            } else if (i == R.id.lay_sticker_control) {
                resetTabStyles(binding.imageStickerLayout.labelThree, binding.imageStickerLayout.borderLayout);
            } else if (i == R.id.lay_sticker_hue) {
                isDirty = true;
                binding.imageStickerLayout.itemList.scrollToPosition(0);

                resetTabStyles(binding.imageStickerLayout.labelSeven, binding.imageStickerLayout.gradientLayout);

            } else if (i == R.id.lay_sticker_flip) {
                isDirty = true;
                binding.imageStickerLayout.itemList.scrollToPosition(0);
                resetTabStyles(binding.imageStickerLayout.labelSix, binding.imageStickerLayout.deleteLayout);
            } else if (i == R.id.lay_sticker_opacity) {
                hasChanges = false;
                resetTabStyles(binding.imageStickerLayout.labelEight, binding.imageStickerLayout.alignLayout);
            } else if (i == R.id.lay_sticker_Zoom) {
                // Zoom bars restart at 50, the neutral value, so each later change only scales
                // relative to the current size.
                binding.imageStickerLayout.transparencySeekBar.setProgress(50);
                resetTabStyles(binding.imageStickerLayout.labelTen, binding.imageStickerLayout.layerLayout);
            } else if (i == R.id.lay_text_rotation) {
                binding.textStickerLayout.seekBar2.setProgress(((int) currentSticker.m()) + 180);
                selectTab(binding.textStickerLayout.linearLayout20, binding.textStickerLayout.customTextView15);
            } else if (i == R.id.lay_edit) {
                Sticker b = currentSticker;
                if (b instanceof TextSticker) {
                    showAddTextDialog((TextSticker) binding.stickerView.getCurrentSticker());
                }
            } else if (i == R.id.btn_up_down) {
                binding.stickerFrame.setVisibility(View.GONE);
                currentSticker = null;
                stickerView.h0();
                stickerView.setLocked(true);
                binding.imageStickerLayout.tabLayout.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
                stickerView.setLocked(false);
            } else if (i == R.id.lay_backgnd_control) {
                selectTab(binding.textStickerLayout.linearLayout23, binding.textStickerLayout.customTextView8);
            } else if (i == R.id.lay_bg_opacity) {
                selectTab(binding.textStickerLayout.linearLayout25, binding.textStickerLayout.customTextView10);
            } else if (i == R.id.lay_opacity) {
                hasChanges = false;
                selectTab(binding.textStickerLayout.linearLayout32, binding.textStickerLayout.textView3);
            } else if (i == R.id.lay_sticker_duplicate || i == R.id.lay_text_duplicate) {
                CardExportUtil.duplicateSticker(this, this.currentSticker, binding.stickerView);
                buildPosterDraft();
            } else if (i == R.id.lay_sticker_replace) {
                this.bgPickerActive = true;
                AppUtils.replaceSticker(this, this.currentSticker);
            } else if (i == R.id.lay_letterspacing_control) {
                hasChanges = false;
                selectTab(binding.textStickerLayout.linearLayout30, binding.textStickerLayout.customTextView13);
            } else if (i == R.id.lay_linespace_control) {
                hasChanges = false;
                selectTab(binding.textStickerLayout.linearLayout31, binding.textStickerLayout.customTextView14);
            } else if (i == R.id.lay_shadow_control) {
                hasChanges = false;
                selectTab(binding.textStickerLayout.linearLayout34, binding.textStickerLayout.customTextView19);
            } else if (i == R.id.lay_text_style_control) {
                selectTab(binding.textStickerLayout.linearLayout35, binding.textStickerLayout.customTextView21);
            } else if (i == R.id.lay_text_zoom) {
                binding.textStickerLayout.seekBar3.setProgress(50);
                selectTab(binding.textStickerLayout.linearLayout21, binding.textStickerLayout.customTextView16);
            } else if (i == R.id.lay_colors_control) {
                selectTab(binding.textStickerLayout.linearLayout27, binding.textStickerLayout.customTextView12);
            } else if (i == R.id.lay_bg_width) {
                selectTab(binding.textStickerLayout.linearLayout26, binding.textStickerLayout.customTextView11);
            } else if (i == R.id.lay_bg_height) {
                selectTab(binding.textStickerLayout.linearLayout24, binding.textStickerLayout.customTextView9);
            } else if (i == R.id.lay_edit_control) {
                selectTab(binding.textStickerLayout.linearLayout1, binding.textStickerLayout.customTextView20);
            } else if (i == R.id.lay_fonts_control) {
                String fdname = ((TextSticker) currentSticker).getFontName();
                if (this.fontPaths.contains(fdname) && this.fontAdapter != null) {
                    int posFdname = this.fontPaths.indexOf(fdname);
                    this.fontAdapter.setSelectedIndex(posFdname);
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) this.binding.textStickerLayout.recyclerView1.getLayoutManager();
                        int lastPos = layoutManager.findLastVisibleItemPosition();
                        int firstPos = layoutManager.findFirstVisibleItemPosition();
                        int midDiff = (lastPos - firstPos) / 2;
                        layoutManager.scrollToPositionWithOffset(posFdname, 0);
                        binding.textStickerLayout.recyclerView1.setScrollY(midDiff);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                selectTab(binding.textStickerLayout.linearLayout28, binding.textStickerLayout.textView2);
            } else if (i == R.id.btnCapitalFont) {
                Sticker b2 = this.currentSticker;
                if (b2 instanceof TextSticker) {
                    this.binding.stickerView.selectSticker(b2, this.stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker = (TextSticker) this.currentSticker;
                    float width = staticSticker.q();
                    String current = staticSticker.getText();
                    // Toggles between title case and upper case
                    if (staticSticker.isAllCaps() && current != null) {
                        staticSticker.setAllCaps(false);
                        String[] words = current.split(" ");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String word : words) {
                            if (word.length() > 0) {
                                stringBuilder.append(word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase());
                                stringBuilder.append(" ");
                            }
                        }
                        current = stringBuilder.toString();
                        staticSticker.setText(current);
                    } else if (current != null) {
                        current = current.toUpperCase();
                        staticSticker.setAllCaps(true);
                        staticSticker.setText(current);
                    }
                    staticSticker.refresh();
                    staticSticker.refresh();

                    // Keeps right- and center-aligned text anchored after its width changed
                    Matrix matrix;
                    if (staticSticker.getHorizontalAlign() == 3) {
                        float dx = width - staticSticker.q();
                        matrix = staticSticker.E();
                        matrix.postTranslate(dx, 0.0f);
                        staticSticker.g0(matrix);
                    } else if (staticSticker.getHorizontalAlign() == 2) {
                        float dx2 = (width - staticSticker.q()) / 2.0f;
                        matrix = staticSticker.E();
                        matrix.postTranslate(dx2, 0.0f);
                        staticSticker.g0(matrix);
                    }
                    staticSticker.refresh();

                    this.stickerView.W(staticSticker);
                }
            } else if (i == R.id.btnBoldFont) {
                Sticker b3 = this.currentSticker;
                if (b3 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b3, stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker2 = (TextSticker) this.currentSticker;
                    Typeface typeface = staticSticker2.getTypeface();
                    // Bold off keeps italic (style 2) or goes normal; bold on gives style 3 with
                    // italic or BOLD without it.
                    if (staticSticker2.isBold() && staticSticker2.isItalic()) {
                        staticSticker2.setBold(false);
                        typeface = Typeface.create(typeface, 2);
                    } else if (staticSticker2.isBold()) {
                        staticSticker2.setBold(false);
                        typeface = Typeface.create(typeface, Typeface.NORMAL);
                    } else {
                        staticSticker2.setBold(true);
                        if (staticSticker2.isItalic()) {
                            typeface = Typeface.create(typeface, 3);
                        } else {
                            typeface = Typeface.create(typeface, Typeface.BOLD);
                        }
                    }
                    staticSticker2.setTypeface(typeface);
                    staticSticker2.refresh();
                    staticSticker2.refresh();
                    this.stickerView.W(staticSticker2);
                }
            } else if (i == R.id.btnItalicFont) {
                Sticker b4 = this.currentSticker;
                if (b4 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b4, stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker3 = (TextSticker) this.currentSticker;
                    Typeface typeface2 = staticSticker3.getTypeface();
                    // Italic off keeps bold or goes normal; italic on gives style 3 with bold or
                    // style 2 without it.
                    if (staticSticker3.isBold() && staticSticker3.isItalic()) {
                        staticSticker3.setItalic(false);
                        typeface2 = Typeface.create(typeface2, Typeface.BOLD);
                    } else if (staticSticker3.isItalic()) {
                        staticSticker3.setItalic(false);
                        typeface2 = Typeface.create(typeface2, Typeface.NORMAL);
                    } else {
                        staticSticker3.setItalic(true);
                        if (staticSticker3.isBold()) {
                            typeface2 = Typeface.create(typeface2, 3);
                        } else {
                            typeface2 = Typeface.create(typeface2, 2);
                        }
                    }
                    staticSticker3.setTypeface(typeface2);
                    staticSticker3.refresh();
                    staticSticker3.refresh();
                    this.stickerView.W(staticSticker3);
                }
            } else if (i == R.id.btnUnderlineFont) {
                Sticker b5 = this.currentSticker;
                if (b5 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b5, this.stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker4 = (TextSticker) this.currentSticker;
                    staticSticker4.setUnderline(!staticSticker4.isUnderline());
                    staticSticker4.refresh();
                    staticSticker4.refresh();
                    this.stickerView.W(staticSticker4);
                }
            } else if (i == R.id.btnAlignMentFont) {
                Sticker b6 = this.currentSticker;
                if (b6 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b6, this.stickerView);
                    refreshUndoRedo();


                    // The left, centre and right buttons set alignment type 1, 2 or 3 together
                    // with the matching layout alignment, the same codes addTextSticker reads.
                    TextSticker staticSticker5 = (TextSticker) this.currentSticker;
                    staticSticker5.setHorizontalAlign(1);
                    staticSticker5.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                    staticSticker5.refresh();
                    staticSticker5.refresh();
                    this.stickerView.W(staticSticker5);
                }
            } else if (i == R.id.btnCenterFont) {
                Sticker b7 = this.currentSticker;
                if (b7 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b7, this.stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker6 = (TextSticker) this.currentSticker;
                    staticSticker6.setHorizontalAlign(2);
                    staticSticker6.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                    staticSticker6.refresh();
                    staticSticker6.refresh();
                    this.stickerView.W(staticSticker6);
                }
            } else if (i == R.id.btnRightFont) {
                Sticker b8 = this.currentSticker;
                if (b8 instanceof TextSticker) {
                    binding.stickerView.selectSticker(b8, this.stickerView);
                    refreshUndoRedo();


                    TextSticker staticSticker7 = (TextSticker) this.currentSticker;
                    staticSticker7.setTextAlignment(Layout.Alignment.ALIGN_OPPOSITE);
                    staticSticker7.setHorizontalAlign(3);
                    staticSticker7.refresh();
                    staticSticker7.refresh();
                    this.stickerView.W(staticSticker7);
                }
            } else if (i == R.id.btn_up_down1) {
                this.currentSticker = null;
                this.stickerView.h0();
                this.stickerView.setLocked(true);

                binding.textStickerLayout.relativeLayout1.setVisibility(View.GONE);
                binding.bgChangerLayout.panelLeft.setVisibility(View.VISIBLE);
                this.stickerView.setLocked(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PosterBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // initPoster is delayed by 200 ms on a background looper and then posted back to the UI
        // thread, so the layout is in place before it runs.
        HandlerThread handlerThread = new HandlerThread("Create Fragment");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> postInitPoster(), 200);
    }

    /**
     * Live seek-bar handler. Overlay and blur bars work without a sticker; the others do nothing
     * while currentSticker is null.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        try {
            if (seekBar.getId() == R.id.sk_overlay_opacity) {
                // Overlay alpha is progress / 100, so 75 gives 0.75.
                binding.shareImage.setAlpha(((float) i2) / 100.0f);
            } else if (seekBar.getId() == R.id.sk_blur_opacity) {
                // Only the label follows the blur bar here; the blur is rendered in
                // onStopTrackingTouch.
                binding.bgBlurLayout.blurLabel.setText("" + binding.bgBlurLayout.blurSeekBar.getProgress());
            } else if (currentSticker == null) {
            } else {
                switch (seekBar.getId()) {
                    case R.id.alpha_seekBar:
                        int i3 = (i2 * 100) / 255;
                        binding.imageStickerLayout.subtitleText.setText("" + i3);
                        currentSticker.V(i2);
                        stickerView.W(currentSticker);
                        return;
                    case R.id.seekBar2:

                        setOpacity(i2);
                        return;

                    case R.id.seekBar_zoom:
                    case R.id.seekBar_text_zoom:

                        // Each event passes 0.95 to setZoom when the value fell below oldZoomLevel
                        // and 1.05 when it rose; a value of exactly 50 passes nothing.
                        stickerView.l0();
                        if (i2 != 50) {
                            if (oldZoomLevel > i2) {
                                stickerView.setZoom(0.95f);
                            } else {
                                stickerView.setZoom(1.05f);
                            }
                        }
                        oldZoomLevel = i2;
                        return;

                    case R.id.seekBar_rotation:
                    case R.id.seekBar_text_rotation:

                        stickerView.k0();
                        // Progress 225 passes 45 and progress 0 passes −180.
                        stickerView.setRotation(i2 - 180);
                        return;


                    case R.id.sk_bg_opacity:
                        TextSticker textSticker = (TextSticker) currentSticker;
                        int i4 = (i2 * 100) / 255;
                        binding.textStickerLayout.customTextView3.setText("" + i4);
                        updateStickerColor(textSticker.getBackgroundColor(), i2);
                        return;
                    case R.id.sk_shadow:
                        TextSticker shadowSticker = (TextSticker) currentSticker;
                        binding.textStickerLayout.customTextView6.setText("" + i2);
                        shadowSticker.setShadow(i2, shadowSticker.getShadowColor());
                        shadowSticker.updateLayout();
                        return;

                    case R.id.seekLetterSpacing:
                        binding.textStickerLayout.textView1.setText("" + i2);
                        // Progress 5 passes 0.1, the inverse of the conversion in
                        // onStickerSelected.
                        applyStickerOpacity(((float) (i2 * 2)) / 100.0f);


                        return;
                    case R.id.seekLineSpacing:

                        float progress = ((float) ((i2 + 20) * 5)) / 100.0f;
                        if (progress > 0.0f) {
                            applyOpacity(progress);
                        }
                        binding.textStickerLayout.customTextView7.setText("" + i2);
                        ((TextSticker) currentSticker).setLineSpacing(i2);
                        return;


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Records one snapshot per drag: blur progress through b0 for the blur bar, the sticker
        // through c0 for any other bar.
        try {
            if (!isOpacityChangeActive) {
                isOpacityChangeActive = true;
                if (seekBar.getId() == binding.bgBlurLayout.blurSeekBar.getId()) {
                    binding.stickerView.b0(binding.previewImage, binding.bgBlurLayout.blurSeekBar.getProgress());
                } else {
                    binding.stickerView.c0(currentSticker, stickerView);
                }
                refreshUndoRedo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After each drag it calls E on the current view, remembers the transparency and text zoom
     * values, and then applies blur or background padding.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (stickerView != null) {
                stickerView.E();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        isOpacityChangeActive = false;
        oldSize = binding.imageStickerLayout.transparencySeekBar.getProgress();
        oldZoomLevel = binding.textStickerLayout.seekBar3.getProgress();

        try {
            if (seekBar.getId() == R.id.sk_blur_opacity) {
                refreshUndoRedo();

                // At zero the unblurred background bitmap is restored, instead of blurring with
                // radius 0.
                if (binding.bgBlurLayout.blurSeekBar.getProgress() == 0) {
                    binding.bgBlurLayout.blurLabel.setText("0");
                    binding.previewImage.setImageBitmap(backgroundBitmap);
                    binding.previewImage.setBlur(0);
                } else {
                    binding.bgBlurLayout.blurLabel.setText("" + binding.bgBlurLayout.blurSeekBar.getProgress());

                    float progress = binding.bgBlurLayout.blurSeekBar.getProgress() / 4.0f;
                    binding.previewImage.setBlur(binding.bgBlurLayout.blurSeekBar.getProgress());
                    binding.previewImage.setImageBitmap(AppUtils.blurBitmap(this, progress, backgroundBitmap));

                }
                binding.previewImage.invalidate();
                updateUndoRedoIcons();
                return;
            }

            // Background width and height act on release, so each drag rebuilds the background
            // once.
            if (seekBar.getId() == R.id.sk_bg_width) {
                binding.textStickerLayout.customTextView4.setText("" + seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(), true);
                return;
            } else if (seekBar.getId() == R.id.sk_bg_height) {
                binding.textStickerLayout.customTextView2.setText("" + seekBar.getProgress());
                resizeTextBackground(seekBar.getProgress(), false);
            }

        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    /**
     * Handles the arrow and rotate buttons. Every non-release event, meaning the press and each
     * move, repeats the step, and the first one records the state. Returning true keeps the touch
     * with the button.
     */
    @Override
    public boolean onTouch(View v, MotionEvent motion) {

        // 1, 12, 3 and 6 are ACTION_UP, ACTION_BUTTON_RELEASE, ACTION_CANCEL and
        // ACTION_POINTER_UP: the press is over, so the flags reset.
        if (motion.getAction() == 1 || motion.getAction() == 12 || motion.getAction() == 3 || motion.getAction() == 6) {
            deselectSticker();
            isVerticalMove = false;
            isLeftClick = false;
            isGroupSelectedForMotion = false;
        } else {
            refreshStickerView();
            switch (v.getId()) {
                case R.id.btnDown:
                case R.id.btnDownS:
                    if (!isVerticalMove) {
                        isVerticalMove = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.M();
                    break;
                case R.id.btnLeft:
                case R.id.btnLeftS:
                    if (!isLeftClick) {
                        isLeftClick = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.N();
                    break;
                case R.id.btnRight:
                case R.id.btnRightS:
                    if (!isLeftClick) {
                        isLeftClick = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.O();
                    break;
                case R.id.btnUp:
                case R.id.btnUpS:
                    if (!isVerticalMove) {
                        isVerticalMove = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.P();
                    break;
                // The side buttons call E through deselectSticker, then k0, then Y on the left or
                // Z on the right.
                case R.id.img_sticker_left:
                case R.id.img_text_left:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    deselectSticker();
                    stickerView.k0();
                    stickerView.Y();
                    break;
                case R.id.img_sticker_minus:
                case R.id.img_text_minus:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.d0();
                    break;
                case R.id.img_sticker_plus:
                case R.id.img_text_plus:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    stickerView.e0();
                    break;
                case R.id.img_sticker_right:
                case R.id.img_text_right:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(currentSticker, stickerView);
                        refreshUndoRedo();
                    }
                    deselectSticker();
                    stickerView.k0();
                    stickerView.Z();
                    break;
            }

        }

        return true;

    }

    public void openBackgroundColorPicker() {

        // elementIndex remembers the picker's request code, by which onActivityResult routes the
        // picked image. isColor marks that the result belongs to the background.
        elementIndex = backgroundColor;
        isColor = true;
        // Picked files come back through ImagePicker, and onImagesPicked routes them by the value
        // just stored.
        ImagePicker.show(CreatePosterActivity.this, backgroundColor);
    }

    /**
     * Stores 1308 in elementIndex before opening the picker, so the picked photo is cropped for
     * the remembered slot.
     */
    public void openColorPicker() {
        elementIndex = activeTab;
        ImagePicker.show(CreatePosterActivity.this, activeTab);
    }

    /**
     * Mirrors undo through S. When the blur option is visible and an image is shown, the shown
     * image is kept in currentBitmapToSave; otherwise the blur row is hidden.
     */
    public void redo() {
        hideStickerControls();
        binding.stickerView.S(binding.previewImage, binding.bgBlurLayout.blurSeekBar, binding.bgBlurLayout.blurLabel);
        try {
            if (binding.previewImage.getDrawable() == null || binding.bgChangerLayout.rowFour.getVisibility() != View.VISIBLE) {
                binding.bgChangerLayout.rowFour.setVisibility(View.GONE);
            } else {
                currentBitmapToSave = AppUtils.drawableToBitmap(binding.previewImage.getDrawable());
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.bgChangerLayout.rowFour.setVisibility(View.GONE);
        }
        updateUndoRedoIcons();
    }

    /**
     * Collects every layer for savePoster. V runs on the main view and on each slot view before
     * any sticker is read, and stickerFrame is hidden so it does not show in the render.
     */
    public void saveDesign() {
        binding.stickerFrame.setVisibility(View.GONE);
        binding.stickerView.V();
        // All page sticker views are finalized before any of their stickers are read.
        for (Integer num : pageStickerViews.keySet()) {
            pageStickerViews.get(num).V();
        }
        for (Integer num2 : pageStickerViews.keySet()) {
            StickerView stickerView = pageStickerViews.get(num2);
            List<Sticker> stickers = stickerView.getStickers();
            for (int i = 0; i < stickers.size(); i++) {
                // Every sticker in a page view is cast to ImageSticker, so anything else there
                // throws ClassCastException.
                addImageStickerInfo((ImageSticker) stickers.get(i), stickerView);
            }
        }
        // Main-view stickers that are neither image nor text are skipped here.
        List<Sticker> stickers2 = binding.stickerView.getStickers();
        for (int i2 = 0; i2 < stickers2.size(); i2++) {
            Sticker photoStickerInfo = stickers2.get(i2);
            if (photoStickerInfo instanceof ImageSticker) {
                addStickerInfo((ImageSticker) photoStickerInfo);
            } else if (photoStickerInfo instanceof TextSticker) {
                addTextLayer((TextSticker) photoStickerInfo);
            }
        }
        imageStickerInfo = null;
        canvasState = null;
        currentStickerInfo = null;
        // A card saved before any change has no record yet: it is built from the editor as it is.
        if (designRecord == null) buildPosterDraft();
        // A record with a save id other than −1 has its older files cleaned up in the background
        // before the new row is written.
        if (designRecord.getSaveID() != -1) {
            CardExportUtil.cleanupInBackground(this, designRecord);
        }
        savePoster();
    }

    /**
     * Runs the save on the UI thread, since the background step only posts saveDesign there. That
     * post is queued before doInBackground returns, so saveDesign runs before onPostExecute.
     */
    public class SaveDesignTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... strArr) {
            runOnUiThread(() -> saveDesign());
            return null;
        }

        @Override
        public void onPostExecute(Void voidR) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Success clears the three draft keys. A draft then closes the editor; an export shows
            // the interstitial, and onComplete opens the result screen.
            if (draftCount > 0) {
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft_time", "");
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft", "");
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft_bg_option", "");
                if (finishOnSave) {
                    CreatePosterActivity.this.finish();
                } else {
                    AdsManager.showInterstitialOrLoad(CreatePosterActivity.this, CreatePosterActivity.this);
                }
            } else {
                Toast.makeText(getBaseContext(), "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
