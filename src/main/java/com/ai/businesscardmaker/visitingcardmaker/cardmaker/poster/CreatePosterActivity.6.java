package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FrameItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.StickerLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public PosterBinding2 binding;
    public EditFragment editFragment;
    public int activeTab;
    public float scaleX, scaleY;
    public ArrayList<LayerItem> stickerInfos;
    public LayerItem currentStickerInfo;
    public JsonParser jsonParser;
    public ArrayList<TextLayer> posterItems;
    public ArrayList<ImageStickerInfo> imageStickerInfos;
    public ImageStickerInfo imageStickerInfo;
    public FrameItem frameInfo;
    public BackgroundStyle backgroundInfo;
    public HashMap<Integer, ImageStickerInfo> imageStickerInfoMap;
    public CardDatabase dbHelper;
    public int draftCount;
    public String fontPath;
    public ArrayList<String> fontPaths;
    public boolean isRestoring;
    public boolean comeFromDb;
    public String bgOptionKey;
    public boolean fontSelected;
    public CardTemplate designRecord;
    public HashMap<Integer, StickerView> pageStickerViews;
    public int imageStickerCount;
    public final int canvasWidth;
    public final int minStickerWidth;
    public Bitmap effectBitmap;
    public Bitmap bitmapCache;

    public Drawable backgroundDrawable;
    public Sticker currentSticker;
    public int elementIndex;
    public Bitmap backgroundBitmap;
    public Bitmap frameBitmap;
    public boolean hasBackgroundColor;
    public float lastHeight, lastScale;
    public int draftWidth, draftHeight;
    public boolean effectLoading;
    public StickerView lastStickerView, stickerView;
    public boolean ignoreSelection;
    public ArrayList<String> colorHexList;
    public ColorItem backgroundController;
    public boolean isDirty;
    public boolean controlsVisible;

    public AppUtils imageUtils;
    public String overlayName;
    public File imageFile2;
    public File tempFile;
    public boolean isAdjustingProgress;
    public String currentFontName;
    public String exportFormat;
    public String exportQuality;
    public boolean finishOnSave;

    public void savePoster() {
        try {
            // The effect flag is read before any rendering, and that value is what gets stored as
            // the overlay state.
            boolean withEffect = effectLoading;
            binding.backgroundImage.setDrawingCacheEnabled(true);
            bitmapCache = binding.backgroundImage.getDrawingCache();
            Bitmap finalBitmap = renderToBitmap();
            // The fallback dimensions apply only when no draft size has been recorded yet. Note
            // that the width comes from lastScale, not from a width field.
            if (draftWidth == 0 || draftHeight == 0) {
                draftHeight = (int) lastHeight;
                draftWidth = (int) lastScale;
            }
            // With a background colour, the loaded template's size overrides both the recorded and
            // the fallback sizes. That template is the field this.designRecord, because the local
            // record is not created until later.
            if (hasBackgroundColor) {
                draftHeight = (int) designRecord.getHeight();
                draftWidth = (int) designRecord.getWidth();
            }
            Bitmap resizeExport;
            // HD export doubles both sides of the draft size. For example, a 1050x600 draft is
            // written out at 2100x1200. Any other quality value exports at the draft size.
            if (exportQuality.equalsIgnoreCase("hd")) {
                resizeExport = imageUtils.scaleBitmap(finalBitmap, draftWidth * 2, draftHeight * 2);
            } else {
                resizeExport = imageUtils.scaleBitmap(finalBitmap, draftWidth, draftHeight);
            }

            // This local record shadows the field of the same name. From here on,
            // this.designRecord means the template being edited and the bare name means the new
            // record.
            CardTemplate designRecord = new CardTemplate();
            CardSample sample = new CardSample();
            String bgImage = AppUtils.saveBitmapToStorage(this, bitmapCache);

            backgroundInfo = new BackgroundStyle();
            backgroundInfo.setBackgroundImage(bgImage);
            designRecord.setBackgroundInfo(backgroundInfo);
            String configRemoved = "";
            // The frame layer is captured only for a coloured background whose loaded template has
            // at least one image sticker. Otherwise frameInfo keeps whatever it already held,
            // possibly null.
            if (hasBackgroundColor && this.designRecord != null && this.designRecord.getImageStickerJson() != null && this.designRecord.getImageStickerJson().size() > 0) {
                binding.frameLayout.setDrawingCacheEnabled(true);
                frameBitmap = binding.frameLayout.getDrawingCache();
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
            designRecord.setOverlayOpcity(binding.overlayControls.opacitySeekBar.getProgress());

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
            // The stored counter is bumped before the database write. So a save that fails later
            // still uses up a number. The record itself gets the value before the increment, for
            // example 4 is saved and 5 is stored.
            AppUtils.setPreference(this, "order", "" + (order + 1));

            // When finishing on save, no export file is written, the media notifications are
            // skipped, and the image path is cleared further down. Only the sample thumbnail is
            // kept.
            if (!finishOnSave) {
                saveBitmap(resizeExport);
                sample.setImagepath(imageFile2.getAbsolutePath());
                imageUtils.notifyImageSaved(imageFile2, this);
                // A PDF export replaces the PNG path in the sample, but only when the PDF writer
                // returns a path. The bitmap file written just above stays on disk either way.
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
            // An empty id is passed when no template was loaded. Otherwise the template's id is
            // passed, which ties the saved design to that template's id.
            configRemoved = this.designRecord != null ? this.designRecord.getId() : "";
            draftCount = dbHelper.saveDesign(jsonParser.toJson(designRecord), configRemoved, jsonParser.toJson(sample), order);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void applyStickerColor(int colorIndex) {
        binding.mainStickerView.c0(currentSticker, stickerView);
        if (stickerView != null && stickerView != binding.mainStickerView) {
            binding.selectionBorder.setVisibility(View.VISIBLE);
        }
        refreshStickerControls();
        Sticker selected = currentSticker;
        if (selected instanceof ImageSticker) {
            if (backgroundDrawable != null) {
                Bitmap colored;
                // In the dirty branch the colour is blended into the source bitmap. In the other
                // branch it is tinted. Both start from backgroundDrawable, so nothing changes
                // while that is null.
                if (isDirty) {
                    selected.c0(colorIndex);
                    // Mode values 1 and 3 both become 3, and every other value becomes 2. The tint
                    // path always sets 1.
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
            // While the effect slider is being dragged, the colour goes to the text effect at the
            // slider's strength instead of to the text itself.
            if (isAdjustingProgress) {
                textSticker.setEffectColor(binding.textControls.textEffectSeekBar.getProgress(), colorIndex);
            } else
                textSticker.setTextColor(colorIndex);
            textSticker.refreshLayout();
            textSticker.refreshLayout();

            stickerView.W(textSticker);
        }
        // The slider flag holds for a single colour change only. It is cleared whichever branch
        // ran.
        isAdjustingProgress = false;
        buildPosterDraft();
    }

    public void addStickerInfo(ImageSticker imageSticker) {
        try {
            currentStickerInfo = CardExportUtil.toStickerInfo(imageSticker, this);
            stickerInfos.add(currentStickerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setBackgroundFromUri(Uri uri) {
        try {
            binding.mainStickerView.b0(binding.backgroundImage, binding.backgroundControls.backgroundSeekBar.getProgress());

            refreshStickerControls();
            binding.mainControls.backgroundOptionsLayout.setVisibility(View.VISIBLE);
            binding.backgroundControls.backgroundSeekBar.setProgress(0);

            backgroundBitmap = decodeBitmapFromUri(uri);
            String imagePath = ImageUtils.getPath(this, uri);
            binding.backgroundImage.setFile(imagePath);
            binding.backgroundImage.setImageBitmap(backgroundBitmap);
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

    public void loadFontList() {
        File dir = new File(AppUtils.getDirectoryPath(this, "fonts"));
        File[] files = dir.listFiles();
        fontPaths.clear();
        if (files != null && files.length != 0) {
            for (File file : files) {
                fontPaths.add(file.getAbsolutePath());
            }
            // Sorting is by full path, which matches sorting by file name because every entry
            // shares the same folder.
            Collections.sort(fontPaths);
            // "DEFAULT" is inserted at position 0 after sorting, so it stays first. When the fonts
            // folder is empty or unreadable, the list is left empty with no "DEFAULT" entry.
            fontPaths.add(0, "DEFAULT");
        }
    }

    /**
     * Returns null when the uri cannot be opened or decoded. The user sees a toast, and callers
     * must cope with the null.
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

    public void addImageStickerInfo(ImageSticker imageSticker, StickerView view) {
        try {
            imageStickerInfo = CardExportUtil.toImageStickerInfo(imageSticker, view);
            imageStickerInfos.add(imageStickerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addImageStickerFromUri(Uri uri) {
        try {
            String imagePath = ImageUtils.getPath(this, uri);
            Bitmap bitmap = decodeBitmapFromUri(uri);
            Bitmap resizedBitmap = bitmap;
            // Only images the helper flags are scaled down, with 840 as the size bound. All others
            // are used at their decoded size.
            if (AppUtils.needsResize(imagePath)) {
                resizedBitmap = AppUtils.resizeBitmap(bitmap, 840);
            }
            BitmapDrawable drawable = new BitmapDrawable(getResources(), resizedBitmap);
            // The new image also becomes the colouring source used by applyStickerColor.
            backgroundDrawable = drawable;

            ImageSticker stickerImage = new ImageSticker(drawable);
            stickerImage.setImagePath(imagePath);
            // The new sticker's index is the number of image stickers already on the main view.
            // For example, with two present the new one gets index 2. The count is rebuilt here
            // rather than trusted, because deletes elsewhere decrement it.
            imageStickerCount = 0;
            for (int i = 0; i < binding.mainStickerView.getStickerCount(); i++) {
                if (binding.mainStickerView.getStickers().get(i) instanceof ImageSticker) {
                    imageStickerCount++;
                }
            }
            stickerImage.setLayerIndex(stickerImage, imageStickerCount);
            binding.mainStickerView.h(stickerImage, imageStickerCount);
            refreshStickerControls();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The same index is used as the info id, the map key, the StickerView id and the placeholder
     * id. Reusing an index replaces the earlier map entries.
     */
    public void addStickerView(ImageStickerInfo stickerInfo, int index) {
        stickerInfo.setId(index);
        imageStickerInfoMap.put(index, stickerInfo);

        StickerView newStickerView = new StickerView(this);
        newStickerView.setId(index);
        newStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                binding.mainStickerView.c0(currentSticker, newStickerView);
                lastStickerView = newStickerView;
                refreshStickerControls();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.mainStickerView.c0(currentSticker, newStickerView);
                refreshStickerControls();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void c(@NonNull Sticker sticker) {
                refreshStickerControls();
                onStickerSelected(sticker, newStickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {
                binding.mainStickerView.c0(currentSticker, newStickerView);
                refreshStickerControls();
                onStickerSelected(sticker, newStickerView);
            }

            // Selection handling. ignoreSelection suppresses the selection callback for exactly
            // one event and is then cleared.
            @Override
            public void e(@NonNull Sticker sticker) {
                currentSticker = sticker;
                lastStickerView = newStickerView;
                if (!ignoreSelection) {
                    onStickerSelected(sticker, newStickerView);
                }
                if (sticker instanceof ImageSticker) {
                    backgroundDrawable = sticker.r();
                    ((ImageSticker) sticker).setLayerIndex(((ImageSticker) sticker), newStickerView.F(currentSticker));
                    currentFontName = ((ImageSticker) sticker).getSourcePath();
                }
                ignoreSelection = false;

                elementIndex = sticker.I();
                // The border is 4 px larger than the sticker and is shifted 2 px up and left,
                // giving a 2 px margin on every side. It takes its rotation from the template
                // angle, not from the sticker.
                binding.selectionBorder.getLayoutParams().width = sticker.N() + 4;
                binding.selectionBorder.getLayoutParams().height = sticker.u() + 4;
                binding.selectionBorder.animate().rotation(stickerInfo.getAngle()).setDuration(0);
                binding.selectionBorder.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.selectionBorder.setVisibility(View.VISIBLE);


            }

            @Override
            public void f(@NonNull Sticker sticker) {
                // Keeps the image sticker count in step when an image sticker is removed.
                if (sticker instanceof ImageSticker) {
                    imageStickerCount--;
                }
                binding.mainStickerView.c0(currentSticker, newStickerView);

                refreshStickerControls();

                currentSticker = null;
                binding.imageControls.imageOptionsLayout.setVisibility(View.GONE);
                binding.textControls.textOptionsLayout.setVisibility(View.GONE);
                binding.mainControls.mainMenuLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void g(@NonNull Sticker sticker) {
                stickerView = newStickerView;
                currentSticker = sticker;

                // Image stickers reuse the replace-image action. Anything else is cast to
                // TextSticker, so this expects only those two kinds.
                if (sticker instanceof ImageSticker) {
                    binding.imageControls.replaceImageButton.performClick();
                } else
                    showAddTextDialog(((TextSticker) sticker));
            }

            @Override
            public void h(@NonNull Sticker sticker) {
                binding.mainStickerView.c0(currentSticker, newStickerView);

                refreshStickerControls();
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
                    ((ImageSticker) sticker).setLayerIndex(((ImageSticker) sticker), newStickerView.F(currentSticker));
                    currentFontName = ((ImageSticker) sticker).getSourcePath();
                }

                ignoreSelection = false;

                elementIndex = sticker.I();
                binding.selectionBorder.getLayoutParams().width = sticker.N() + 4;
                binding.selectionBorder.getLayoutParams().height = sticker.u() + 4;
                binding.selectionBorder.animate().rotation(stickerInfo.getAngle()).setDuration(0);
                binding.selectionBorder.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.selectionBorder.setVisibility(View.VISIBLE);
            }

            @Override
            public void j(@NonNull Sticker sticker) {
                refreshStickerControls();
                onStickerSelected(sticker, newStickerView);
            }
        });

        // Template coordinates are scaled to the on-screen canvas, and 2 px is added to each side.
        // For example, width 200 at scaleX 1.5 gives 302.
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
        // Padding leaves a 60x60 area in the centre for the add icon. For example, with width 302
        // the padding is 121 on each side, and 302 minus 242 leaves 60.
        int padding = (width / 2) - 30;
        int padding1 = (height / 2) - 30;
        stickerChild.setPadding(padding, padding1, padding, padding1);
        stickerChild.postInvalidate();
        stickerChild.requestLayout();
        stickerChild.setBackgroundColor(Color.GRAY);
        stickerChild.setImageResource(R.drawable.ic_baseline_add);
        stickerChild.setVisibility(View.VISIBLE);
        newStickerView.addView(stickerChild);
        stickerChild.setOnClickListener(view -> onStickerPlaceholderClick(stickerInfo, view));

        // The add-photo button is re-bound on every call to the same handler, so the listener from
        // the last call is the one in effect.
        binding.addPhotoButton.setOnClickListener(view -> onAddImageClick(view));

        // Offsetting by 2 px compensates for the extra 2 px added to the size, keeping the
        // placeholder aligned with the template position.
        newStickerView.animate().x(xPos - 2).y(yPos - 2).setDuration(0);
        // Registered before it is attached, so lookups by index work as soon as the view is added.
        pageStickerViews.put(index, newStickerView);
        newStickerView.animate().rotation(stickerInfo.getAngle()).setDuration(0);

        binding.stickerContainer.addView(newStickerView, width, height);

        // When reopening a saved design, the stored image is placed straight into the new slot.
        // isRestoring is set first so the add path can tell a restore from a user action.
        if (this.comeFromDb) {
            this.isRestoring = true;
            addImageSticker(stickerInfo, index, newStickerView);
        }
    }

}
