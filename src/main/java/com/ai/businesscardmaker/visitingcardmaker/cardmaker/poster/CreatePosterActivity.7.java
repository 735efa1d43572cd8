package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ColorAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.FontAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.engine.CacheStrategy;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.engine.LoadException;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.load.ImageDataSource;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorPalette;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PosterSize;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.StickerLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.request.ImageLoadListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.request.ImageRequestOptions;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.target.ImageTarget;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.LayerUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity
        implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {

    public int draftCount;
    public Drawable backgroundDrawable;
    public StickerView lastStickerView;
    public ImageStickerInfo currentImageSticker;
    public StickerView stickerView;
    public Bitmap bitmapCache;
    public File tempFile;
    public PosterBinding2 binding;
    public ProgressDialog progressDialog2;
    public b currentSticker;
    public float canvasHeight2;
    public ColorPalette colorPalette;
    public float canvasWidth2;
    public float canvasWidth;
    public float canvasHeight;
    public FontAdapter fontAdapter;
    public EditFragment editFragment;
    public JsonParser jsonParser;
    public OverlayAdapter colorPicker;
    public TextLayer canvasState;
    public AppUtils imageUtils;
    public CardTemplate designRecord;
    public PosterSize posterSize;
    public Bitmap frameBitmap;
    public final int maxStickerHeight;
    public final int maxStickerWidth;
    public int activeTab;
    public float scaleY;
    public float scaleX;
    public boolean hasChanges;
    public boolean hasBackgroundColor;
    public ArrayList<String> fontPaths;
    public float lastScale;
    public String exportFormat;
    public boolean bgPickerActive;
    public int backgroundColor;
    public boolean ignoreSelection;
    public String bgOptionKey;
    public ArrayList<String> colorHexList;
    public boolean finishOnSave;
    public int elementIndex;
    public ArrayList<TextLayer> posterItems;
    public boolean isRestoring;

    public void updateUndoRedoIcons() {
        AppCompatImageView undoButton;
        int undoIcon;
        if (binding.mainStickerView.I()) {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow;
        } else {
            undoButton = binding.undoButton;
            undoIcon = R.drawable.ic_editor_undo_arrow_disable;
        }
        undoButton.setImageResource(undoIcon);

        AppCompatImageView redoButton;
        int redoIcon;
        if (binding.mainStickerView.d()) {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow;
        } else {
            redoButton = binding.redoButton;
            redoIcon = R.drawable.ic_editor_redo_arrow_disable;
        }
        redoButton.setImageResource(redoIcon);

        // Every undo/redo icon refresh also rebuilds the poster draft. Its failures are logged so
        // they never block the icon update.
        try {
            buildPosterDraft();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void placeImageSticker(ImageStickerInfo imageStickerInfo, int stickerId, StickerView stickerView) {
        Bitmap loadBitmapByDensity = decodeBitmapFromUri(Uri.fromFile(new File(imageStickerInfo.getImageStickerImage())));
        // Design coordinates are scaled into canvas pixels. The +1 makes up for the int cast
        // truncating. For example, 100 x 0.9 gives 90 + 1 = 91.
        int width = ((int) (imageStickerInfo.getWidth() * this.scaleX)) + 1;
        int height = ((int) (imageStickerInfo.getHeight() * this.scaleY)) + 1;
        int xPos = (int) (imageStickerInfo.getXPos() * this.scaleX);
        int yPos = (int) (imageStickerInfo.getYPos() * this.scaleY);
        // Use the position and size stored for the selected background option, if there is one
        if (imageStickerInfo.getColor_option() == 1 && !this.bgOptionKey.equalsIgnoreCase("bg_option_1")) {
            try {
                if (imageStickerInfo.getBgOption() != null) {
                    // getString throws when the key is missing. The catch below then keeps the
                    // default position and size instead of aborting placement.
                    String bgOptionJson = new JSONObject(imageStickerInfo.getBgOption()).getString(this.bgOptionKey);
                    StickerLayer stickerLayer = new JsonParser().fromJson(bgOptionJson, StickerLayer.class);
                    if (stickerLayer != null) {
                        xPos = Math.round(stickerLayer.getxPos() * this.scaleX);
                        yPos = Math.round(stickerLayer.getyPos() * this.scaleY);
                        // This path rounds rather than truncates but keeps the same +1, so both
                        // branches size stickers alike.
                        width = Math.round(stickerLayer.getWidth() * this.scaleX) + 1;
                        height = Math.round(stickerLayer.getHeight() * this.scaleY) + 1;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // The previous sticker is removed from lastStickerView but only counted on the
            // stickerView argument. A failure here is swallowed so the new sticker is still added.
            if (stickerView.getStickers().size() > 0) {
                StickerView previousView = this.lastStickerView;
                previousView.T(previousView.getCurrentSticker());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), loadBitmapByDensity);
        // One more pixel is added on top of the +1 above, so the sticker is built 2 px larger than
        // the scaled design size.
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
            stickerView.getChildAt(0).setVisibility(8);
            if (AppUtils.isReplaceMode) {
                stickerView.setReplace(true);
                stickerView.i(currentSticker, 2, -1);
            } else {
                stickerView.k(currentSticker);
            }
            // During a restore the selection is left untouched and no draft is saved for each
            // sticker. The flag is cleared at the end, so only the first placement after it is set
            // counts as a restore.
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

    public void addTextLayer(TextSticker textSticker) {
        try {
            // The converted layer becomes canvasState and is appended to posterItems. If the
            // conversion fails, neither field changes.
            TextLayer textLayer = canvasState = LayerUtils.toTextLayer(textSticker);
            posterItems.add(textLayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resizeCanvas() {
        // The ratio divides whatever getWidth and getHeight return. If they are integer types, the
        // division truncates before reaching the float, and a 1000x600 poster gives a ratio of 1
        // rather than 1.67.
        float ratio = posterSize.getWidth() / posterSize.getHeight();
        float canvasWidth = this.canvasWidth;
        float canvasHeight = this.canvasHeight;
        // A wider poster than the canvas keeps the width and shrinks the height, and a taller one
        // does the reverse, so the poster fits inside the canvas without distortion. For example,
        // a 1000x500 poster on a 900x900 canvas has ratio 2.0 against 1.0, so the height becomes
        // 450 and both scales become 0.9.
        if (ratio >= canvasWidth / canvasHeight) {
            this.canvasHeight = (int) (canvasWidth / ratio);
        } else {
            this.canvasWidth = (int) (canvasHeight * ratio);
        }
        // Both scales come from the already fitted canvas, so scaleX and scaleY are equal apart
        // from the int truncation above. Every design coordinate is multiplied by them later, so
        // this must run before any sticker is placed.
        scaleX = this.canvasWidth / posterSize.getWidth();
        scaleY = this.canvasHeight / posterSize.getHeight();
        binding.posterContainer.getLayoutParams().width = (int) this.canvasWidth;
        binding.posterContainer.getLayoutParams().height = (int) this.canvasHeight;
        binding.posterContainer.invalidate();
        binding.posterContainer.requestLayout();
        ViewTreeObserver viewTreeObserver = binding.posterContainer.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            // The container's real size is known only after the requested layout pass. The
            // listener removes itself first so that applyDesignSettings runs once per resize, not
            // on every later layout.
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    CreatePosterActivity.this.binding.posterContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    CreatePosterActivity activity = CreatePosterActivity.this;
                    // The measured size replaces the computed canvasWidth and canvasHeight, so
                    // design settings use the pixels the view actually got.
                    activity.canvasWidth = activity.binding.posterContainer.getWidth();
                    CreatePosterActivity activity1 = CreatePosterActivity.this;
                    activity1.canvasHeight = activity1.binding.posterContainer.getHeight();
                    CreatePosterActivity.this.applyDesignSettings();
                }
            });
        }
    }

    public void loadBackgroundImage(Uri uri) {
        try {
            ImageRequestOptions options = new ImageRequestOptions()
                    .diskCacheStrategy(CacheStrategy.NONE).skipMemoryCache(true);
            String path = ImageUtils.getPathFromUri(this, uri);
            this.binding.backgroundImage.setFile(path);
            // The image is fetched without disk or memory caching so a changed file at the same
            // URI loads fresh. On success the canvas is fitted to the bitmap.
            com.bumptech.glide.a.H(this).u().d(uri).a(options)
                    .Z0(new ImageLoadListener<Bitmap>() {
                @Override
                public boolean onResourceReady(Bitmap bitmap, Object model, ImageTarget<Bitmap> target,
                        ImageDataSource dataSource, boolean isFirstResource) {
                    CreatePosterActivity.this.fitCanvasToBitmap(bitmap);
                    // Returning false lets the loader still deliver the bitmap into
                    // backgroundImage.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable LoadException exception, Object model,
                        ImageTarget<Bitmap> target, boolean isFirstResource) {
                    return false;
                }
            }).u1(this.binding.backgroundImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading view is hidden and the font and color lists are bound even if the background
        // load fails to start.
        this.binding.loadingView.setVisibility(8);
        FontAdapter adapter = fontAdapter = new FontAdapter(fontPaths, this::setFontPath);
        this.binding.textPanel.fontList.setAdapter(adapter);
        this.binding.textPanel.colorList.setAdapter(new ColorAdapter(colorPalette.getColors()));
    }

    public final void applyPickedImage(Uri uri) {
        bgPickerActive = false;
        try {
            Bitmap loadBitmapByDensity = decodeBitmapFromUri(uri);
            String path = ImageUtils.getPathFromUri(CreatePosterActivity.this, uri);
            // Only images that AppUtils.needsResize flags are scaled, with 840 as the size limit,
            // before use as a drawable.
            Bitmap bitmap2 = AppUtils.needsResize(path) ? AppUtils.scaleBitmap(loadBitmapByDensity, 840) : loadBitmapByDensity;

            backgroundDrawable = new BitmapDrawable(getResources(), bitmap2);

            // Replace mode builds a new sticker that copies the old one's transform and swaps it
            // in at the same layer index. Otherwise the existing sticker's drawable is changed in
            // place.
            if (AppUtils.isReplaceMode) {
                binding.mainStickerView.c0(currentSticker, stickerView);
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) currentSticker;
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker addOneImageSticker = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(backgroundDrawable);
                addOneImageSticker.V(imageSticker.r0());
                addOneImageSticker.g0(imageSticker.E());
                addOneImageSticker.Y(0.0f);
                addOneImageSticker.Z(0.0f);
                addOneImageSticker.j0(imageSticker.J());
                addOneImageSticker.k0(1.0f);
                addOneImageSticker.setImagePath(path);
                if (backgroundDrawable == null) {
                    Toast.makeText(getApplicationContext(), "Please try again", 1).show();
                } else {
                    // The index must be read before the old sticker is removed, because it is used
                    // to insert the replacement at the same stack position.
                    int index = stickerView.F(currentSticker);
                    // The selection frame is drawn only for nested sticker views. The 4 px extra
                    // size and 2 px offset frame the sticker 2 px on each side.
                    if (stickerView != binding.mainStickerView) {
                        binding.selectionFrame.getLayoutParams().width = currentSticker.N() + 4;
                        binding.selectionFrame.getLayoutParams().height = currentSticker.u() + 4;
                        binding.selectionFrame.animate().rotation(currentImageSticker.getAngle()).setDuration(0);
                        binding.selectionFrame.animate().x((int) currentSticker.w() - 2).y((int) currentSticker.x() - 2).setDuration(0);
                        binding.selectionFrame.setVisibility(0);
                    }
                    stickerView.setReplace(true);
                    stickerView.T(currentSticker);
                    stickerView.i(addOneImageSticker, 2, index);
                    addOneImageSticker.setLayerIndex(addOneImageSticker, index);
                    refreshStickerState();
                }
            } else {
                binding.mainStickerView.c0(currentSticker, stickerView);
                currentSticker.X(backgroundDrawable);
                com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker2 = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) currentSticker;
                imageSticker2.setImagePath(path);
                imageSticker2.setLayerIndex(imageSticker2, stickerView.F(currentSticker));
                stickerView.W(imageSticker2);
                refreshStickerState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Please try again", 1).show();
        }
        // Replace mode is a static flag, so it is reset even after a failure. Otherwise the next
        // pick would also replace.
        AppUtils.isReplaceMode = false;
    }

    public final void setupToolList() {
        colorPicker = new OverlayAdapter();
        binding.overlayPanel.overlayList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.overlayPanel.overlayList.setHasFixedSize(true);
        binding.overlayPanel.overlayList.setAdapter(colorPicker);
        CreatePosterActivity activity = this;
        binding.overlayPanel.overlayList.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> activity.applyOverlay(position)));
    }

    public void deselectSticker() {
        // Selection is cleared only when the view exists and H() is false.
        if (stickerView != null && !stickerView.H()) {
            stickerView.E();
            stickerView.invalidate();
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A result code of 0 (RESULT_CANCELED) or a missing intent skips all handling, but
        // ignoreSelection is still reset at the end.
        if (!(i2 == 0 || intent == null)) {
            try {
                // 69 is UCrop's crop request code. The cropped file becomes the sticker image and
                // is placed back into the last sticker view.
                if (i == 69) {
                    Uri data = UCrop.getOutput(intent);
                    currentImageSticker.setImageStickerImage(ImageUtils.getPathFromUri(this, data));
                    placeImageSticker(currentImageSticker, currentImageSticker.getId(), lastStickerView);
                } else if (i == 77) {
                    currentImageSticker.setImageStickerImage(FilterLoader.tempPath);
                    placeImageSticker(currentImageSticker, currentImageSticker.getId(), lastStickerView);
                } else if (i == 1016 || i == 6900 || i == 1011) {
                    // The same request codes serve two flows. bgPickerActive decides between
                    // replacing the current sticker's image and adding a new sticker.
                    if (this.bgPickerActive) {
                        applyPickedImage(intent.getData());
                    } else {
                        addImageSticker(intent.getData());
                    }
                } else if (i == 1017) {
                    this.binding.mainStickerView.c0(this.currentSticker, this.stickerView);

                    Bitmap bitmap = decodeBitmapFromUri(intent.getData());
                    String path = ImageUtils.getPathFromUri(this, intent.getData());
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
                    this.backgroundDrawable = bitmapDrawable;
                    this.currentSticker.X(bitmapDrawable);
                    com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) this.currentSticker;
                    imageSticker.setImagePath(path);
                    imageSticker.setLayerIndex(imageSticker, this.stickerView.F(this.currentSticker));
                    this.stickerView.W(imageSticker);
                    refreshStickerState();
                } else if (i == 1010) {
                    setBackgroundFromUri(intent.getData());
                } else if (i == 1012) {
                    // ignoreSelection is set only for this color call and is cleared when
                    // onActivityResult returns.
                    ignoreSelection = true;
                    applyStickerColor(AppUtils.selectedColor);
                }

                // This runs for every request code, after the branches above. Picked images are
                // routed by comparing elementIndex with activeTab and backgroundColor.
                ImagePicker.handleActivityResult(i, i2, intent, this, new ImagePickerCallback() {
                    @Override
                    public void onError(Exception exception, ImagePicker.PickerSource source, int type) {
                    }

                    @Override
                    public void onImagesPicked(List<File> list, ImagePicker.PickerSource source, int type) {
                        try {
                            // Only the first picked file is used. An empty list throws, and the
                            // exception is logged.
                            Uri fromFile = Uri.fromFile(list.get(0));
                            int pickRequest = elementIndex;
                            if (pickRequest == CreatePosterActivity.this.activeTab) {
                                // The timestamped name gives each crop output its own file in the
                                // ".Create" folder.
                                String str4 = "scv" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date(System.currentTimeMillis())) + ".png";
                                AppUtils appUtils = imageUtils;

                                CreatePosterActivity activity5 = CreatePosterActivity.this;
                                File file = new File(AppUtils.getFolderPath(activity5, ".Create"), str4);
                                float width = currentImageSticker.getWidth();
                                float height = currentImageSticker.getHeight();

                                // The crop aspect follows the layout stored for the current
                                // background option, as in placeImageSticker. Without one it uses
                                // the sticker's unscaled design size.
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

                                // The crop result is capped at canvasWidth2 x canvasHeight2
                                // pixels. The result comes back through request code 69.
                                UCrop.of(fromFile, Uri.fromFile(file)).withAspectRatio(width, height).withMaxResultSize((int) canvasWidth2, (int) canvasHeight2).start(CreatePosterActivity.this);
                            } else if (pickRequest == CreatePosterActivity.this.backgroundColor) {
                                if (bgPickerActive) {
                                    AppUtils.cropOval = false;
                                    // The crop screen reads its settings from static AppUtils
                                    // fields, so they must be set before the intent starts.
                                    AppUtils.cropAspectWidth = currentSticker.q();
                                    AppUtils.cropAspectHeight = currentSticker.n();
                                    AppUtils.cropFreeStyle = false;
                                    AppUtils.cropFromSticker = true;
                                    Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                                    intent.setData(fromFile);
                                    startActivityIfNeeded(intent, 6900);
                                } else {
                                    handlePickedImage(CreatePosterActivity.this, fromFile);
                                }
                            }
                            // elementIndex is reset only after a successful routing. If an
                            // exception is thrown, the old value stays.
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

    @Override
    public void onBackPressed() {
        try {
            // A showing progress dialog is dismissed before any other back handling.
            ProgressDialog progressDialog3 = progressDialog2;
            if (progressDialog3 != null && progressDialog3.isShowing()) {
                progressDialog3.dismiss();
                this.progressDialog2 = null;
            }

            binding.selectionFrame.setVisibility(View.GONE);
            // When any edit panel is open, back closes them all and shows the bottom menu instead
            // of leaving the screen.
            if (binding.textPanel.panelRoot.getVisibility() == View.VISIBLE
                    || binding.imagePanel.panelRoot.getVisibility() == View.VISIBLE
                    || binding.adjustPanel.panelRoot.getVisibility() == View.VISIBLE
                    || binding.overlayPanel.panelRoot.getVisibility() == View.VISIBLE) {

                stickerView.h0();
                // Sticker editing stays locked while the panels are hidden, and the lock is
                // released after the menu is shown.
                stickerView.setLocked(true);
                binding.imagePanel.panelRoot.setVisibility(View.GONE);
                binding.textPanel.panelRoot.setVisibility(View.GONE);
                binding.adjustPanel.panelRoot.setVisibility(View.GONE);
                binding.overlayPanel.panelRoot.setVisibility(View.GONE);
                binding.bottomMenu.menuRoot.setVisibility(View.VISIBLE);
                stickerView.setLocked(false);
            } else {
                if (binding.popupPanel.getVisibility() == View.VISIBLE) {
                    binding.popupPanel.setVisibility(View.GONE);
                } else {
                    toggleLayerPanel();
                }
            }
        } catch (Exception e) {
            toggleLayerPanel();
        }
    }
}
