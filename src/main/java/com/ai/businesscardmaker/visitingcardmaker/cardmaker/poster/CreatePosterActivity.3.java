package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragment.EditFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.StickerLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;

import java.io.File;

import org.json.JSONObject;

public class CreatePosterActivity extends AppCompatActivity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, AdCompletionListener, View.OnTouchListener {
    public PosterBinding2 binding;
    public boolean isLayerPanelVisible;
    public EditFragment editFragment;
    public boolean comeFromDb = false, hasChanges = false, controlsVisible = false, fontSelected = false;
    public String bgOptionKey, fontPath, selectedValue;
    public StickerView stickerView;
    public b currentSticker;
    public int imageStickerCount;
    public float scaleX, scaleY, canvasWidth3, canvasHeight3;
    public File tempFile, imageFile;
    public AppUtils imageUtils;
    public ProgressDialog progressDialog2;
    public Matrix matrix;

    public final int minStickerWidth;

    /**
     * Applies text opacity to the selected sticker, which must be an TextSticker or the
     * cast throws. The background is then rebuilt around the re-measured text.
     */
    public void applyOpacity(float progress) {
        TextSticker textSticker = (TextSticker) currentSticker;
        textSticker.setTextOpacity(progress);
        // A zero background colour means no background, so the coloured bitmap step is skipped.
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
            // The background alpha is applied to the drawable, separately from the colour's own
            // alpha channel.
            bitmapDrawable.setAlpha(textSticker.getBackgroundAlpha());
            textSticker.setBackgroundColor(firstColor);
            textSticker.setDrawable(bitmapDrawable);
            textSticker.refresh();
        }
        textSticker.refresh();
        binding.editorStickerView.W(textSticker);
    }

    /**
     * Returns to the main menu and clears the selection. currentSticker is null afterwards, so the
     * text and opacity handlers must not run until a sticker is selected again.
     */
    public void hideEditPanels() {
        binding.editorStickerView.setLocked(false);
        fontSelected = false;
        controlsVisible = false;
        binding.mainMenu.menuContainer.setVisibility(View.VISIBLE);
        binding.stickerMenu.stickerMenuContainer.setVisibility(View.GONE);
        binding.textMenu.textMenuContainer.setVisibility(View.GONE);
        binding.layerContainer.setVisibility(View.GONE);
        binding.toolMenu.toolMenuContainer.setVisibility(View.GONE);
        binding.optionsPanel.setVisibility(View.GONE);
        currentSticker = null;
    }

    /**
     * Hides every option layout and resets all sixteen tabs before showing the chosen layout and
     * highlighting its tab. Only one of each is active at a time.
     */
    public void selectTab(LinearLayout linearLayout, TextView textView) {
        binding.textMenu.firstOptionLayout.setVisibility(View.GONE);
        binding.textMenu.secondOptionLayout.setVisibility(View.GONE);
        binding.textMenu.thirdOptionLayout.setVisibility(View.GONE);
        binding.textMenu.fourthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.fifthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.sixthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.seventhOptionLayout.setVisibility(View.GONE);
        binding.textMenu.eighthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.ninthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.tenthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.eleventhOptionLayout.setVisibility(View.GONE);
        binding.textMenu.twelfthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.thirteenthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.fourteenthOptionLayout.setVisibility(View.GONE);
        binding.textMenu.fifteenthOptionLayout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        binding.textMenu.firstOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.secondOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.thirdOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.fourthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.fifthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.sixthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.seventhOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.eighthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.ninthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.tenthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.eleventhOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.twelfthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.thirteenthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.fourteenthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.fifteenthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.sixteenthOptionTab.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_normal));
        binding.textMenu.firstOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.secondOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.thirdOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.fourthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.fifthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.sixthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.seventhOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.eighthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.ninthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.tenthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.eleventhOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.twelfthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.thirteenthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.fourteenthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.fifteenthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        binding.textMenu.sixteenthOptionTab.setBackgroundResource(R.drawable.bg_text_unselect);
        textView.setTextColor(ColorUtils.getColor(this, R.color.tabtextcolor_selected));
        textView.setBackgroundResource(R.drawable.bg_text_select);
    }

    public void setFontPath(String str) {
        try {
            this.fontPath = str;
            binding.editorStickerView.c0(currentSticker, this.stickerView);
            updateTextControls();
            TextSticker textSticker = (TextSticker) currentSticker;
            // Capture the text width before the typeface changes so the alignment shift below can
            // compare old and new widths.
            float width = textSticker.getTextWidth();
            Typeface typeface = Typeface.DEFAULT;
            // Keeps Typeface.DEFAULT when the path is "default" in any case or the file does not
            // exist on disk.
            if (!this.fontPath.equalsIgnoreCase("default") && new File(str).exists()) {
                typeface = Typeface.createFromFile(new File(str));
            }
            textSticker.setTypeface(typeface);
            // Typeface.create style values are 3 = BOLD_ITALIC, 2 = ITALIC and 1 = BOLD. Bold and
            // italic together must be tested first, or the single-style branches would win.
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
            // The background colour is saved and cleared so the text is re-measured without the
            // old background bitmap. It is put back below only if it was non-zero.
            int firstColor = textSticker.getBackgroundColor();
            textSticker.setBackgroundColor(0);
            textSticker.setFontPath(this.fontPath);
            textSticker.refresh();
            textSticker.refresh();
            // Keep right- and centre-aligned text anchored after the width changes
            Matrix matrix;
            // Alignment 3 shifts by the full width difference. For example, 200 px narrowing to
            // 160 px moves the sticker 40 px right, so its right edge stays put. Alignment 2
            // shifts by half of that, 20 px, so the centre stays put.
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

            binding.editorStickerView.W(textSticker);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Takes an alpha in 0..255 and shows it as a 0..100 percentage. Integer division truncates, so
     * 128 shows as "50" and 255 as "100".
     */
    public void setOpacity(int i2) {
        int progress = i2 * 100 / 255;
        binding.textMenu.opacityValue.setText("" + progress);
        currentSticker.V(i2);
        binding.editorStickerView.W(currentSticker);
    }

    /**
     * Renders the poster layout at the canvas size. Both float dimensions are truncated to whole
     * pixels, so 720.9 x 1280.4 gives a 720 x 1280 bitmap.
     */
    public Bitmap renderToBitmap() {
        Bitmap temp = Bitmap.createBitmap((int) canvasWidth3, (int) canvasHeight3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(temp);
        binding.posterLayout.draw(canvas);
        return temp;
    }

    /**
     * Slides the layer panel in, or slides it out and hides it. The sticker view stays locked
     * while the panel is shown.
     */
    public final void toggleLayerPanel() {
        if (binding.layerPanel.getVisibility() == View.GONE) {
            binding.layerPanel.setVisibility(View.VISIBLE);
            binding.editorStickerView.setLocked(true);
            binding.layerPanel.animate()
                    .translationX(binding.layerPanel.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
            binding.layerPanel.setOnClickListener(view -> onLayerPanelClick(view));
        } else {
            binding.editorStickerView.setLocked(false);
            binding.layerPanel.animate()
                    .translationX(-binding.layerPanel.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            // The 200 ms delay matches the animation duration, so the panel is hidden only after
            // it has slid out.
            new Handler().postDelayed(this::hideLayerPanel, 200);
        }
    }

    public void toggleBottomPanel() {
        if (binding.layerContainer.getVisibility() == View.GONE) {
            // Layers are refreshed before the container is shown, so the list matches the current
            // stickers.
            editFragment.refreshLayers(binding.editorStickerView, binding.layerContainer);
            binding.layerContainer.setVisibility(View.VISIBLE);
            binding.layerContainer.animate()
                    .translationX(binding.layerContainer.getLeft())
                    .setDuration(200)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        } else {
            // The container stays visible during the slide-out and is hidden after the 200 ms
            // animation completes.
            binding.layerContainer.setVisibility(View.VISIBLE);
            binding.layerContainer.animate()
                    .translationX(-binding.layerContainer.getRight())
                    .setDuration(200)
                    .setInterpolator(new AccelerateInterpolator())
                    .start();
            new Handler().postDelayed(this::hideBottomPanel, 200);
        }
    }

    /**
     * Places one image layer scaled from template units to canvas units. For example, a width of
     * 100 with scaleX 1.5 gives 150. Widths and heights are rounded, while positions are
     * truncated.
     */
    public void addSticker(@NonNull LayerItem layerItem, int index) {
        int x, y;
        int width;
        int height;
        String sticker_path = AppUtils.getFolderPath(this, ".Stickers");
        String guessFileName = URLUtil.guessFileName(layerItem.getStickerImage(), null, null);
        this.imageFile = new File(sticker_path, guessFileName);
        // Layers loaded from the database store a full file path instead of a URL, so the file is
        // used directly.
        if (this.comeFromDb)
            this.imageFile = new File(layerItem.getStickerImage());

        // If the image file is absent, no sticker is added, but the count below still increases.
        if (imageFile.exists()) {
            Bitmap decodeFile = decodeBitmap(Uri.fromFile(imageFile));
            width = Math.round(layerItem.getWidth() * this.scaleX);
            height = Math.round(layerItem.getHeight() * this.scaleY);
            x = (int) (layerItem.getXPos() * this.scaleX);
            y = (int) (layerItem.getYPos() * this.scaleY);
            // The background option either tints the image or swaps in another sticker
            if (layerItem.getColorOption() == 1 && !this.bgOptionKey.equalsIgnoreCase("bg_option_1")) {
                try {
                    String string = new JSONObject(layerItem.getBgOption()).getString(this.bgOptionKey);
                    if (string.contains("#")) {
                        // A bare "#" carries no colour and leaves the bitmap untouched.
                        if (!string.equals("#")) {
                            decodeFile = imageUtils.changeBitmapColor(decodeFile, Color.parseColor(string));
                        }
                    } else {
                        try {
                            StickerLayer stickerLayer = new JsonParser().fromJson(string, StickerLayer.class);
                            String guessFileName2 = URLUtil.guessFileName(stickerLayer.getStickerImage(), null, null);
                            File stickerFile = new File(sticker_path, guessFileName2);
                            // The replacement sticker supplies its own position and size only when
                            // its file is already downloaded. Otherwise the original layer values
                            // stay.
                            if (stickerFile.exists()) {
                                x = (int) (stickerLayer.getxPos() * this.scaleX);
                                y = (int) (stickerLayer.getyPos() * this.scaleY);
                                decodeFile = decodeBitmap(Uri.fromFile(stickerFile));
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
            // The shared counter gives each sticker a distinct id across the app.
            imageSticker.setStickerId(AppUtils.stickerIdCounter++);
            binding.editorStickerView.k(imageSticker);
            binding.editorStickerView.h0();
        }
        // This counts attempted layers, including ones skipped because the file was missing.
        this.imageStickerCount++;
    }

    /**
     * Any existing fragment with tag "fragment" is handled first, so only one instance stays under
     * that tag.
     */
    public final void replaceFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        editFragment = (EditFragment) fm.findFragmentByTag("fragment");
        if (editFragment != null) {
            transaction.B(editFragment);
        }
        editFragment = EditFragment.newInstance(binding.editorStickerView, binding.layerContainer);
        transaction.g(R.id.lay_container, editFragment, "fragment");
        // Errors committing the transaction are only logged, leaving the previous fragment state.
        try {
            transaction.q();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * New text starts black at size 30, centred, with the default font and the sticker's own
     * position at 0,0.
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
        // Stored as "DEFAULT", which setFontPath treats as the default typeface regardless of
        // case.
        textSticker.setFontPath("DEFAULT");
        textSticker.setAngle(0);
        textSticker.setScale(1f);
        // Alignment type 2 matches the centre shift used when the font changes.
        textSticker.setAlignmentType(2);
        textSticker.setPositionX(0);
        textSticker.setPositionY(0);
        textSticker.refresh();
        textSticker.refresh();
        textSticker.setStickerId(AppUtils.stickerIdCounter++);
        binding.editorStickerView.h(textSticker, -1);
        binding.editorStickerView.c0(textSticker, binding.editorStickerView);
        updateTextControls();
    }

    public void refreshStickerView() {
        StickerView stickerView = this.stickerView;
        // Does nothing when no sticker view is set.
        if (stickerView == null || stickerView.H())
            return;

        stickerView.l0();
        stickerView.invalidate();
    }
}
