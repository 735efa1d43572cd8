package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.addlogo.AddLogoActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.cutout.EraserActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.PhotoEditorActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.shapecrop.ShapeCropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ShapeStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextArtStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.FitEditText;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Editor screen for a poster or visiting card. Stickers sit on per-page StickerViews held in
 * pageStickerViews; image-sticker state is kept in imageStickerInfoMap under the same integer key
 * as the page.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public PosterBinding2 binding;
    public FontAdapter fontAdapter;
    public boolean comeFromDb;
    public Sticker currentSticker;
    public float scaleX, scaleY;
    public boolean hasBackgroundColor;
    public String backgroundPath;
    public ProgressDialog progressDialog, progressDialog2;
    public int imageStickerCount;
    public boolean hasChanges;
    public FrameItem frameInfo;
    public String frameImage;
    public ColorItem backgroundController;
    public boolean fontSelected;
    public boolean isLayerPanelVisible;
    public boolean controlsVisible;
    public boolean effectLoading;
    public String currentFontName;
    public Bitmap bitmapCache;
    public String overlayName, posterId;
    public OverlayAdapter overlayAdapter;
    public String fontPath;
    public ArrayList<String> fontPaths;
    public BackgroundStyle backgroundInfo;
    public Drawable backgroundDrawable;
    public CardTemplate designRecord;
    public Matrix matrix;
    public EditFragment editFragment;
    public float lastScale, savedZoom;
    public String exportFormat;
    public String exportQuality;
    public boolean isLoaded;
    // Set when the current sticker is handed to a crop screen.
    public boolean isCropping;
    public int backgroundColor;
    public boolean isDirty;
    public boolean ignoreSelection;
    /**
     * These request codes are fixed in the constructor and must stay distinct from each other and
     * from the literal codes 6900 and 77 used below, or results from different screens cannot be
     * told apart.
     */
    public final int shapeCropRequest;
    public final int eraserRequest;
    public int draftWidth, draftHeight;
    public HashMap<Integer, ImageStickerInfo> imageStickerInfoMap;
    public HashMap<Integer, StickerView> pageStickerViews;
    public boolean finishOnSave;
    public int activeTab;
    public int elementIndex;
    public String bgOptionKey;
    public ArrayList<String> colorHexList;
    public final int backgroundRequest;
    public final int stickerRequest;
    public final int pickColorRequest;
    public StickerView stickerView;
    public Bitmap frameBitmap;
    public ImageStickerInfo backgroundState;
    public StickerView lastStickerView;
    public int backgroundOpacity;
    public ArrayList<TextLayer> posterItems;
    public ArrayList<LayerItem> stickerInfos;
    public boolean isAdjustingProgress;
    public ImageStickerInfo currentImageSticker;
    public ArrayList<ImageStickerInfo> imageStickerInfos;
    public TextLayer canvasState;
    public ColorPalette colorPalette;
    public JsonParser jsonParser;
    public File tempFile;
    public float canvasWidth2;
    public float canvasHeight2;
    public float canvasWidth3;
    public float canvasHeight3;
    public Bitmap effectBitmap;
    public File imageFile, imageFile2;
    public boolean controlVisible1;
    public int backgroundImagePath;
    public AppUtils imageUtils;
    public CardDatabase cardDatabase;
    public LayerItem currentLayer;
    public Bitmap posterBitmap;

    public CreatePosterActivity() {
        shapeCropRequest = 1016;
        eraserRequest = 1017;
        backgroundRequest = 1010;
        stickerRequest = 1011;
        pickColorRequest = 1012;
        // Starting tab id; it is a plain marker value, not a count or an index.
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
        // Zoom values start at the middle of a 0-100 range.
        lastScale = 50.0F;
        savedZoom = 50.0F;
        // Export defaults to "jpg" at "small"; setExportOptions raises this to "hd" only for
        // option 2.
        exportFormat = "jpg";
        exportQuality = "small";
        isCropping = false;
        // Starts as an id-like marker value; it is not a colour.
        backgroundColor = 1020;
        isDirty = false;
        ignoreSelection = false;
        draftWidth = 0;
        draftHeight = 0;
        imageStickerInfoMap = new HashMap<>();
        pageStickerViews = new HashMap<>();
        elementIndex = 0;
        // Key for the first background option; changing it changes which option is preselected.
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

    private void onEraserClick(View view) {
        // The eraser screen reads its input from the shared AppUtils.editBitmap, so this field
        // must be set before the activity starts.
        AppUtils.editBitmap = AppUtils.drawableToBitmap(this.currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), EraserActivity.class), eraserRequest);
    }

    private void startCropFromPath(String str) {
        // The dialog was shown by onCropClick; a path that arrives here without it having been
        // shown would fail on this call.
        progressDialog.dismiss();
        Intent intent = new Intent(getApplicationContext(), CropActivity.class);
        intent.setData(Uri.fromFile(new File(str)));
        startActivityIfNeeded(intent, 6900);
    }

    /**
     * Runs on a background HandlerThread so the bitmap write does not block the UI. The crop
     * screen is started back on the UI thread.
     */
    private void prepareCropImage() {
        AppUtils.stickerHeight = this.currentSticker.u();
        AppUtils.stickerWidth = this.currentSticker.N();
        // Sticker size and fromSticker are handed over through static fields, which tell the crop
        // result to replace the sticker and not the background.
        AppUtils.fromSticker = true;
        isCropping = true;
        String path = AppUtils.saveTempBitmap(this, AppUtils.drawableToBitmap(this.currentSticker.r()));
        runOnUiThread(() -> startCropFromPath(path));
    }

    private void onCropClick(View view) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // A new thread is started on every click and is never quit, so each crop leaves one looper
        // thread running.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).post(() -> prepareCropImage());
    }

    private void onShapeCropClick(View view) {
        AppUtils.stickerHeight = this.currentSticker.u();
        AppUtils.stickerWidth = this.currentSticker.N();
        isCropping = true;
        AppUtils.editBitmap = AppUtils.drawableToBitmap(this.currentSticker.r());
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeCropActivity.class), shapeCropRequest);
    }

    private void onPickColorClick(View view) {
        this.ignoreSelection = true;
        // Selection is cleared before rendering so the selection frame and handles are not drawn
        // into the bitmap the picker samples from. ignoreSelection keeps the resulting selection
        // callbacks from reopening panels.
        this.stickerView.V();
        binding.stickerToolbar.setVisibility(View.GONE);
        AppUtils.editBitmap = renderToBitmap();
        // The sticker is selected again after the render, so the chosen colour applies to it when
        // the picker returns.
        this.stickerView.setCurrentSticker(this.currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    private void onRefreshPreviewClick(View view) {
        refreshStickerPreview();
    }

    private void onCaptureClick(View view) {
        captureCanvasBitmap();
    }

    private void onColorPickerClick(View view) {
        showColorPicker();
    }

    private void onColorPickerReset(View view) {
        this.isAdjustingProgress = true;
        showColorPicker();
    }

    private void onPaletteColorSelected(ColorPalette colorPalette, int position) {
        try {
            // Palette slot 0 is the "original" entry. It puts back the saved backgroundDrawable;
            // the other slots hold real colours.
            if (position == 0) {
                ImageSticker imageSticker = (ImageSticker) this.currentSticker;
                imageSticker.X(this.backgroundDrawable);
                this.stickerView.W(imageSticker);
            } else {
                // A parse error or a cast failure (for example on a non-image sticker) is caught
                // below and only logged, so the tap does nothing.
                applyStickerColor(Color.parseColor(((ColorItem) colorPalette.getColors().get(position)).getRgb()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPaletteItemSelected(int position) {
        try {
            applyStickerColor(Color.parseColor(((ColorItem) this.colorPalette.getColors().get(position)).getRgb()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPaletteTextColorSelected(ColorPalette colorPalette, int position) {
        try {
            // Slot 0 resets the text to its defaults: no background, no shadow and full alpha. The
            // seek bars and labels are set to match (alpha 255 shows as "100").
            if (position == 0) {
                // bindSticker is called before each change so the edit fragment can record the
                // state for undo. refreshUndoRedo then updates the buttons.
                binding.editFragment.bindSticker(currentSticker, stickerView);
                refreshUndoRedo();
                TextSticker textSticker = (TextSticker) currentSticker;
                textSticker.resetTextColor();
                textSticker.setBackgroundColor(0);
                textSticker.setTextAlpha(255);
                textSticker.setShadowRadius(0);
                textSticker.setShadowDistance(0);
                binding.textEditBinding.seekBar7.setProgress(0);
                binding.textEditBinding.seekBar9.setProgress(0);
                binding.textEditBinding.seekBar8.setProgress(255);
                binding.textEditBinding.customTextView3.setText("100");
                binding.textEditBinding.customTextView2.setText("0");
                binding.textEditBinding.customTextView4.setText("0");
                Sticker sticker = currentSticker;
                sticker.X(textSticker.r());
                stickerView.W(sticker);
            } else {
                binding.editFragment.bindSticker(currentSticker, stickerView);
                refreshUndoRedo();
                // Each palette colour is applied fully opaque, so the alpha slider is set back to
                // 255 ("100%").
                binding.textEditBinding.seekBar8.setProgress(255);
                binding.textEditBinding.customTextView3.setText("100");
                int color = Color.parseColor(((ColorItem) colorPalette.getColors().get(position)).getRgb());
                updateStickerColor(color, 255);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onColorSelected(int int_color, String hex_color) {
        binding.textEditBinding.seekBar8.setProgress(255);
        binding.textEditBinding.customTextView3.setText("100");
        updateStickerColor(int_color, 255);

    }

    private void onPickColorDialogClick(View view) {
        ColorPickerDialog dialog = ColorPickerDialog.createColorPickerDialog(this);
        dialog.D();
        // MEASURED_STATE_MASK is used here as the colour value 0xFF000000, so the picker opens on
        // opaque black.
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

    public static void returnImageFromPicker(CreatePosterActivity posterActivity, Uri uri) {
        posterActivity.addImageSticker(uri);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setExportOptions(String format, int option) {
        this.exportFormat = format;
        // Only option 2 raises the quality. Any other option keeps the current value and does not
        // reset it to "small".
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
            // Pages whose view is null are skipped. An empty map counts as ready.
            if (child != null && child.getStickers().size() == 0) {
                ready = false;
            }
        }
        if (ready) {
            imageUtils.showSaveDialog(this, (format, option) -> setExportOptions(format, option));
        } else {
            // The literal 1 is Toast.LENGTH_LONG.
            Toast.makeText(getBaseContext(), getString(R.string.alert_frame_image), 1).show();
        }

    }

    private void onFrameClick(View view) {
        // The save flow runs only from the callback that follows the interstitial ad, so it starts
        // once the ad is dismissed or skipped.
        AppUtils.showInterstitialAd(this, type -> this.onFrameTypeSelected(type));
    }

    private void onDecreaseFirstSeekClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textEditBinding.seekBar4.getProgress() ;
        // Step buttons keep seekBar4 and seekBar5 within 0-100. setProgress then triggers the
        // usual change listener.
        if (n > 0) {
            binding.textEditBinding.seekBar4.setProgress(n - 1);
        }
    }

    private void onIncreaseFirstSeekClick(View view) {
        isLayerPanelVisible = true;
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textEditBinding.seekBar4.getProgress() ;
        if (n < 100) {
            binding.textEditBinding.seekBar4.setProgress(n + 1);
        }
    }

    private void onDecreaseSecondSeekClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n = binding.textEditBinding.seekBar5.getProgress() ;
        if (n > 0) {
            binding.textEditBinding.seekBar5.setProgress(n - 1);
        }
    }

    private void onIncreaseSecondSeekClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        int n;
        n = binding.textEditBinding.seekBar5.getProgress() ;
        if (n < 100) {
            binding.textEditBinding.seekBar5.setProgress(n + 1);
        }


    }

    private void onPickColorAltClick(View view) {
        this.ignoreSelection = true;
        this.stickerView.V();
        binding.stickerToolbar.setVisibility(View.GONE);
        AppUtils.editBitmap = renderToBitmap();
        this.stickerView.setCurrentSticker(this.currentSticker);
        startActivityIfNeeded(new Intent(getApplicationContext(), PickColorActivity.class), pickColorRequest);
    }

    private void onBringForwardClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.m0();
    }

    private void onSendBackwardClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.n0();
    }

    private void onBringToFrontClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        // This calls the same StickerView method as onBringForwardClick; onSendToBackClick
        // likewise matches onSendBackwardClick.
        this.stickerView.m0();
    }

    private void onSendToBackClick(View view) {
        this.binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
        refreshUndoRedo();
        this.stickerView.n0();
    }

    private void onImageStickerTouched(ImageStickerInfo imageSticker, View view) {
        int id = view.getId();
        this.elementIndex = id;
        this.currentImageSticker = this.imageStickerInfoMap.get(id);
        // The view id doubles as the child index in stickerContainer, so pages must be added in id
        // order for this lookup to hit the right view.
        this.lastStickerView = (StickerView) binding.stickerContainer.getChildAt(this.elementIndex);
        imageSticker.setId(this.elementIndex);
        openColorPicker();
    }

    private void onRemoveStickerClick(View view) {
        try {
            this.currentImageSticker = this.imageStickerInfoMap.get(this.elementIndex);
            Sticker currentSticker = this.stickerView.getCurrentSticker();
            this.stickerView.T(currentSticker);
            this.binding.editFragment.bindSticker(currentSticker, this.stickerView);
            // Child 0 of the page is made visible again once the sticker is removed.
            this.stickerView.getChildAt(0).setVisibility(View.VISIBLE);
            binding.stickerToolbar.setVisibility(View.GONE);
            refreshUndoRedo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBgOptionSelected(int position) {
        // Position 0 means "no overlay". Other positions map to overlay names, e.g. 3 → "o3".
        if (position == 0) {
            this.effectLoading = false;
            binding.colorPickerView.setVisibility(View.GONE);
            return;
        }
        this.overlayName = "o" + position;
        applyBackgroundEffect();
    }

    private void onLogoPermissionResult(Boolean bool) throws Exception {
        if (bool) {
            startActivityIfNeeded(new Intent(this, AddLogoActivity.class), stickerRequest);
        } else {
            AppUtils.showPermissionDialog(this);
        }

    }

    private void postInitPoster() {
        runOnUiThread(() -> initPoster());
    }

    private void startSaveTask() {

        new SaveDesignTask().execute(new String[0]);
    }

    public static void onEmptyClick(View view) {

    }

    private void hideLayerPanel() {
        binding.settingsPanel.setVisibility(View.GONE);
    }

    private void hideToolPanel() {
        binding.toolPanel.setVisibility(View.GONE);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private boolean onCanvasTouchHide(View view, MotionEvent motionEvent) {
        hideEditPanels();
        return false;
    }

    private void applyTextEdit(FitEditText editText, TextSticker template, Dialog dialog, View view) {
        // Text that is empty or whitespace only is rejected, and the dialog stays open.
        if (editText.getText().toString().trim().length() <= 0) {
            Toast.makeText(this, "Please enter text.", Toast.LENGTH_SHORT).show();
            return;
        }
        String text = editText.getText().toString().trim();
        if (template != null) {
            // The width is read before setText changes it; the alignment shift below needs the old
            // width.
            float previousWidth = template.q();
            int backgroundColor = template.getBackgroundColor();
            binding.editFragment.bindSticker(this.currentSticker, this.stickerView);
            refreshUndoRedo();
            template.setBackgroundColor(0);
            template.setText(text);
            template.resizeText();
            // A transparent rectangle sized to the new text becomes the sticker drawable, so the
            // bounds follow the new size without painting anything.
            Drawable shapeDrawable = new ShapeDrawable(new RectShape());
            shapeDrawable.setIntrinsicWidth(template.N());
            shapeDrawable.setIntrinsicHeight(template.u());
            ((ShapeDrawable) shapeDrawable).getPaint().setColor(0);
            template.X(shapeDrawable);
            // Keep right- and centre-aligned text anchored after its width changes.
            if (template.getAlignment() == 3) {
                // Right-aligned: shift by the full width change. Example: 200 → 150 wide moves the
                // sticker 50 px right.
                float q = previousWidth - template.q();
                Matrix matrix = template.E();
                matrix.postTranslate(q, 0.0f);
                template.g0(matrix);
            } else if (template.getAlignment() == 2) {
                // Centre-aligned: shift by half the change, e.g. 200 → 150 moves it 25 px right.
                float q2 = (previousWidth - template.q()) / 2.0f;
                Matrix matrix2 = template.E();
                matrix2.postTranslate(q2, 0.0f);
                template.g0(matrix2);
            }
            template.resizeText();
            if (backgroundColor != 0) {
                // Adds half of each padding value, e.g. width 150 with padding 40 gives a 170 px
                // wide bitmap.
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

    private boolean onEditPanelTouch(View view, MotionEvent motionEvent) {
        hideEditPanels();
        return false;
    }

    private void onColorChosen(int color, String hexColor) {
        applyStickerColor(color);
    }

    private void onStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), StickerActivity.class), stickerRequest);
    }

    private void onSaveDraftClick(View view) {
        this.finishOnSave = true;
        binding.settingsPanel.setVisibility(View.GONE);
        startSaving();
    }

    private void onShapeStickerClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), ShapeStickerActivity.class), stickerRequest);
    }

    private void onSaveAndExitClick(View view) {
        buildPosterDraft();
        finish();
    }

    private void onTextArtClick(View view) {
        startActivityIfNeeded(new Intent(getApplicationContext(), TextArtStickerActivity.class), stickerRequest);
    }

    private void onImageOptionSelected(int position) {
        openColorPicker();
    }

    private void onAddBlankClick(View view) {
        addBlankSticker();
    }

    private void onEditStickerClick(View view) {
        this.currentImageSticker = this.imageStickerInfoMap.get(this.elementIndex);
        this.lastStickerView = this.pageStickerViews.get(this.elementIndex);
        this.currentSticker = this.lastStickerView.getCurrentSticker();
        AppUtils.showInterstitialAd(this, type -> this.onImageOptionSelected(type));
    }

    private void onBackgroundClick(View view) {
        Intent intent = new Intent(getApplicationContext(), BackgroundActivity.class);
        // The loaded template's size takes priority over the canvas size, so backgrounds match the
        // template's pixel size.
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
            // The photo editor reads its input path from this static field, which must be set
            // before the start.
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

    private void onFlipHorizontalClick(View view) {
        flipSticker(this.currentSticker, true, false);
    }

    private void onHelpCenterClick(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    private void onFlipVerticalClick(View view) {
        flipSticker(this.currentSticker, false, true);
    }

    private void onShowControlsClick(View view) {
        binding.controlPanel.controlView.setVisibility(View.VISIBLE);
        binding.controlHolder.controlRow.setVisibility(View.GONE);
    }

    private void onOpacityTabClick(View view) {
        resetTabStyles(binding.imageEditBinding.labelFour, binding.imageEditBinding.opacityLayout);
    }

    private void onRotationTabClick(View view) {
        resetTabStyles(binding.imageEditBinding.labelFive, binding.imageEditBinding.rotationLayout);
    }

    public void refreshUndoRedo() {
        updateUndoRedoIcons();
    }

    public final void startSaving() {
        // The static flag is raised before the dialog appears. The task is posted 100 ms later so
        // the dialog can draw before saving begins.
        AppUtils.isSaving = true;
        this.progressDialog = new ProgressDialog(this);
        ProgressDialog progressDialog = this.progressDialog;
        progressDialog.setMessage("Saving Visiting Card...");
        // finishOnSave is set only by the draft button, and it picks the draft message.
        if (finishOnSave) this.progressDialog.setMessage("Saving Draft...");
        this.progressDialog.show();
        new Handler().postDelayed(() -> startSaveTask(), 100);
    }
}
