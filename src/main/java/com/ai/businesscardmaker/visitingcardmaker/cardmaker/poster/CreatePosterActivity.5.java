package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ColorAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutBgblurBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.CustomImageView;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Editor screen for one poster design. It receives its own clicks, seek-bar changes, touches and
 * ad-completion callbacks, so each of those handlers must tell its sources apart by view.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {

    public Bitmap frameBitmap;
    public Matrix matrix;
    public CardDatabase dbHelper;
    public int activeTab;
    public File imageFile2;
    public Drawable backgroundDrawable;
    public Bitmap backgroundBitmap;
    public String backgroundPath;
    public ImageStickerInfo currentImageSticker;
    public StickerView stickerView;
    public Bitmap bitmapCache;
    public PosterBinding2 binding;
    public b currentSticker;
    public float offsetX;
    public ColorPalette colorPalette;
    public float offsetY;
    public float canvasWidth3;
    public ColorItem colorItem;
    public float canvasHeight3;
    public FontAdapter fontAdapter;
    public BackgroundStyle backgroundInfo;
    public String fontPath;
    public FrameItem frameInfo;
    public JsonParser jsonParser;
    public OverlayAdapter overlayAdapter;
    public AppUtils imageUtils;
    public CardTemplate designRecord;
    public boolean isRestoring;
    public Bitmap effectBitmap;
    public boolean isLayerPanelVisible;
    public final int canvasWidth;
    public final int canvasHeight;
    public final int maxStickerHeight;
    public final int minStickerWidth;
    public int draftCount;
    public float scaleX;
    public float scaleY;
    public boolean hasBackgroundColor;
    public String frameImage;
    public int imageStickerCount;
    public boolean isDirty;
    public boolean isLoaded;
    public boolean effectLoading;
    public String overlayName;
    public ArrayList<String> fontPaths;
    public String exportFormat;
    public boolean ignoreSelection;
    public boolean isAdjustingProgress;
    public int draftWidth;
    public int draftHeight;
    public HashMap<Integer, ImageStickerInfo> imageStickerInfoMap;
    public HashMap<Integer, StickerView> pageStickerViews;
    public int elementIndex;
    public String bgOptionKey;
    public ArrayList<String> colorHexList;
    public ArrayList<TextLayer> posterItems;
    public boolean comeFromDb;
    public ArrayList<ImageStickerInfo> imageStickerInfos;
    public boolean controlsVisible;

    /**
     * Serialises the current editor state into designRecord and, if the page check below passes,
     * stores it as the "poster_draft" preference together with its time and background option key.
     */
    public void buildPosterDraft() {
        // A new record starts at the canvas size truncated to int. A non-zero draftWidth or
        // draftHeight then overrides that dimension on its own, so a zero in either keeps the
        // canvas value for that side.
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

        // The overlay opacity is read from the overlay panel's seek bar position, so the saved
        // value is in that bar's progress units.
        designRecord.setOverlayOpcity(binding.overlayPanel.blurSeekBar.getProgress());
        designRecord.setOverlayname(overlayName);

        backgroundInfo = new BackgroundStyle();
        backgroundInfo.setBlur(binding.backgroundImage.getBlur());
        // Only one of colour or image is kept. The other field is set to an empty string, so a
        // reader can tell which kind of background was saved.
        if (binding.backgroundImage.isColored()) {
            backgroundInfo.setBackgroundImage("");
            backgroundInfo.setBackgroundColor(binding.backgroundImage.getFile());
        } else {
            backgroundInfo.setBackgroundColor("");
            backgroundInfo.setBackgroundImage(binding.backgroundImage.getFile());
        }
        designRecord.setBackgroundInfo(backgroundInfo);
        designRecord.setFrameJson(frameInfo);

        // imageStickerJsons collects stickers from every page view, while stickerInfos and
        // textInfos come only from posterStickerView.
        ArrayList<ImageStickerInfo> imageStickerJsons = new ArrayList<>();
        ArrayList<LayerItem> stickerInfos = new ArrayList<>();
        ArrayList<TextLayer> textInfos = new ArrayList<>();

        // the draft is only stored when the last page visited holds stickers
        boolean lastPageHasStickers = true;
        // Every page's stickers are added to the list, but lastPageHasStickers ends up reflecting
        // only the page iterated last.
        for (Integer pageIndex : pageStickerViews.keySet()) {
            List<b> stickers = pageStickerViews.get(pageIndex).getStickers();

            if (stickers.size() > 0) {
                for (int j = 0; j < stickers.size(); j++) {
                    // Every sticker on a page view is cast to ImageSticker, so a page view must
                    // hold image stickers only or this throws ClassCastException.
                    imageStickerJsons.add(imageUtils.toImageStickerInfo((ImageSticker) stickers.get(j)));
                }
                lastPageHasStickers = true;
            } else {
                lastPageHasStickers = false;
            }
        }

        for (int i = 0; i < binding.posterStickerView.getStickerCount(); i++) {
            b sticker = binding.posterStickerView.getStickers().get(i);
            // Anything on the main sticker view that is not an ImageSticker is cast to
            // TextSticker. Adding a third sticker type there would throw here.
            if (sticker instanceof ImageSticker) {
                ImageSticker stickerInfo = (ImageSticker) sticker;
                LayerItem layerItem = AppUtils.toLayerItem(stickerInfo);
                stickerInfos.add(layerItem);
            } else {
                TextSticker textSticker = (TextSticker) sticker;
                TextLayer textLayer = AppUtils.toTextLayer(textSticker);
                textInfos.add(textLayer);
            }
        }

        designRecord.setStickerInfo(stickerInfos);
        designRecord.setTextInfo(textInfos);
        designRecord.setImageStickerJson(imageStickerJsons);
        // When the check fails, designRecord is still updated in memory, but none of the three
        // preferences is rewritten, so any earlier draft stays stored.
        if (lastPageHasStickers) {
            Date currentTime = new Date();
            // Locale.US keeps the English day and month names and AM/PM markers whatever the
            // device language is, e.g. "Mon, 03 Jun 2024 04:05 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy hh:mm aaa", Locale.US);
            String formattedTime = sdf.format(currentTime);
            AppUtils.saveString(this, "poster_draft_time", formattedTime);
            AppUtils.saveString(this, "poster_draft_bg_option", bgOptionKey);
            AppUtils.saveString(this, "poster_draft", jsonParser.toJson(designRecord));
        }
    }

    /**
     * Writes the bitmap to a new file named by CardExportUtil and keeps that file in imageFile2.
     * Any failure is printed and swallowed, so callers get no error signal.
     */
    public final void saveBitmap(Bitmap bitmap) {
        imageFile2 = CardExportUtil.createImageFile(exportFormat);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile2);

            // Any format other than "png" (case-insensitive) is written as JPEG. Quality 100
            // matters only for JPEG, because PNG is lossless.
            if (exportFormat.equalsIgnoreCase("png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
            // close() is reached only when compress returns without throwing. An exception skips
            // it.
            fileOutputStream.close();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public void showColorPicker() {
        ColorPickerDialog colorPicker2 = ColorPickerDialog.createColorPickerDialog(this);
        colorPicker2.D();
        colorPicker2.P(Color.BLACK);
        colorPicker2.setOnColorPickedListener((color, hexValue) -> onColorPicked(color, hexValue));
        colorPicker2.show();
    }

    /**
     * Hides the sticker controls, hands the background view and blur controls to the sticker view,
     * then caches the background as a bitmap when blurring is offered.
     */
    public void refreshStickerPreview() {
        hideStickerControls();
        PosterBinding2 posterBinding = binding;
        StickerView stickerView = posterBinding.posterStickerView;
        CustomImageView screenshotView = posterBinding.backgroundImage;
        LayoutBgblurBinding blurControls = posterBinding.bgBlurLayout;
        stickerView.p0(screenshotView, blurControls.blurSeekBar, blurControls.blurLabel);
        try {
            // The blur option stays visible only when there is a background drawable and the
            // option was already visible. Otherwise, or when conversion throws, it is hidden.
            if (binding.backgroundImage.getDrawable() != null && binding.toolsLayout.blurOption.getVisibility() == View.VISIBLE) {
                backgroundBitmap = AppUtils.drawableToBitmap(binding.backgroundImage.getDrawable());
            } else {
                binding.toolsLayout.blurOption.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            binding.toolsLayout.blurOption.setVisibility(View.GONE);
        }
        updateUndoRedoIcons();
    }

    /**
     * Mirrors a sticker's image and re-applies its colour and outline styling to the mirrored
     * bitmap, so the style is not lost when the drawable is replaced.
     */
    public void flipSticker(b sticker, boolean isHorizontal, boolean isVertical) {
        binding.posterStickerView.c0(currentSticker, stickerView);
        // The undo state is saved before the drawable changes, so undo returns to the unflipped
        // image.
        saveUndoState();
        // A scale of -1 on an axis mirrors it. Scaling about the bitmap centre keeps the image in
        // place, e.g. a 200x100 bitmap is mirrored about (100, 50).
        int flipX = !isHorizontal ? 1 : -1;
        int flipY = !isVertical ? 1 : -1;
        Bitmap bitmap = AppUtils.drawableToBitmap(sticker.r());
        Matrix m2 = new Matrix();
        m2.postScale(flipX, flipY, (float) bitmap.getWidth() / 2.0f, (float) bitmap.getHeight() / 2.0f);
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m2, true);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap2);
        // Style mode 1 applies colour only, 2 applies outline only, and 3 applies colour and then
        // outline. Any other value keeps the plain flipped bitmap.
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

        // Each flip toggles the stored flag rather than setting it, so flipping twice returns the
        // flag to its first value.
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
                // The new fill bitmap is the sticker's current N() by u() size, so the background
                // keeps its dimensions.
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
     * Rebuilds the stickers and text of designRecord into the editor. Each element is added only
     * if its tag matches the current bgOptionKey, and the draft is stored again at the end.
     */
    public final void restoreDesign() {
        // The blur, crop and filter tools are hidden whenever the record holds page image
        // stickers.
        if (designRecord.getImageStickerJson() != null && designRecord.getImageStickerJson().size() > 0) {
            binding.toolsLayout.blurOption.setVisibility(View.GONE);
            binding.toolsLayout.cropOption.setVisibility(View.GONE);
            binding.toolsLayout.filterOption.setVisibility(View.GONE);
        }
        // When restoring, the scale factors are reset to 1, so saved positions are used unscaled.
        if (isRestoring) {
            scaleY = 1.0f;
            scaleX = 1.0f;
        }
        // elements tagged 1 belong to "bg_option_1", elements tagged 2 to the other background options
        for (int i = 0; designRecord.getImageStickerJson() != null && i < designRecord.getImageStickerJson().size(); i++) {
            currentImageSticker = (ImageStickerInfo) designRecord.getImageStickerJson().get(i);
            if (currentImageSticker.getDropShadowDistance() == 1 && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || currentImageSticker.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                addImageStickerInfo(currentImageSticker, i);
            }
        }
        // Unlike the image sticker list above, getStickerInfo() and getTextInfo() are used without
        // a null check, so they must be non-null.
        for (int i = 0; i < designRecord.getStickerInfo().size(); i++) {
            LayerItem layerItem = (LayerItem) designRecord.getStickerInfo().get(i);
            // Layer items with an empty sticker image string are skipped even when their tag
            // matches.
            if (!layerItem.getStickerImage().equals("") && (layerItem.getDropShadowDistance() == 1
                    && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || layerItem.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1"))) {
                addLayerSticker(layerItem, i);
            }
        }
        for (int i = 0; i < designRecord.getTextInfo().size(); i++) {
            TextLayer textLayer = (TextLayer) designRecord.getTextInfo().get(i);
            if (textLayer.getDropShadowDistance() == 1 && bgOptionKey.equalsIgnoreCase("bg_option_1")
                    || textLayer.getDropShadowDistance() == 2 && !bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                addTextLayer(textLayer);
            }
        }
        binding.toolsLayout.toolsContainer.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.GONE);
        fontAdapter = new FontAdapter(fontPaths, this::onFontSelected);
        binding.textStickerPanel.fontList.setAdapter(fontAdapter);
        binding.textStickerPanel.recyclerView4.setAdapter(new ColorAdapter(colorPalette.getColors()));
        // The draft is rebuilt right after restoring, so the stored "poster_draft" reflects the
        // filtered contents just loaded.
        buildPosterDraft();
    }

    /**
     * Resizes a text sticker's background by half the change in padding along one axis. For
     * example, horizontal padding going from 10 to 30 gives delta 20, so the width grows by 10.
     */
    public void resizeTextBackground(int padding, boolean isHorizontal) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;
            if (textSticker.getBackgroundName() != null && !textSticker.getBackgroundName().isEmpty()) {
                Bitmap bitmap;
                if (isHorizontal) {
                    int delta = padding - textSticker.getHorizontalPadding();
                    textSticker.setHorizontalPadding(padding);
                    // The integer division truncates toward zero, so a delta of 1 changes nothing
                    // and a delta of -3 shrinks the size by 1. A large negative delta can make the
                    // size zero or less, which createBitmap rejects.
                    bitmap = Bitmap.createBitmap(textSticker.N() + delta * 50 / 100, textSticker.u(), Bitmap.Config.ARGB_8888);
                } else {
                    int delta = padding - textSticker.getVerticalPadding();
                    textSticker.setVerticalPadding(padding);
                    int height = textSticker.u() + delta * 50 / 100;
                    bitmap = Bitmap.createBitmap(textSticker.N(), height, Bitmap.Config.ARGB_8888);
                }
                // The saved background colour and alpha are re-applied, so resizing keeps the
                // current fill.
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
     * Wires every control on the screen. It also loads fonts, replaces the fragment, builds the
     * tool list and reads the colour palette from the assets.
     */
    public void setListeners() {
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.saveButton.setOnClickListener(v -> onSaveClick(v));
        binding.addTextButton.setOnClickListener(v -> onAddTextClick(v));
        binding.addStickerButton.setOnClickListener(v -> onAddStickerClick(v));

        binding.imageStickerPanel.fontButton.setOnClickListener(v -> onFontButtonClick(v));
        binding.imageStickerPanel.rotateButton.setOnClickListener(v -> onRotateButtonClick(v));
        binding.overlayPanel.closeImage.setOnClickListener(v -> onOverlayCloseClick(v));

        binding.imageStickerPanel.outlineLayout.setOnClickListener(v -> onOutlineClick(v));
        binding.imageStickerPanel.styleLayout.setOnClickListener(v -> onStyleClick(v));
        binding.imageStickerPanel.pasteLayout.setOnClickListener(v -> onPasteClick(v));
        binding.imageStickerPanel.copyLayout.setOnClickListener(v -> onCopyClick(v));
        binding.imageStickerPanel.lockLayout.setOnClickListener(v -> onLockLayoutClick(v));

        binding.imageStickerPanel.opacitySeekBar.setOnSeekBarChangeListener(this);
        binding.overlayPanel.blurSeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerPanel.transparencySeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerPanel.rotationSeekBar.setOnSeekBarChangeListener(this);

        binding.textStickerPanel.seekBar3.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar2.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar4.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar5.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar1.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar10.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar8.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar9.setOnSeekBarChangeListener(this);
        binding.textStickerPanel.seekBar7.setOnSeekBarChangeListener(this);
        binding.bgBlurLayout.blurSeekBar.setOnSeekBarChangeListener(this);
        binding.imageStickerPanel.lockButton.setOnClickListener(v -> onLockButtonClick(v));
        binding.backgroundButton.setOnClickListener(v -> onBackgroundClick(v));

        binding.layersButton.setOnClickListener(v -> onLayersClick(v));
        loadFontList();

        binding.textStickerPanel.imageView8.setOnClickListener(v -> onImageView8Click(v));
        binding.textStickerPanel.imageView13.setOnClickListener(v -> onImageView13Click(v));

        replaceFragment();
        setupToolList();

        String q = imageUtils.readAssetFile("rgbcolors.json", this);
        colorPalette = new JsonParser().fromJson(q, ColorPalette.class);

        // The same asset JSON is parsed a second time, so inserting the leading null below changes
        // only colorPalette2 and leaves colorPalette without it.
        ColorPalette colorPalette2 = new JsonParser().fromJson(q, ColorPalette.class);
        // Position 0 of the image-panel and text-background lists holds null, so click positions
        // there are offset by one from the colors in colorPalette.
        colorPalette2.getColors().add(0, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.imageStickerPanel.itemList.setLayoutManager(linearLayoutManager);
        binding.textStickerPanel.recyclerView4.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.textStickerPanel.recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // One adapter instance backs two lists, so a change to its data shows in both.
        ColorAdapter colorAdapter = new ColorAdapter(colorPalette2.getColors());
        binding.imageStickerPanel.itemList.setAdapter(colorAdapter);
        binding.textStickerPanel.recyclerView2.setAdapter(colorAdapter);

        binding.imageStickerPanel.itemList.s(new RecyclerItemClickListener(this, position -> onImagePanelColorSelected(colorPalette2, position)));
        binding.textStickerPanel.recyclerView4.s(new RecyclerItemClickListener(this, position -> onTextColorSelected(position)));
        binding.textStickerPanel.recyclerView2.s(new RecyclerItemClickListener(this, position -> onTextBackgroundColorSelected(colorPalette2, position)));

        binding.textStickerPanel.imageView2.setOnClickListener(v -> onImageView2Click(v));
        binding.imageStickerPanel.imageView1.setOnClickListener(v -> onImageView1Click(v));
        binding.overlayButton.setOnClickListener(v -> onOverlayClick(v));
        binding.undoButton.setOnClickListener(v -> onUndoClick(v));
        binding.redoButton.setOnClickListener(v -> onRedoClick(v));

        binding.imageStickerPanel.redoButton.setOnTouchListener(this);
        binding.imageStickerPanel.colorButton.setOnTouchListener(this);
        binding.imageStickerPanel.alignButton.setOnTouchListener(this);
        binding.imageStickerPanel.duplicateButton.setOnTouchListener(this);
        binding.imageStickerPanel.italicIcon.setOnTouchListener(this);
        binding.imageStickerPanel.underlineIcon.setOnTouchListener(this);
        binding.imageStickerPanel.boldIcon.setOnTouchListener(this);
        binding.imageStickerPanel.alignIcon.setOnTouchListener(this);
        binding.textStickerPanel.imageView7.setOnTouchListener(this);
        binding.textStickerPanel.imageView15.setOnTouchListener(this);
        binding.textStickerPanel.imageView10.setOnTouchListener(this);
        binding.textStickerPanel.imageView11.setOnTouchListener(this);
        binding.textStickerPanel.imageView23.setOnTouchListener(this);
        binding.textStickerPanel.imageView24.setOnTouchListener(this);
        binding.textStickerPanel.imageView22.setOnTouchListener(this);
        binding.textStickerPanel.imageView25.setOnTouchListener(this);

        binding.textStickerPanel.imageView18.setOnClickListener(v -> onImageView18Click(v));
        binding.textStickerPanel.imageView19.setOnClickListener(v -> onImageView19Click(v));
        binding.textStickerPanel.imageView20.setOnClickListener(v -> onImageView20Click(v));
        binding.textStickerPanel.imageView21.setOnClickListener(v -> onImageView21Click(v));
        binding.textStickerPanel.imageView16.setOnClickListener(v -> onImageView16Click(v));
        binding.textStickerPanel.imageView5.setOnClickListener(v -> onImageView5Click(v));
        binding.textStickerPanel.imageView17.setOnClickListener(v -> onImageView17Click(v));
        binding.imageStickerPanel.undoButton.setOnClickListener(v -> onUndoButtonClick(v));
        binding.imageStickerPanel.layerButton.setOnClickListener(v -> onLayerButtonClick(v));
    }

    /**
     * Adds a 1000x500 white image sticker, cached to a file, and inserts it just after the
     * existing image stickers, so it stays below any text stickers on the main view.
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
        // Counts image stickers on the main view. That count is the layer index at which the new
        // sticker is inserted.
        for (int i2 = 0; i2 < binding.posterStickerView.getStickerCount(); i2++) {
            if (binding.posterStickerView.getStickers().get(i2) instanceof ImageSticker) {
                imageStickerCount++;
            }
        }

        frameSticker.setLayerIndex(frameSticker, imageStickerCount);
        binding.posterStickerView.h(frameSticker, imageStickerCount);
        // The undo state is saved after the insert, so undo records the state with the blank
        // sticker present.
        saveUndoState();
        // The counter is bumped after the insert so it matches the image sticker total, the new
        // one included.
        imageStickerCount++;
    }
}
