package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageStickerInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;
import java.util.HashMap;
import java.util.List;

/**
 * Poster editor screen. It acts as click, seek-bar, touch and ad-completion listener, and keeps
 * one selected sticker plus the editing state that the seek bars and arrow buttons share.
 */
public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public b selectedSticker;
    public PosterBinding2 binding;
    public StickerView photoSticker;
    public AppUtils imageUtils;
    public Bitmap currentBitmapToSave;
    public ImageStickerInfo closedMaskSticker;
    public TextLayer backgroundStickerLayer;
    public LayerItem layerItemToSave;
    public CardTemplate cardToSave;

    public HashMap<Integer, StickerView> dotStickerMap;
    public ProgressDialog progressDialog;
    public int draftCount;
    public int activeTab;
    public int workingId;
    public boolean openMainActivity;
    public int pickedColor;
    public int currentBgColor;
    public boolean isColor;

    public ProgressDialog progressDialog2;
    public boolean isOpacityChangeActive;
    public float oldSize;
    public float oldZoomLevel;
    public boolean isGroupSelectedForMotion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PosterBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setupEditor runs on a background HandlerThread's looper, 200 ms after the layout is set,
        // so it does not run on the UI thread during onCreate.
        HandlerThread handlerThread = new HandlerThread("Create Fragment");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> setupEditor(), 200);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i2, boolean z) {
        try {
            if (seekBar.getId() == R.id.sk_overlay_opacity) {
                binding.overlayView.setAlpha(((float) i2) / 100.0f);
            } else if (seekBar.getId() == R.id.sk_blur_opacity) {
                binding.layoutBgBlur.tvBlurValue.setText("" + binding.layoutBgBlur.skBlurOpacity.getProgress());
            } else if (selectedSticker == null) {
            } else {
                switch (seekBar.getId()) {
                    case R.id.alpha_seekBar:
                        // Alpha progress runs 0 to 255 and the label shows it as a percentage. For
                        // example, 128 becomes 128*100/255 = 50 with integer division.
                        int i3 = (i2 * 100) / 255;
                        binding.layoutStickerEdit.tvAlpha.setText("" + i3);
                        selectedSticker.V(i2);
                        photoSticker.W(selectedSticker);
                        return;
                    case R.id.seekBar2:

                        setOpacity(i2);
                        return;

                    case R.id.seekBar_zoom:
                    case R.id.seekBar_text_zoom:

                        // Zoom is applied as a relative step, not an absolute scale. Moving below
                        // the last position shrinks by 5% and moving above grows by 5%, whatever
                        // the distance. Progress 50 is treated as neutral and gives no step.
                        photoSticker.l0();
                        if (i2 != 50) {
                            if (oldZoomLevel > i2) {
                                photoSticker.setZoom(0.95f);
                            } else {
                                photoSticker.setZoom(1.05f);
                            }
                        }
                        // The last position is recorded after the comparison, so the next tick
                        // compares against this one.
                        oldZoomLevel = i2;
                        return;

                    case R.id.seekBar_rotation:
                    case R.id.seekBar_text_rotation:

                        photoSticker.k0();
                        // Progress 0 to 360 maps to a rotation of -180 to 180 degrees. For
                        // example, 270 becomes 90.
                        photoSticker.setRotation(i2 - 180);
                        return;


                    case R.id.sk_bg_opacity:
                        TextSticker textSticker = (TextSticker) selectedSticker;
                        // The background opacity label uses the same 0–255 to percent conversion
                        // as alpha. For example, 255 becomes 100.
                        int i4 = (i2 * 100) / 255;
                        binding.layoutTextEdit.tvBgOpacity.setText("" + i4);
                        updateStickerColor(textSticker.getBackgroundColor(), i2);
                        return;
                    case R.id.sk_shadow:
                        TextSticker shadowSticker = (TextSticker) selectedSticker;
                        binding.layoutTextEdit.tvShadow.setText("" + i2);
                        shadowSticker.setShadow(i2, shadowSticker.getShadowColor());
                        shadowSticker.updateLayout();
                        return;

                    case R.id.seekLetterSpacing:
                        binding.layoutTextEdit.tvLetterSpacing.setText("" + i2);
                        // Progress doubled and divided by 100. For example, 25 becomes 0.5.
                        applyStickerOpacity(((float) (i2 * 2)) / 100.0f);


                        return;
                    case R.id.seekLineSpacing:

                        // Progress is offset by 20 and then scaled by 0.05. For example, 0 becomes
                        // 1.0 and 10 becomes 1.5. The value is always positive while progress is
                        // non-negative.
                        float progress = ((float) ((i2 + 20) * 5)) / 100.0f;
                        if (progress > 0.0f) {
                            applyOpacity(progress);
                        }
                        binding.layoutTextEdit.tvLineSpacing.setText("" + i2);
                        ((TextSticker) selectedSticker).setLineSpacing(i2);
                        return;


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        try {
            // The flag makes a drag capture a single snapshot and undo entry, however many
            // progress ticks follow. It is cleared again in onStopTrackingTouch.
            if (!isOpacityChangeActive) {
                isOpacityChangeActive = true;
                // The blur seek bar snapshots the background image and current blur progress.
                // Every other seek bar snapshots the selected sticker and its view.
                if (seekBar.getId() == binding.layoutBgBlur.skBlurOpacity.getId()) {
                    binding.stickerView.b0(binding.imgBackground, binding.layoutBgBlur.skBlurOpacity.getProgress());
                } else {
                    binding.stickerView.c0(selectedSticker, photoSticker);
                }
                saveUndoState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        try {
            if (photoSticker != null) {
                photoSticker.E();
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // The drag flag is cleared even when finishing the sticker edit throws, so the next drag
        // records undo again.
        isOpacityChangeActive = false;
        // The slider positions are re-read so that the next relative zoom step starts from where
        // this drag ended.
        oldSize = binding.layoutStickerEdit.seekBarZoom.getProgress();
        oldZoomLevel = binding.layoutTextEdit.seekBarTextZoom.getProgress();

        try {
            if (seekBar.getId() == R.id.sk_blur_opacity) {
                // The blur is applied only on release, because blurring a full bitmap on every
                // progress tick would be costly.
                saveUndoState();

                // At zero the unblurred bitmap captured in captureCanvasBitmap is restored,
                // instead of blurring with radius 0.
                if (binding.layoutBgBlur.skBlurOpacity.getProgress() == 0) {
                    binding.layoutBgBlur.tvBlurValue.setText("0");
                    binding.imgBackground.setImageBitmap(currentBitmapToSave);
                    binding.imgBackground.setBlur(0);
                } else {
                    binding.layoutBgBlur.tvBlurValue.setText("" + binding.layoutBgBlur.skBlurOpacity.getProgress());

                    // The radius passed to blurBitmap is a quarter of the slider value. For
                    // example, 20 gives 5.0. The view still stores the raw value.
                    float progress = binding.layoutBgBlur.skBlurOpacity.getProgress() / 4.0f;
                    binding.imgBackground.setBlur(binding.layoutBgBlur.skBlurOpacity.getProgress());
                    binding.imgBackground.setImageBitmap(AppUtils.blurBitmap(this, progress, currentBitmapToSave));

                }
                binding.imgBackground.invalidate();
                updateUndoRedoIcons();
                return;
            }

            // Background width and height are applied once, when the drag ends, not on each tick.
            if (seekBar.getId() == R.id.sk_bg_width) {
                binding.layoutTextEdit.tvBgWidth.setText("" + seekBar.getProgress());
                resizeTextSticker(seekBar.getProgress(), true);
                return;
            } else if (seekBar.getId() == R.id.sk_bg_height) {
                binding.layoutTextEdit.tvBgHeight.setText("" + seekBar.getProgress());
                resizeTextSticker(seekBar.getProgress(), false);
            }

        } catch (Exception e4) {
            e4.printStackTrace();
        }
    }

    public boolean isLeftClick;
    public boolean isVerticalMove;

    @Override
    public boolean onTouch(View v, MotionEvent motion) {

        // Raw action codes: 1 up, 3 cancel, 6 pointer up, 12 button release. Any of them ends a
        // press and resets all three gesture flags, so the next press records a new undo entry.
        if (motion.getAction() == 1 || motion.getAction() == 12 || motion.getAction() == 3 || motion.getAction() == 6) {
            deselectSticker();
            isVerticalMove = false;
            isLeftClick = false;
            isGroupSelectedForMotion = false;
        } else {
            // Any other action, including repeated move events while the finger is held, nudges
            // the sticker again. Holding a button therefore keeps moving it.
            refreshStickerView();
            switch (v.getId()) {
                case R.id.btnDown:
                case R.id.btnDownS:
                    // Up and down share one flag, and left and right share another. Each held
                    // press records undo only once, before the first movement.
                    if (!isVerticalMove) {
                        isVerticalMove = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.M();
                    break;
                case R.id.btnLeft:
                case R.id.btnLeftS:
                    if (!isLeftClick) {
                        isLeftClick = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.N();
                    break;
                case R.id.btnRight:
                case R.id.btnRightS:
                    if (!isLeftClick) {
                        isLeftClick = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.O();
                    break;
                case R.id.btnUp:
                case R.id.btnUpS:
                    if (!isVerticalMove) {
                        isVerticalMove = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.P();
                    break;
                case R.id.img_sticker_left:
                case R.id.img_text_left:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    // Rotation buttons deselect the sticker before rotating.
                    deselectSticker();
                    photoSticker.k0();
                    photoSticker.Y();
                    break;
                case R.id.img_sticker_minus:
                case R.id.img_text_minus:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.d0();
                    break;
                case R.id.img_sticker_plus:
                case R.id.img_text_plus:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    photoSticker.e0();
                    break;
                case R.id.img_sticker_right:
                case R.id.img_text_right:
                    if (!isGroupSelectedForMotion) {
                        isGroupSelectedForMotion = true;
                        binding.stickerView.c0(selectedSticker, photoSticker);
                        saveUndoState();
                    }
                    deselectSticker();
                    photoSticker.k0();
                    photoSticker.Z();
                    break;
            }

        }

        // Every touch is consumed, so these buttons get no click events from this listener.
        return true;

    }

    public void openBackgroundColorPicker() {

        // pickedColor remembers the current color before the picker opens. isColor marks that the
        // result belongs to the background.
        pickedColor = currentBgColor;
        isColor = true;
        ImagePicker.show(CreatePosterActivity.this, currentBgColor);
    }

    public void openColorPicker() {
        pickedColor = activeTab;
        ImagePicker.show(CreatePosterActivity.this, activeTab);
    }

    public void captureCanvasBitmap() {
        hideStickerControls();
        binding.stickerView.S(binding.imgBackground, binding.layoutBgBlur.skBlurOpacity, binding.layoutBgBlur.tvBlurValue);
        try {
            // The blur option stays only while a background drawable exists and blur is visible.
            // If it cannot be converted to a bitmap, blur is hidden too.
            if (binding.imgBackground.getDrawable() == null || binding.layoutBgOptions.btnBlur.getVisibility() != View.VISIBLE) {
                binding.layoutBgOptions.btnBlur.setVisibility(View.GONE);
            } else {
                currentBitmapToSave = AppUtils.drawableToBitmap(binding.imgBackground.getDrawable());
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.layoutBgOptions.btnBlur.setVisibility(View.GONE);
        }
        updateUndoRedoIcons();
    }

    public void saveDesign() {
        binding.layoutEditControls.setVisibility(View.GONE);
        binding.stickerView.V();
        // All dot sticker views are finalized before any of their stickers are read.
        for (Integer num : dotStickerMap.keySet()) {
            dotStickerMap.get(num).V();
        }
        for (Integer num2 : dotStickerMap.keySet()) {
            StickerView stickerView = dotStickerMap.get(num2);
            List<b> stickers = stickerView.getStickers();
            for (int i = 0; i < stickers.size(); i++) {
                // Every sticker in a dot view is cast to ImageSticker, so anything else there
                // throws ClassCastException.
                addImageStickerInfo((ImageSticker) stickers.get(i), stickerView);
            }
        }
        List<b> stickers2 = binding.stickerView.getStickers();
        for (int i2 = 0; i2 < stickers2.size(); i2++) {
            b photoStickerInfo = stickers2.get(i2);
            // Stickers in the main view that are neither ImageSticker nor TextSticker are skipped.
            if (photoStickerInfo instanceof ImageSticker) {
                addStickerInfo((ImageSticker) photoStickerInfo);
            } else if (photoStickerInfo instanceof TextSticker) {
                addPosterItem((TextSticker) photoStickerInfo);
            }
        }
        // Per-save scratch layers are cleared before writing, so the new save starts empty.
        closedMaskSticker = null;
        backgroundStickerLayer = null;
        layerItemToSave = null;
        // A save ID of -1 marks a design that was never saved. Only existing saves are cleaned up
        // first.
        if (cardToSave.getSaveID() != -1) {
            CardExportUtil.cleanupInBackground(this, cardToSave);
        }
        savePoster();
    }

    public class SaveDesignTask extends AsyncTask<String, Void, Void> {

        @Override
        public Void doInBackground(String... strArr) {
            // doInBackground only posts saveDesign to the UI thread and returns right away.
            // onPostExecute can therefore run before saveDesign has finished.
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
            // draftCount above zero counts as success. The stored draft, its time and its
            // background option are cleared so the design is not offered again as a draft.
            if (draftCount > 0) {
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft_time", "");
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft", "");
                AppUtils.savePreference(CreatePosterActivity.this, "poster_draft_bg_option", "");
                if (openMainActivity) {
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
