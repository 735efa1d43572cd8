package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.StrictMode;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.view.FitEditText;
import com.bumptech.glide.Glide;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Editor screen for a poster: holds the StickerView canvas, the sticker being edited and the scale
 * factors that map template coordinates onto the on-screen container.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public PosterBinding2 binding;
    public StickerView stickerView;
    public AppUtils imageUtils;
    public Sticker currentSticker;
    public String backgroundPath;
    public int draftWidth;
    public int draftHeight;
    public Matrix matrix;
    public JsonParser jsonParser;
    public String posterId;
    public FrameItem frameInfo;
    public String frameImage;
    public EditFragment editFragment;
    public CardTemplate designRecord;
    public BackgroundStyle backgroundInfo;
    public ColorPalette colorPalette;
    public HashMap<Integer, ImageStickerInfo> imageStickerInfoMap;
    public File imageFile;
    public String fontPath;
    public int elementIndex;
    public int activeTab;
    public float canvasHeight3;
    public float canvasWidth3;
    public float canvasHeight2;
    public float canvasWidth2;
    public float lastScale;
    public Drawable backgroundDrawable;
    public FontAdapter fontAdapter;
    public LayerItem layerItem;
    public ColorItem backgroundController;
    public boolean isLoaded;
    public ArrayList<TextLayer> posterItems;
    public String bgOptionKey;
    public File imageFile2;
    public boolean hasBackgroundColor;
    public float scaleX;
    public float scaleY;
    public File tempFile;
    public boolean ignoreSelection;
    public boolean comeFromDb;
    public ArrayList<String> fontPaths;
    public CardDatabase dbHelper;
    public ArrayList<String> colorHexList;
    public int imageStickerCount;
    public boolean hasChanges;
    public int draftCount;
    public boolean effectLoading;
    public boolean controlsVisible;
    public boolean fontSelected;
    public final int canvasWidth;


    /**
     * Shows one dialog for both adding and editing text. A null textSticker means a new sticker
     * with empty text; otherwise the buttons read as update and the field starts with the
     * sticker's current text.
     */
    public void showAddTextDialog(final TextSticker textSticker) {
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCorners);
        dialog.setContentView(R.layout.add_text_popup);
        // Not cancelable, so the dialog only closes through its own cancel or add buttons.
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

        btn_cancel.setOnClickListener(view -> onCancelDialogClick(dialog, view));

        btn_add.setOnClickListener(view -> onAddTextClick(editText, textSticker, dialog, view));

        dialog.show();
    }


    /**
     * Wires the editor. The binding must already be set, since listeners and layout observers are
     * attached to its views here.
     */
    public void initPoster() {

        imageUtils = new AppUtils(this);
        bgOptionKey = AppUtils.getPref(this, "bg_option", "bg_option_1");
        jsonParser = new JsonParser();
        dbHelper = new CardDatabase(this);
        // Allows all operations on the main thread, so disk and other blocking work later in the
        // editor does not trip StrictMode.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        binding.toolbar.doneButton.setOnClickListener(this);
        setListeners();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        canvasWidth2 = displayMetrics.widthPixels;
        // Usable height is the screen height minus 104dp for the bars around the canvas.
        canvasHeight2 = displayMetrics.heightPixels - DensityUtils.dpToPx(104.0F);

        // The "isposter" extra picks the source: a saved template held under the "poster" key, or
        // an image passed as the intent data with width and height extras.
        hasBackgroundColor = getIntent().getBooleanExtra("isposter", false);
        comeFromDb = getIntent().getBooleanExtra("isComeFromDb", false);
        isLoaded = getIntent().getBooleanExtra("isSavePoster", false);
        if (hasBackgroundColor) {
            String pos = AppUtils.getSavedData(this, "poster");
            // The template must parse to a non-null record, because its background info and size
            // are read right after with no check.
            designRecord = new JsonParser().fromJson(pos, CardTemplate.class);

            posterId = getIntent().getStringExtra("posterId");
            backgroundPath = getIntent().getStringExtra("filepath");
            frameImage = getIntent().getStringExtra("frameImage");
            frameInfo = new FrameItem();
            frameInfo.setFrameImage(frameImage);
            backgroundInfo = designRecord.getBackgroundInfo();
            // Template sizes are floats and are cut to whole pixels here; 1080.7 becomes 1080.
            draftWidth = (int) designRecord.getWidth();
            draftHeight = (int) designRecord.getHeight();
            // The container has no size until its first layout pass, so sizing waits for a global
            // layout callback.
            ViewTreeObserver viewTreeObserver = binding.posterContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the canvas is sized once, not on every later layout
                        // pass.
                        binding.posterContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        canvasWidth3 = binding.posterContainer.getWidth();
                        canvasHeight3 = binding.posterContainer.getHeight();

                        updateCanvasSize();

                    }
                });
            }
        } else {
            Uri uri = getIntent().getData();
            // Missing extras give 0, so a caller that omits them produces a zero-sized draft.
            draftWidth = getIntent().getIntExtra("width", 0);
            draftHeight = getIntent().getIntExtra("height", 0);
            ViewTreeObserver viewTreeObserver = binding.posterContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.posterContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        canvasWidth3 = binding.posterContainer.getWidth();
                        canvasHeight3 = binding.posterContainer.getHeight();

                        loadPosterImage(uri);

                    }
                });
            }

        }

        // Callbacks from the sticker view. Most re-sync the current sticker with the view, rebuild
        // the layer list and re-run selection handling so the option panels follow the canvas.
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshLayers();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshLayers();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void c(@NonNull Sticker sticker) {
                refreshLayers();
                onStickerSelected(sticker, binding.stickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {
                refreshLayers();
                onStickerSelected(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void e(@NonNull Sticker sticker) {
                // The sticker is stored even when the rest is skipped, so currentSticker stays
                // right after a programmatic selection.
                currentSticker = sticker;
                // ignoreSelection is a one-shot flag. It swallows exactly one selection event and
                // then clears itself.
                if (ignoreSelection) {
                    ignoreSelection = false;
                } else {
                    backgroundDrawable = sticker.getDrawable();

                    binding.imageOptions.optionsScroll.smoothScrollTo(0, 0);
                    binding.textOptions.optionsScroll.smoothScrollTo(0, 0);

                    if (sticker instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) sticker;
                        textSticker.updateTextControls(textSticker);
                    } else {
                        // Anything that is not a TextSticker is treated as an ImageSticker; a
                        // third sticker type would fail this cast.
                        ImageSticker imageSticker = (ImageSticker) sticker;
                        imageSticker.setLayerIndex(imageSticker, binding.stickerView.F(currentSticker));
                    }
                    onStickerSelected(sticker, binding.stickerView);
                }
            }

            @Override
            public void f(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                refreshLayers();
                if (sticker instanceof ImageSticker) {
                    // Only image stickers are counted, so removing a text sticker leaves
                    // imageStickerCount alone.
                    imageStickerCount--;
                }
                // Nothing is selected after a removal, so the sticker panels hide and the main
                // toolbar returns.
                currentSticker = null;

                binding.imageOptions.optionsPanel.setVisibility(View.GONE);
                binding.textOptions.optionsPanel.setVisibility(View.GONE);
                binding.toolbar.mainOptionsLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(@NonNull Sticker sticker) {
                stickerView = binding.stickerView;
                currentSticker = sticker;
                if (sticker instanceof ImageSticker) {
                    // A second action on an image sticker opens the replace-image flow; on text it
                    // reopens the edit dialog with the current text.
                    binding.imageOptions.replaceImageButton.performClick();
                } else {
                    showAddTextDialog((TextSticker) sticker);
                }
            }

            @Override
            public void h(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                onStickerSelected(sticker, binding.stickerView);
                refreshLayers();
                binding.stickerView.E();
            }

            @Override
            public void i(@NonNull Sticker sticker) {
                if (ignoreSelection) {
                    ignoreSelection = false;
                } else {
                    currentSticker = sticker;
                    binding.imageOptions.optionsScroll.smoothScrollTo(0, 0);
                    binding.textOptions.optionsScroll.smoothScrollTo(0, 0);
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

        binding.rootLayout.setOnTouchListener((view, motionEvent) -> onRootLayoutTouch(view, motionEvent));

        binding.canvasLayout.setOnTouchListener((view, motionEvent) -> onCanvasLayoutTouch(view, motionEvent));

        binding.toolbar.textButton.setOnClickListener(view -> onTextButtonClick(view));

        binding.toolbar.imageButton.setOnClickListener(view -> onImageButtonClick(view));

        binding.toolbar.backgroundButton.setOnClickListener(view -> onBackgroundButtonClick(view));

        binding.toolbar.layersButton.setOnClickListener(view -> onLayersButtonClick(view));

        binding.toolbar.frameButton.setOnClickListener(view -> onFrameButtonClick(view));

        binding.backButton.setOnClickListener(view -> onBackButtonClick(view));

        String isHelp = AppUtils.getPref(this, "is_show_help_center", "0");
        // The help button appears only when the stored preference is exactly "1"; the default "0"
        // keeps it hidden.
        if (isHelp.equals("1")) {
            binding.helpButton.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.helpButton);
            binding.helpButton.setColorFilter(ColorUtils.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        }

        binding.helpButton.setOnClickListener(view -> onHelpButtonClick(view));

    }


    /**
     * Builds a TextSticker from a template text layer and adds it to the canvas. Colour, size and
     * position are scaled from template units to canvas units with scaleX and scaleY.
     */
    public void addTextSticker(@NonNull TextLayer textLayer) {

        TextSticker textSticker = new TextSticker(this);
        textSticker.setText(textLayer.getText());
        float size;
        int currentTextColor = ColorUtils.getColor(this, R.color.black);
        // A malformed colour string keeps the black default instead of aborting the sticker.
        try {
            currentTextColor = Color.parseColor(textLayer.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With colour option 1 and a background option other than the first, the colour comes from
        // the layer's bgOption JSON under the current option key, for example
        // {"bg_option_2":"#FF0000"}.
        if (textLayer.getColorOption() == 1 && !(bgOptionKey.equalsIgnoreCase("bg_option_1"))) {
            try {
                JSONObject jsonObject = new JSONObject(textLayer.getBgOption());
                currentTextColor = Color.parseColor(jsonObject.getString(bgOptionKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Drops alpha and writes six hex digits, so 0x80FF0000 becomes "#FF0000". This keeps
        // palette entries unique by RGB.
        String rgb = String.format("#%06X", 0xFFFFFF & currentTextColor);
        if (!colorHexList.contains(rgb)) {
            backgroundController = new ColorItem();
            backgroundController.setRgb(rgb);
            // The new colour is inserted at the position equal to the hex list's size, keeping the
            // palette and colorHexList in the same order.
            colorPalette.getColors().add(colorHexList.size(), backgroundController);
            colorHexList.add(rgb);
        }

        // Font size scales with the vertical factor; size 40 at scaleY 0.5 gives 20.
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
        // Drafts loaded from the database store an absolute font path; templates store a path
        // relative to the font directory.
        if (comeFromDb) {
            fontFile = new File(textLayer.getFontPath());
        }
        Typeface typeface = Typeface.DEFAULT;

        textSticker.setTypeface(typeface);
        // "default" is recorded until a font file loads, so a missing or unreadable font still
        // leaves a usable sticker.
        textSticker.setFontPath("default");
        if (textLayer.getIsUnderLine() == 1) {
            textSticker.setUnderline(true);
        }
        if (fontFile.exists()) {
            try {
                Typeface tf = Typeface.createFromFile(fontFile);
                textSticker.setTypeface(tf);
                textSticker.setFontPath(fontFile.getAbsolutePath());
                if (fontPaths.contains(fontFile.getAbsolutePath())) {
                    fontPaths.remove(fontFile.getAbsolutePath());
                    // Moves a used font to index 1 of the font list. This needs at least one entry
                    // to remain after the removal.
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


        // Text is measured before the backing drawable exists; the drawable below takes the
        // sticker's current width and height.
        textSticker.resizeText();
        textSticker.resizeText();
        textSticker.setShadowDistance(textLayer.getDropShadowDistance());

        // A transparent rectangle gives the sticker bounds for touch and layout without painting
        // anything.
        ShapeDrawable dr = new ShapeDrawable(new RectShape());
        dr.setIntrinsicWidth(textSticker.getWidth());
        dr.setIntrinsicHeight(textSticker.getHeight());
        dr.getPaint().setColor(Color.TRANSPARENT);

        textSticker.setDrawable(dr);
        textSticker.resizeText();
        float xPos = textLayer.getXPos() * scaleX;
        float yPos = textLayer.getYPos() * scaleY;
        textSticker.setAlignmentType(textLayer.getAlignment());

        // The stored x is the left edge of the layer box. Centre and right alignment shift it
        // inside the scaled box width: box 200, text 120, centred adds 40.
        if (textLayer.getAlignment() == 2) {
            xPos += ((textLayer.getWidth() * scaleX) - textSticker.getCurrentWidth()) / 2;
        } else if (textLayer.getAlignment() == 3) {
            xPos += (textLayer.getWidth() * scaleX) - textSticker.getCurrentWidth();
        }
        // A saved draft restores its full matrix, which already holds position, so the computed x
        // and y are reset to 0.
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
        // Ids come from a shared counter that grows by one for each sticker, so each sticker gets
        // a fresh id.
        textSticker.setStickerId(AppUtils.stickerIdCounter++);
        binding.stickerView.k(textSticker);
        binding.imageOptions.optionsPanel.setVisibility(View.GONE);
        binding.textOptions.optionsPanel.setVisibility(View.GONE);

    }

    /**
     * After a save, opens the result screen with the draft count as the poster id and closes the
     * editor so Back does not return to it.
     */
    public void onSaveSuccess() {
        Toast.makeText(getApplicationContext(), "Saved Successfully", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(CreatePosterActivity.this, ImageSaveActivity.class);
        intent.putExtra("myposterId", draftCount);
        startActivity(intent);
        finish();
    }


}
