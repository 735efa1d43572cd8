package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.OverlayAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.TextStickerEditBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ColorItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public boolean controlsVisible;
    public boolean isRestoring;

    public PosterBinding2 binding;

    public Sticker currentSticker;
    public StickerView stickerView;
    public CardTemplate designRecord;
    public float scaleX;
    public float scaleY;

    public boolean effectLoading;

    public boolean hasBackgroundColor;
    public String backgroundPath;
    public String bgOptionKey;
    public String overlayName;
    public String frameImage;

    public boolean fontSelected;
    public boolean finishOnSave;
    public ProgressDialog progressDialog2;
    public ArrayList<String> colorHexList;
    public ColorItem backgroundController;
    public OverlayAdapter colorPicker;
    public int activeTab;
    public float canvasHeight3, canvasWidth3;
    public CardDatabase dbHelper;
    public Bitmap bitmapCache, frameBitmap;
    public StickerView lastStickerView;
    public Bitmap effectBitmap;
    public boolean hasChanges;
    public File tempFile;
    public Bitmap backgroundBitmap;

    /**
     * This resets every image-sticker tab label to its unselected style and hides every tool
     * panel, then highlights only activeTab and shows only visibleLayout.
     */
    public void resetTabStyles(TextView activeTab, LinearLayout visibleLayout) {
        binding.imageStickerEdit.labelTwo.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelEight.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelThree.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelNine.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelTen.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelSeven.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelFour.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelFive.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.imageStickerEdit.labelSix.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));

        binding.imageStickerEdit.labelTwo.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelEight.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelThree.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelNine.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelTen.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelSeven.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelFour.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelFive.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.imageStickerEdit.labelSix.setBackgroundResource(R.drawable.bg_text_unselect);

        binding.imageStickerEdit.gradientLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.alignLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.arrangeLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.layerLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.borderLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.opacityLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.rotationLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.rotationLayout.setVisibility(View.GONE);
        binding.imageStickerEdit.deleteLayout.setVisibility(View.GONE);

        activeTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        activeTab.setBackgroundResource(R.drawable.bg_text_select);
        visibleLayout.setVisibility(View.VISIBLE);
    }

    public void onStickerSelected(Sticker sticker, StickerView view) {
        this.fontSelected = false;
        this.controlsVisible = false;
        this.stickerView = view;

        this.binding.imageStickerEdit.previewIcon.setVisibility(8);
        this.binding.imageStickerEdit.colorLayout.setVisibility(8);
        this.binding.imageStickerEdit.outlineLayout.setVisibility(8);
        this.binding.imageStickerEdit.resetIcon.setVisibility(8);
        this.binding.frameContainer.setVisibility(8);

        // This remembers the most recent sticker view that is not the main canvas.
        if (this.stickerView != this.binding.stickerCanvas) {
            this.lastStickerView = this.stickerView;
        }

        // The sticker is passed to the view only when Q() holds. The view is locked around V() and
        // then unlocked, and no sticker stays current.
        if (sticker != null && sticker.Q()) {
            this.stickerView.setLocked(true);
            this.stickerView.V();
            this.stickerView.setLocked(false);
            this.currentSticker = null;
        } else if (sticker != null) {
            StickerView currentStickerView = this.stickerView;

            // The preview, color, outline and reset tools are shown only for stickers on the main
            // canvas.
            if (currentStickerView == this.binding.stickerCanvas) {
                this.binding.imageStickerEdit.previewIcon.setVisibility(0);
                this.binding.imageStickerEdit.colorLayout.setVisibility(0);
                this.binding.imageStickerEdit.outlineLayout.setVisibility(0);
                this.binding.imageStickerEdit.resetIcon.setVisibility(0);
                this.binding.overlayTools.setVisibility(8);
            }

            this.currentSticker = this.stickerView.getCurrentSticker();
            this.binding.effectPanel.effectHint.setVisibility(8);
            this.binding.defaultControls.emptyHint.setVisibility(4);

            if (sticker instanceof ImageSticker) {
                ImageSticker imageSticker = (ImageSticker) sticker;
                imageSticker.setLayerIndex(imageSticker, this.stickerView.F(this.currentSticker));

                this.binding.imageStickerEdit.opacitySeekBar.setProgress(imageSticker.getOpacity());
                // The opacity is shown as a percentage of 255. For example, a progress of 128
                // displays as 50, because integer division truncates.
                int opacityValue = (binding.imageStickerEdit.opacitySeekBar.getProgress() * 100) / 255;
                binding.imageStickerEdit.subtitleText.setText("" + opacityValue);

                if (binding.textStickerEdit.relativeLayout1.getVisibility() == View.VISIBLE) {
                    binding.textStickerEdit.relativeLayout1.setVisibility(View.GONE);
                }

                this.binding.imageStickerEdit.toolScroll.smoothScrollTo(0, 0);
                resetTabStyles(this.binding.imageStickerEdit.labelThree, this.binding.imageStickerEdit.borderLayout);

                // This returns early if the image tab layout is already visible, so its visibility
                // is set only when needed.
                if (this.binding.imageStickerEdit.tabLayout.getVisibility() == View.VISIBLE) {
                    return;
                }

                this.binding.imageStickerEdit.tabLayout.setVisibility(View.VISIBLE);
            } else {
                TextSticker textSticker = (TextSticker) sticker;
                binding.textStickerEdit.seekBar1.setProgress(textSticker.getTextAlpha());
                binding.textStickerEdit.seekBar8.setProgress(textSticker.getBackgroundAlpha());
                binding.textStickerEdit.horizontalScrollView.smoothScrollTo(0, 0);
                textSticker.prepareEditing(textSticker);

                // The text alpha, on a 0 to 255 scale, is shown as a 0 to 100 percentage.
                int color = binding.textStickerEdit.seekBar1.getProgress() * 100 / 255;
                binding.textStickerEdit.customTextView5.setText("" + color);

                // The letter spacing is scaled by 100 and halved to fit the seek bar. For example,
                // a spacing of 0.1 gives a progress of 5.
                int progress2 = (int) (textSticker.getLetterSpacing() * 100.0f) / 2;
                binding.textStickerEdit.seekBar4.setProgress(progress2);
                binding.textStickerEdit.textView1.setText("" + progress2);

                int lineSpacing = (int) textSticker.getLineSpacing();
                binding.textStickerEdit.customTextView7.setText("" + lineSpacing);
                binding.textStickerEdit.seekBar5.setProgress(lineSpacing);

                binding.textStickerEdit.customTextView3.setText("" + (binding.textStickerEdit.seekBar8.getProgress() * 100 / 255));

                binding.textStickerEdit.seekBar10.setProgress((int) textSticker.getShadowRadius());
                binding.textStickerEdit.customTextView6.setText("" + (int) textSticker.getShadowRadius());

                this.binding.textStickerEdit.seekBar9.setProgress(textSticker.getHorizontalPadding());
                binding.textStickerEdit.customTextView4.setText("" + textSticker.getHorizontalPadding());

                this.binding.textStickerEdit.seekBar7.setProgress(textSticker.getVerticalPadding());
                binding.textStickerEdit.customTextView2.setText("" + textSticker.getVerticalPadding());

                if (this.binding.imageStickerEdit.tabLayout.getVisibility() == View.VISIBLE) {
                    this.binding.imageStickerEdit.tabLayout.setVisibility(View.GONE);
                }

                if (this.binding.textStickerEdit.relativeLayout1.getVisibility() == View.INVISIBLE || this.binding.textStickerEdit.relativeLayout1.getVisibility() == View.GONE) {
                    this.binding.textStickerEdit.relativeLayout1.setVisibility(View.VISIBLE);
                }

                TextStickerEditBinding textStickerEdit = this.binding.textStickerEdit;
                selectTab(textStickerEdit.linearLayout1, textStickerEdit.customTextView20);

                // This return makes the final visibility call run only if the layout is still not
                // visible after the check above.
                if (this.binding.textStickerEdit.relativeLayout1.getVisibility() == View.VISIBLE) {
                    return;
                }

                this.binding.textStickerEdit.relativeLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This closes both the image and text editing panels, hides the tools list and effect hint,
     * and shows the empty hint again.
     */
    public void hideStickerControls() {
        if (this.stickerView != null) {
            this.stickerView.h0();
            StickerView stickerView = this.stickerView;
            stickerView.setLocked(true);
            stickerView.setLocked(false);
        }

        this.binding.imageStickerEdit.tabLayout.setVisibility(8);
        this.binding.textStickerEdit.relativeLayout1.setVisibility(8);
        this.binding.toolsPanel.toolsList.setVisibility(8);
        this.binding.effectPanel.effectHint.setVisibility(View.GONE);
        binding.defaultControls.emptyHint.setVisibility(View.VISIBLE);
    }

    public void fitCanvasToBitmap(Bitmap bitmap) {
        float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();

        // This fits the bitmap inside the current canvas box while keeping its aspect ratio. For
        // example, a 1000x500 bitmap (ratio 2.0) in an 800x800 canvas keeps the width at 800 and
        // sets the height to 400, so both scales become 0.8.
        if (aspectRatio >= canvasWidth3 / canvasHeight3) {
            canvasHeight3 = (int) (canvasWidth3 / aspectRatio);
        } else {
            canvasWidth3 = (int) (canvasHeight3 * aspectRatio);
        }

        // The scale factors map bitmap pixels to canvas pixels, and they are computed from the
        // fitted size before layout runs.
        scaleX = canvasWidth3 / (float) bitmap.getWidth();

        scaleY = canvasHeight3 / (float) bitmap.getHeight();
        binding.canvasFrame.getLayoutParams().width = (int) canvasWidth3;
        binding.canvasFrame.getLayoutParams().height = (int) canvasHeight3;

        binding.canvasFrame.invalidate();
        binding.canvasFrame.requestLayout();

        // The listener runs once, after the new layout pass, and then removes itself. It replaces
        // the computed size with the measured size, which may differ if the parent constrains the
        // frame.
        ViewTreeObserver viewTreeObserver = binding.canvasFrame.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    binding.canvasFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    canvasWidth3 = binding.canvasFrame.getWidth();
                    canvasHeight3 = binding.canvasFrame.getHeight();
                    applyCanvasSize(bitmap);
                }
            });
        }
    }

    public void applyBackgroundEffect() {
        effectLoading = true;
        loadEffectBitmap(this, AppUtils.getBaseUrl(this) + "bgeffect/" + overlayName + ".jpg", AppUtils.getDirectory(this, "bgeffects"));
    }

    public void applyDesignSettings() {
        try {
            if (designRecord.getOverlayname() != null &&
                    !designRecord.getOverlayname().isEmpty() &&
                    designRecord.getIsOverlay() == 1) {

                // This marks the opacity and overlay changes below as coming from a saved design
                // rather than from the user.
                isRestoring = true;
                binding.effectPanel.effectOpacitySeekBar.setProgress(designRecord.getOverlayOpcity());

                overlayName = designRecord.getOverlayname();
                // An overlay name of "0" means no effect is restored, so neither the download nor
                // the picker selection happens.
                if (!overlayName.equalsIgnoreCase("0")) {
                    if (!overlayName.contains("o")) {
                        overlayName = "o" + overlayName;
                    }
                    applyBackgroundEffect();
                    // The "o" prefix is added only for the effect file name; it is stripped again
                    // here so the remaining text can be parsed as the overlay index. A non-numeric
                    // remainder throws, and the catch below skips the index selection.
                    overlayName = overlayName.replace("o", "");
                    int selectedIndex = Integer.parseInt(overlayName);
                    colorPicker.setSelectedIndex(selectedIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These views are resized to the canvas before the background is set, so the image is laid
        // out at the fitted size.
        binding.stickerCanvas.getLayoutParams().width = (int) canvasWidth3;
        binding.stickerCanvas.getLayoutParams().height = (int) canvasHeight3;
        binding.stickerCanvas.postInvalidate();
        binding.stickerCanvas.requestLayout();
        binding.posterImage.getLayoutParams().width = (int) canvasWidth3;
        binding.posterImage.getLayoutParams().height = (int) canvasHeight3;
        binding.posterImage.postInvalidate();
        binding.posterImage.requestLayout();
        binding.frameImageView.getLayoutParams().width = (int) canvasWidth3;
        binding.frameImageView.getLayoutParams().height = (int) canvasHeight3;
        binding.frameImageView.postInvalidate();
        binding.frameImageView.requestLayout();

        // The background file is recorded only when an image was loaded as background
        if (designRecord.getColor_option() == 0) {
            if (backgroundPath.equalsIgnoreCase("")) {
                if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                        !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                    // An unparsable color string throws here, and the background hint then stays
                    // visible.
                    try {
                        binding.posterImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                        binding.posterImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                        binding.defaultControls.backgroundHint.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                binding.posterImage.setImageURI(Uri.parse(backgroundPath));
                backgroundBitmap = AppUtils.drawableToBitmap(binding.posterImage.getDrawable());
                binding.posterImage.setFile(backgroundPath);
            }
        } else if (designRecord.getFrame_option_img() != null) {
            if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                    !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                try {
                    binding.posterImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                    binding.posterImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                    binding.defaultControls.backgroundHint.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (designRecord.getBg_optionImage() != null) {
                backgroundBitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundPath)));
                binding.posterImage.setImageBitmap(backgroundBitmap);
                binding.posterImage.setFile(backgroundPath);
            } else {
                // For any option other than bg_option_1, the displayed color comes from the JSON
                // map keyed by bgOptionKey, while the stored color string is still the saved
                // background color. A missing key or a malformed JSON throws, and the catch leaves
                // the background unchanged.
                if (!bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                    if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                            !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            JSONObject jSONObject = new JSONObject(designRecord.getBg_option_color());
                            binding.posterImage.setBackgroundColor(Color.parseColor(jSONObject.getString(bgOptionKey)));
                            binding.posterImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                            binding.defaultControls.backgroundHint.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (backgroundPath.equalsIgnoreCase("")) {
                    if (designRecord.getBackgroundInfo().getBackgroundColor() != null &&
                            !designRecord.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                        try {
                            binding.posterImage.setBackgroundColor(Color.parseColor(designRecord.getBackgroundInfo().getBackgroundColor()));
                            binding.posterImage.setColor(designRecord.getBackgroundInfo().getBackgroundColor());
                            binding.defaultControls.backgroundHint.setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    backgroundBitmap = decodeBitmapFromUri(Uri.fromFile(new File(backgroundPath)));
                    binding.posterImage.setImageBitmap(backgroundBitmap);
                    binding.posterImage.setFile(backgroundPath);
                }
            }
        }

        if (frameImage == null || frameImage.equalsIgnoreCase("")) {
            binding.frameImageView.setVisibility(View.GONE);
        } else {
            frameBitmap = decodeBitmapFromUri(Uri.fromFile(new File(frameImage)));
            binding.frameImageView.setImageBitmap(frameBitmap);
        }

        // The draft is restored only after the canvas size and background have been applied.
        restoreDraft();
    }

    /**
     * This applies the measured canvas size to the sticker, frame and poster views and caches the
     * bitmap as the background.
     */
    public void applyCanvasSize(Bitmap bitmap) {
        binding.stickerCanvas.getLayoutParams().width = (int) canvasWidth3;
        binding.stickerCanvas.getLayoutParams().height = (int) canvasHeight3;
        binding.stickerCanvas.postInvalidate();
        binding.stickerCanvas.requestLayout();
        binding.frameImageView.getLayoutParams().width = (int) canvasWidth3;
        binding.frameImageView.getLayoutParams().height = (int) canvasHeight3;
        binding.frameImageView.invalidate();
        binding.frameImageView.requestLayout();
        binding.posterImage.getLayoutParams().width = (int) canvasWidth3;
        binding.posterImage.getLayoutParams().height = (int) canvasHeight3;
        binding.posterImage.postInvalidate();
        binding.posterImage.requestLayout();
        backgroundBitmap = bitmap;
    }

    public void loadEffectBitmap(Context context, String fileUrl, String savePath) {
        String fileName = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        File imageFile = new File(savePath, fileName);

        // A previously downloaded effect is reused from disk. Otherwise it is downloaded into
        // savePath under the same file name, and the callback then reads it from there.
        if (imageFile.exists()) {
            effectBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            binding.effectOverlay.setVisibility(View.VISIBLE);
            binding.effectOverlay.setImageBitmap(effectBitmap);
            // The seek bar range is treated as 0 to 100 and mapped to a view alpha of 0.0 to 1.0.
            binding.effectOverlay.setAlpha(binding.effectPanel.effectOpacitySeekBar.getProgress() / 100f);
        } else {
            // The dialog is not cancelable, so it blocks the editor until the download either
            // succeeds or fails.
            ProgressDialog dialog2 = new ProgressDialog(context);
            dialog2.setMessage("Downloading Effect...");
            dialog2.setCancelable(false);
            dialog2.show();

            FileDownloader.download(fileUrl, savePath, fileName)
                    .start().setCallback(new DownloadCallback() {
                        @Override
                        public void onSuccess() {
                            try {
                                // Dismissing can throw if the activity window is already gone, and
                                // that must not stop the bitmap from being applied.
                                dialog2.dismiss();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }

                            File imageFile = new File(savePath, fileName);
                            effectBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
                            binding.effectOverlay.setVisibility(View.VISIBLE);
                            binding.effectOverlay.setImageBitmap(effectBitmap);
                            float alpha = binding.effectPanel.effectOpacitySeekBar.getProgress() / 100f;
                            binding.effectOverlay.setAlpha(alpha);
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
     * This only affects text stickers. Other sticker types leave the call without any change.
     */
    public void applyStickerOpacity(float opacity) {
        if (currentSticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) currentSticker;

            // The background color is cleared before the opacity change and refresh, so the text
            // is redrawn without it, then reapplied below as a drawable.
            int previousBgColor = textSticker.getBackgroundColor();
            textSticker.setOpacity(opacity);
            textSticker.setBackgroundColor(0);

            textSticker.refresh();

            textSticker.refresh();
            if (previousBgColor != 0) {
                // The background bitmap is the text size plus half of each padding value. For
                // example, a 200x80 sticker with paddings of 20 and 10 gets a 210x85 bitmap.
                int width = textSticker.getWidth() + (textSticker.getHorizontalPadding() * 50) / 100;
                int height = textSticker.getHeight() + (textSticker.getVerticalPadding() * 50) / 100;
                Bitmap bmp1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bmp1.eraseColor(previousBgColor);
                BitmapDrawable colorDrawable = new BitmapDrawable(getResources(), bmp1);

                // The background drawable uses the sticker's own background alpha, independent of
                // the text opacity.
                colorDrawable.setAlpha(textSticker.getBackgroundAlpha());
                textSticker.setBackgroundColor(previousBgColor);
                textSticker.setDrawable(colorDrawable);
                textSticker.refresh();
            }

            textSticker.refresh();
            binding.stickerCanvas.W(textSticker);
        }
    }
}
