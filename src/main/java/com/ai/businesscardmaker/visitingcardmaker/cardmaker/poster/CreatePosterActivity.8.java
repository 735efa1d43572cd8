package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.Manifest;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.permission.PermissionRequester;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {


    public PosterBinding2 binding;

    public int elementIndex;

    public boolean hasBackgroundColor;

    public int backgroundColor;

    public String frameImage;
    public String fontPath;

    public ColorItem backgroundController;
    public ArrayList<TextLayer> posterItems;
    public ArrayList<String> fontPaths;
    public String currentFontName;
    public FontAdapter fontAdapter;

    public LayerItem currentStickerInfo;

    public CardTemplate designRecord;
    public ArrayList<ImageStickerInfo> imageStickerInfos;

    public File imageFile2;


    public HashMap<Integer, ImageStickerInfo> imageStickerInfoMap;
    public int imageStickerCount;


    public boolean comeFromDb;

    public int backgroundOpacity;
    public boolean hasChanges;

    public HashMap<Integer, StickerView> pageStickerViews;

    public float canvasHeight2;

    public int draftHeight;

    public int draftWidth;

    public int draftCount;

    public ProgressDialog progressDialog2;

    public boolean isLoaded;

    public String overlayName;

    public String bgOptionKey;

    public boolean finishOnSave;


    public ArrayList<String> colorHexList;
    public Bitmap frameBitmap;

    public ColorPalette colorPalette;
    public boolean effectSelected;
    public boolean bgPickerActive;
    public boolean lastElementDeleted;
    public final int canvasWidth;
    public final int canvasHeight;

    public File tempFile;

    public EditFragment editFragment;
    public b currentSticker;

    public AppUtils imageUtils;
    public Drawable backgroundDrawable;
    public JsonParser jsonParser;
    public boolean fontSelected;
    public FrameItem frameInfo;
    public Bitmap backgroundBitmap;
    public StickerView stickerView;

    public boolean isDirty;

    public float lastScale;

    public boolean isAdjustingProgress;

    @Override
    public void onClick(View v) {
        // Every click first clears the font, effect and background-picker flags. Only the replace
        // action sets one of them again.
        this.fontSelected = false;
        this.effectSelected = false;

        this.bgPickerActive = false;

        try {
            int i = v.getId();
            if (i == R.id.btnAddText) {
                // A null argument opens the dialog to add a new text layer instead of editing one.
                showAddTextDialog(null);
            } else if (i == R.id.btnAddImage) {
                // From API 33 onward, gallery access uses READ_MEDIA_IMAGES in place of the
                // storage permission. The camera permission is requested in both cases.
                new PermissionRequester(this).request(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).B5(aBoolean -> {
                    onPermissionResult(aBoolean);
                });
            } else if (i == R.id.btnEffect) {
                binding.imageStickerBinding.editLayout.setVisibility(View.GONE);
                binding.textStickerBinding.editLayout.setVisibility(View.GONE);
                // The ids look swapped: btnEffect shows the blur panel and btnBlur shows the
                // effect panel. The view ids are kept as they are.
                binding.blurPanel.blurLayout.setVisibility(View.VISIBLE);
                binding.stickerPanel.stickerLayout.setVisibility(View.GONE);
                binding.effectPanel.effectLayout.setVisibility(View.GONE);
            } else if (i == R.id.btnBlur) {
                binding.imageStickerBinding.editLayout.setVisibility(View.GONE);
                binding.textStickerBinding.editLayout.setVisibility(View.GONE);
                binding.blurPanel.blurLayout.setVisibility(View.GONE);
                binding.stickerPanel.stickerLayout.setVisibility(View.GONE);
                binding.effectPanel.effectLayout.setVisibility(View.VISIBLE);
            } else if (i == R.id.iv_close_layoutblurView) {
                binding.stickerPanel.stickerLayout.setVisibility(View.VISIBLE);
                binding.blurPanel.blurLayout.setVisibility(View.GONE);
                binding.effectPanel.effectLayout.setVisibility(View.GONE);
            } else if (i == R.id.lay_sticker_rotation) {
                // The seek bar is offset by 180 so a sticker angle of -180..180 maps to progress
                // 0..360. Example: -45 degrees gives progress 135.
                binding.imageStickerBinding.rotationSeekBar.setProgress(((int) currentSticker.m()) + 180);
                selectStickerTab(binding.imageStickerBinding.rotationTab, binding.imageStickerBinding.rotationLayout);
            } else if (i == R.id.lay_sticker_color) {
                // The color tab clears this flag while the hue and flip tabs set it, and both
                // rewind the color list to its first item.
                isDirty = false;
                binding.imageStickerBinding.colorLayout.setVisibility(View.GONE);
                binding.imageStickerBinding.colorRecycler.E1(0);

                selectStickerTab(
                        binding.imageStickerBinding.colorTab,
                        binding.imageStickerBinding.colorLayout
                );

            } else if (i == R.id.lay_sticker_control) {
                selectStickerTab(binding.imageStickerBinding.controlTab, binding.imageStickerBinding.controlLayout);
            } else if (i == R.id.lay_sticker_hue) {
                isDirty = true;
                binding.imageStickerBinding.colorRecycler.E1(0);

                selectStickerTab(binding.imageStickerBinding.hueTab, binding.imageStickerBinding.colorLayout);

            } else if (i == R.id.lay_sticker_flip) {
                isDirty = true;
                binding.imageStickerBinding.colorRecycler.E1(0);
                selectStickerTab(binding.imageStickerBinding.flipTab, binding.imageStickerBinding.flipLayout);
            } else if (i == R.id.lay_sticker_opacity) {
                // Opacity, letter spacing, line spacing and shadow tabs reset this flag on
                // opening, so it only reflects changes made since the tab was shown.
                hasChanges = false;
                selectStickerTab(binding.imageStickerBinding.opacityTab, binding.imageStickerBinding.opacityLayout);
            } else if (i == R.id.lay_sticker_Zoom) {
                // Zoom always opens at the midpoint 50, so later changes are measured from the
                // sticker's current size and not from an absolute value.
                binding.imageStickerBinding.zoomSeekBar.setProgress(50);
                selectStickerTab(binding.imageStickerBinding.zoomTab, binding.imageStickerBinding.zoomLayout);
            } else if (i == R.id.lay_text_rotation) {
                // This uses the same +180 offset as the image rotation seek bar.
                binding.textStickerBinding.rotationSeekBar.setProgress(((int) currentSticker.m()) + 180);
                selectTextTab(binding.textStickerBinding.rotationLayout, binding.textStickerBinding.rotationTab);
            } else if (i == R.id.lay_edit) {
                b b = currentSticker;
                if (b instanceof TextSticker) {
                    // The text dialog edits the view's current sticker. The guard above checks the
                    // field, which is expected to point to the same sticker.
                    showAddTextDialog((TextSticker) binding.stickerView.getCurrentSticker());
                }
            } else if (i == R.id.btn_up_down) {
                binding.editPanel.setVisibility(View.GONE);
                // Deselecting here clears the current sticker so no edit panel acts on it after
                // the view is deselected.
                currentSticker = null;
                // The view is locked while the panels switch and unlocked once the sticker panel
                // is shown.
                stickerView.h0();
                stickerView.setLocked(true);
                binding.imageStickerBinding.editLayout.setVisibility(View.GONE);
                binding.stickerPanel.stickerLayout.setVisibility(View.VISIBLE);
                stickerView.setLocked(false);
            } else if (i == R.id.lay_backgnd_control) {
                selectTextTab(binding.textStickerBinding.backgroundLayout, binding.textStickerBinding.backgroundTab);
            } else if (i == R.id.lay_bg_opacity) {
                selectTextTab(binding.textStickerBinding.bgOpacityLayout, binding.textStickerBinding.bgOpacityTab);
            } else if (i == R.id.lay_opacity) {
                hasChanges = false;
                selectTextTab(binding.textStickerBinding.opacityLayout, binding.textStickerBinding.opacityTab);
            } else if (i == R.id.lay_sticker_duplicate || i == R.id.lay_text_duplicate) {
                // The draft is rebuilt after duplicating so the saved poster includes the new
                // sticker.
                CardExportUtil.duplicateSticker(this, this.currentSticker, binding.stickerView);
                // This records the new layer state right after the copy is added.
                buildPosterDraft();
            } else if (i == R.id.lay_sticker_replace) {
                // This is set before the replace flow starts, so that code can tell a replacement
                // is in progress.
                this.bgPickerActive = true;
                AppUtils.replaceSticker(this, this.currentSticker);
            } else if (i == R.id.lay_letterspacing_control) {
                hasChanges = false;
                selectTextTab(binding.textStickerBinding.letterSpacingLayout, binding.textStickerBinding.letterSpacingTab);
            } else if (i == R.id.lay_linespace_control) {
                hasChanges = false;
                selectTextTab(binding.textStickerBinding.lineSpacingLayout, binding.textStickerBinding.lineSpacingTab);
            } else if (i == R.id.lay_shadow_control) {
                hasChanges = false;
                selectTextTab(binding.textStickerBinding.shadowLayout, binding.textStickerBinding.shadowTab);
            } else if (i == R.id.lay_text_style_control) {
                selectTextTab(binding.textStickerBinding.textStyleLayout, binding.textStickerBinding.textStyleTab);
            } else if (i == R.id.lay_text_zoom) {
                // Text zoom also opens at the midpoint 50, matching the image zoom tab.
                binding.textStickerBinding.zoomSeekBar.setProgress(50);
                selectTextTab(binding.textStickerBinding.zoomLayout, binding.textStickerBinding.zoomTab);
            } else if (i == R.id.lay_colors_control) {
                selectTextTab(binding.textStickerBinding.colorsLayout, binding.textStickerBinding.colorsTab);
            } else if (i == R.id.lay_bg_width) {
                selectTextTab(binding.textStickerBinding.bgWidthLayout, binding.textStickerBinding.bgWidthTab);
            } else if (i == R.id.lay_bg_height) {
                selectTextTab(binding.textStickerBinding.bgHeightLayout, binding.textStickerBinding.bgHeightTab);
            } else if (i == R.id.lay_edit_control) {
                selectTextTab(binding.textStickerBinding.editControlLayout, binding.textStickerBinding.editControlTab);
            } else if (i == R.id.lay_fonts_control) {
                // This cast assumes the selected sticker is text. A non-text or null sticker
                // throws, which the outer catch swallows, so the fonts tab is not opened.
                String fdname = ((TextSticker) currentSticker).getFontName();
                // A font name that is not in the list leaves the adapter selection and scroll
                // unchanged, and only the tab switches.
                if (this.fontPaths.contains(fdname) && this.fontAdapter != null) {
                    int posFdname = this.fontPaths.indexOf(fdname);
                    this.fontAdapter.setSelectedIndex(posFdname);
                    // A missing or non-linear layout manager only skips the scrolling, and the tab
                    // below is still selected.
                    try {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) this.binding.textStickerBinding.fontRecycler.getLayoutManager();
                        int lastPos = layoutManager.D2();
                        int firstPos = layoutManager.z2();
                        // This is half the number of visible rows, taken before scrolling, and it
                        // is passed to setScrollY below.
                        int midDiff = (lastPos - firstPos) / 2;
                        // The selected font is scrolled to the top of the list with offset 0.
                        layoutManager.i3(posFdname, 0);
                        binding.textStickerBinding.fontRecycler.setScrollY(midDiff);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                selectTextTab(binding.textStickerBinding.fontsLayout, binding.textStickerBinding.fontsTab);
            } else if (i == R.id.btnCapitalFont) {
                b b2 = this.currentSticker;
                if (b2 instanceof TextSticker) {
                    // The state is kept for undo first, before the sticker is changed.
                    this.binding.stickerView.c0(b2, this.stickerView);
                    updateTextControls();


                    TextSticker staticSticker = (TextSticker) this.currentSticker;
                    // The width is read before the text changes so the alignment shift below can
                    // compare the old and new widths.
                    float width = staticSticker.q();
                    String current = staticSticker.getText();
                    // Toggles between title case and upper case
                    if (staticSticker.isAllCaps() && current != null) {
                        staticSticker.setAllCaps(false);
                        String[] words = current.split(" ");
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String word : words) {
                            // Empty pieces from repeated spaces are dropped, so runs of spaces
                            // shrink to one. Each kept word gets a trailing space, so the result
                            // always ends in a space.
                            if (word.length() > 0) {
                                // Example: "HELLO WORLD" becomes "Hello World ".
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
                    // Horizontal align codes as set below: 1 is left (ALIGN_NORMAL), 2 is center,
                    // 3 is right (ALIGN_OPPOSITE). Only 2 and 3 need a shift, since left-aligned
                    // text keeps its left edge when the width changes.
                    if (staticSticker.getHorizontalAlign() == 3) {
                        // Right-aligned text keeps its right edge by moving left by the full width
                        // change. Example: width 200 before and 260 after gives dx = -60.
                        float dx = width - staticSticker.q();
                        matrix = staticSticker.E();
                        matrix.postTranslate(dx, 0.0f);
                        staticSticker.g0(matrix);
                    } else if (staticSticker.getHorizontalAlign() == 2) {
                        // Center-aligned text moves by half the width change, so 200 to 260 gives
                        // dx2 = -30 and the center stays put.
                        float dx2 = (width - staticSticker.q()) / 2.0f;
                        matrix = staticSticker.E();
                        matrix.postTranslate(dx2, 0.0f);
                        staticSticker.g0(matrix);
                    }
                    staticSticker.refresh();

                    // The edited sticker is passed back to the sticker view after its size or
                    // matrix change, and each style button below ends the same way.
                    this.stickerView.W(staticSticker);
                }
            } else if (i == R.id.btnBoldFont) {
                b b3 = this.currentSticker;
                if (b3 instanceof TextSticker) {
                    binding.stickerView.c0(b3, stickerView);
                    updateTextControls();


                    TextSticker staticSticker2 = (TextSticker) this.currentSticker;
                    Typeface typeface = staticSticker2.getTypeface();
                    // Bold and italic are tracked as flags apart from the typeface, so each branch
                    // updates the flag and then rebuilds the typeface to match. Style 2 is italic
                    // and 3 is bold-italic in Typeface.create, so here bold is dropped and italic
                    // kept.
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
                b b4 = this.currentSticker;
                if (b4 instanceof TextSticker) {
                    binding.stickerView.c0(b4, stickerView);
                    updateTextControls();


                    TextSticker staticSticker3 = (TextSticker) this.currentSticker;
                    Typeface typeface2 = staticSticker3.getTypeface();
                    // This mirrors the bold toggle: from bold-italic only italic is dropped and
                    // bold is kept.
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
                b b5 = this.currentSticker;
                if (b5 instanceof TextSticker) {
                    binding.stickerView.c0(b5, this.stickerView);
                    updateTextControls();


                    TextSticker staticSticker4 = (TextSticker) this.currentSticker;
                    staticSticker4.setUnderline(!staticSticker4.isUnderline());
                    staticSticker4.refresh();
                    staticSticker4.refresh();
                    this.stickerView.W(staticSticker4);
                }
            } else if (i == R.id.btnAlignMentFont) {
                b b6 = this.currentSticker;
                if (b6 instanceof TextSticker) {
                    binding.stickerView.c0(b6, this.stickerView);
                    updateTextControls();


                    TextSticker staticSticker5 = (TextSticker) this.currentSticker;
                    staticSticker5.setHorizontalAlign(1);
                    staticSticker5.setTextAlignment(Layout.Alignment.ALIGN_NORMAL);
                    staticSticker5.refresh();
                    staticSticker5.refresh();
                    this.stickerView.W(staticSticker5);
                }
            } else if (i == R.id.btnCenterFont) {
                b b7 = this.currentSticker;
                if (b7 instanceof TextSticker) {
                    binding.stickerView.c0(b7, this.stickerView);
                    updateTextControls();


                    TextSticker staticSticker6 = (TextSticker) this.currentSticker;
                    staticSticker6.setHorizontalAlign(2);
                    staticSticker6.setTextAlignment(Layout.Alignment.ALIGN_CENTER);
                    staticSticker6.refresh();
                    staticSticker6.refresh();
                    this.stickerView.W(staticSticker6);
                }
            } else if (i == R.id.btnRightFont) {
                b b8 = this.currentSticker;
                if (b8 instanceof TextSticker) {
                    binding.stickerView.c0(b8, this.stickerView);
                    updateTextControls();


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

                binding.textStickerBinding.editLayout.setVisibility(View.GONE);
                binding.stickerPanel.stickerLayout.setVisibility(View.VISIBLE);
                this.stickerView.setLocked(false);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
