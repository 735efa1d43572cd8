/*
 * Builds one editable card page. It reads a card template as JSON from preferences and sizes its
 * stacked views to the given pixel size. It then rebuilds the background, the overlay, the frame
 * and each layer flagged for display, scaling template coordinates by scaleX and scaleY. Image
 * slots become separate StickerView placeholders in bottomBar, tracked by template index in
 * sDataMap and svMap, while image and text layers go into the main stickerView. Touch and sticker
 * callbacks route through selectSticker to the PosterSetupListener, and onAction applies edits
 * chosen by a numeric action code. Picking, cropping and photo editing rely on selectedId,
 * currentStickerData and currentStickerView being set first.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.EditorFragmentBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.photoeditor.PhotoEditorActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.page.PosterSetupListener;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.b;

import java.io.File;
import java.io.FileDescriptor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * State lives in fields so one instance holds the selection, bitmaps and slot maps for a single
 * page.
 */
public class PosterEditFragment2 extends Fragment implements PosterActionListener {
    /**
     * ignoreSelection is a one-shot flag: each e or i callback clears it after possibly skipping
     * selectSticker. While restoring is true, applyStickerImage does not make the new sticker
     * current, and it clears the flag at its end.
     */
    public boolean ignoreSelection, restoring;
    /**
     * requestCode records the pending picker request. openImagePicker sets it to
     * defaultRequestCode, and onImagesPicked crops only on that value and then resets it to 0.
     */
    public int requestCode, defaultRequestCode = 1308;
    /**
     * currentStickerView is the image-slot view being edited; lastStickerView is whichever view,
     * main or slot, last reported a selection.
     */
    public StickerView currentStickerView, lastStickerView;
    public CardTemplate poster;
    public PosterEditActivity editorActivity;
    /**
     * The sticker currently selected in any view, or null. Action 6 reads it to place canvasFrame.
     */
    public b selectedSticker;
    public EditorFragmentBinding binding;
    /**
     * bgBitmap holds the unblurred background that blur levels are computed from; overlayBitmap
     * and frameBitmap hold the decoded overlay and frame images.
     */
    public Bitmap overlayBitmap, bgBitmap, frameBitmap;
    public String bgImagePath, framePath, imagesDir;
    /**
     * posterWidth and posterHeight are the target pixel size. scaleX and scaleY convert template
     * units to it; loadPoster sets them and loadStickers forces them to 1 for reopened cards.
     */
    public float posterWidth, posterHeight, scaleX, scaleY;
    public PosterSetupListener listener;
    public String overlayName;
    public ImageSticker currentStickerData;
    /**
     * Both maps are keyed by the template index of an image slot, which is also the id of its
     * StickerView and placeholder view; selectedId picks the entry in use.
     */
    public HashMap<Integer, ImageSticker> sDataMap = new HashMap<>();
    public HashMap<Integer, StickerView> svMap = new HashMap<>();
    public int selectedId = 0;
    /**
     * Drawable of the image sticker most recently built or selected.
     */
    public Drawable oldDrawable;
    public File stickerFile;
    public CardDatabase dataHelper;
    /**
     * Profiles from CardDatabase. Only the first fills cardInfo, whose fields replace template
     * text and logo or barcode images.
     */
    public ArrayList<BusinessCardInfo> userCardList = new ArrayList<>();
    /**
     * comeFromDb means the card is reopened from saved data: stored file paths, matrices and
     * opacities are used instead of scaled template positions.
     */
    public boolean isPoster, flag, Edit, savePoster, comeFromDb;
    /**
     * Raised for each image layer in addStickerImage and lowered when callback f reports an image
     * sticker.
     */
    public int stickerCount;
    /**
     * Display size with 104 dp taken off the height; used as the maximum crop result size.
     */
    public float screenWidth, screenHeight;
    public AppUtils appUtils;
    public BusinessCardInfo cardInfo;
    /**
     * Holds the matrix of the last text layer restored from saved data.
     */
    public Matrix matrixTemp;
    /**
     * Image path of the last selected slot image, handed to the photo editor through
     * FilterLoader.tempPath.
     */
    public String photoPath;
    /**
     * width and height are the pixel size the page is drawn at; handler receives each selection
     * change through setupPoster.
     */
    public PosterEditFragment2(float width, float height, PosterSetupListener handler) {
        posterHeight = height;
        posterWidth = width;
        listener = handler;
    }

    /**
     * fontSize is used only as an action code. mini_code carries a file path, and textSize carries
     * an alpha, a mode or a blur level, depending on that code. Codes with no branch do nothing.
     */
    @Override
    public void onAction(int fontSize, String mini_code, float textSize) {
        // Code 1 replaces the background with the image at the path and keeps the decoded bitmap
        // as the unblurred source for code 9.
        if (fontSize == 1) {
            binding.customImage.setFile(mini_code);
            bgBitmap = decodeUri(Uri.fromFile(new File(mini_code)));
            binding.customImage.setImageBitmap(bgBitmap);

        } else if (fontSize == 2) {
            Uri uri = Uri.fromFile(new File(mini_code));
            currentStickerData.setImageStickerImage(ImageUtils.getPathFromUri(editorActivity, uri));
            applyStickerImage(currentStickerData, currentStickerData.getId(), currentStickerView);
        } else if (fontSize == 3) {
            // Code 3 controls the overlay. A path loads and shows it at alpha textSize. No path
            // with textSize other than -1 only changes its alpha. No path with -1 hides it.
            if (mini_code != null) {
                overlayBitmap = decodeUri(Uri.fromFile(new File(mini_code)));
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.previewImage.setImageBitmap(overlayBitmap);
                binding.previewImage.setAlpha(textSize);
            } else if (textSize != -1) {
                binding.previewImage.setAlpha(textSize);
            } else {
                binding.previewImage.setVisibility(View.GONE);

            }

        } else if (fontSize == 5) {

            // Code 5 with mode 1 or 2 hands the background view and the blur slider and label to
            // p0 or S on the main sticker view.
            if (textSize == 1) {
                binding.stickerView.p0(binding.customImage, CardExportUtil.cardStore.blurLayout.blurSeekBar, CardExportUtil.cardStore.blurLayout.blurLabel);
            }
            if (textSize == 2) {
                binding.stickerView.S(binding.customImage, CardExportUtil.cardStore.blurLayout.blurSeekBar, CardExportUtil.cardStore.blurLayout.blurLabel);
            }


            // Afterwards the blur row is hidden when there is no background drawable or the row is
            // already not visible; any exception also hides it.
            try {
                if (binding.customImage.getDrawable() == null || CardExportUtil.cardStore.includedLayout.rowFour.getVisibility() != View.VISIBLE)
                    CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);


                else {
                    // bgBitmap is kept as the unblurred source: the shown image replaces it only
                    // while the blur slider is at 0, so later blur levels do not stack on earlier
                    // blurs.
                    if (CardExportUtil.cardStore.blurLayout.blurSeekBar.getProgress() == 0)
                        bgBitmap = AppUtils.drawableToBitmap(binding.customImage.getDrawable());

                    return;

                }
            } catch (Exception e) {

                e.printStackTrace();
                CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
            }

        } else if (fontSize == 6) {
            // Code 6 draws canvasFrame around selectedSticker. It is grown by 4 and moved back by
            // 2 on each axis and rotated by the current slot's angle. The zero-length animations
            // apply this at once.
            binding.canvasFrame.getLayoutParams().width = selectedSticker.N() + 4;
            binding.canvasFrame.getLayoutParams().height = selectedSticker.u() + 4;
            binding.canvasFrame.animate().rotation(currentStickerData.getAngle()).setDuration(0);
            binding.canvasFrame.animate().x((int) (selectedSticker.w()) - 2).y((int) (selectedSticker.x()) - 2).setDuration(0);
            binding.canvasFrame.setVisibility(View.VISIBLE);

        } else if (fontSize == 7) {
            // Code 7 hides that frame.
            binding.canvasFrame.setVisibility(View.GONE);
        } else if (fontSize == 8) {
            // Code 8 opens the cropper on the file at the path.
            Uri uri = Uri.fromFile(new File(mini_code));
            cropImage(uri);
        } else if (fontSize == 9) {
            // Code 9 sets the blur level: 0 restores bgBitmap unblurred, and any other level is
            // divided by 4 before blurring, so level 20 passes 5.0 to blurBitmap.
            if (textSize == 0) {
                binding.customImage.setImageBitmap(bgBitmap);
                binding.customImage.setBlur(0);
            } else {
                binding.customImage.setBlur((int) textSize);
                binding.customImage.setImageBitmap(AppUtils.blurBitmap(editorActivity, textSize / 4, bgBitmap));
            }
            binding.customImage.invalidate();
        }
    }

    /**
     * Touching the background image clears the selection; returning false leaves the touch
     * unconsumed, so the view still handles it.
     */
    private boolean onOverlayTouch(View v, MotionEvent event) {
        selectSticker(null, binding.stickerView);
        return false;
    }


    /**
     * Touching the frame layer clears the selection the same way.
     */
    private boolean onBackgroundTouch(View v, MotionEvent event) {
        selectSticker(null, binding.stickerView);
        return false;
    }

    /**
     * A result that is not cancelled (resultCode 0 is RESULT_CANCELED) for request 77, started by
     * onPhotoEditClick, loads the edited file from FilterLoader.tempPath into the current slot
     * through action 2.
     */
    @Override
    public void onActivityResult(int wrequestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(wrequestCode, resultCode, data);

        try {
            if (resultCode != 0 && data != null && wrequestCode == 77) {
                onAction(2, FilterLoader.tempPath, 0);
            }
            // Each result is also offered to ImagePicker; when images come back, only the first is
            // used.
            ImagePicker.handleActivityResult(wrequestCode, resultCode, data, editorActivity, new ImagePickerCallback() {
                @Override
                public void onImagePickerError(Exception e, ImagePicker.PickerSource source, int type) {
                }

                @Override
                public void onImagesPicked(List<File> imagesFiles, ImagePicker.PickerSource source, int type) {
                    try {
                        Uri uri = Uri.fromFile(imagesFiles.get(0));
                        // Only a pick started by openImagePicker is cropped, and resetting
                        // requestCode to 0 keeps a later pick from being cropped on stale state.
                        if (requestCode == defaultRequestCode) {
                            cropImage(uri);
                        }
                        requestCode = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding and editorActivity must exist before setupListeners and loadPoster run, since
     * both use them; the host must be a PosterEditActivity or the cast throws.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = EditorFragmentBinding.inflate(inflater, container, false);
        editorActivity = (PosterEditActivity) getActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        editorActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        // The height leaves out 104 dp and only limits the crop result size.
        screenHeight = displayMetrics.heightPixels - DensityUtils.dpToPx(104.0F);
        setupListeners();
        loadPoster();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Adds one image layer to the main sticker view. The file defaults to the .Stickers folder,
     * named after the layer's URL, and a reopened card uses the stored path as-is. With a profile,
     * isSVG 1 swaps in the business logo and 12 the barcode, falling back to the .Stickers file
     * when that path does not exist. A missing file adds nothing, but stickerCount still rises.
     */
    public void addStickerImage(LayerItem object, int zIndex) {

        stickerFile = new File(AppUtils.getFolderPath(editorActivity, ".Stickers"), URLUtil.guessFileName(object.getStickerImage(), null, null));
        if(comeFromDb)
            stickerFile =new File( object.getStickerImage());
        if (cardInfo != null) {
            if (object.getIsSVG() == 1) {
                if (cardInfo.getBusinessLogo() != null && !cardInfo.getBusinessLogo().equalsIgnoreCase("")) {
                    stickerFile = new File(cardInfo.getBusinessLogo());
                    if (!stickerFile.exists()) {
                        stickerFile = new File(AppUtils.getFolderPath(editorActivity, ".Stickers"), URLUtil.guessFileName(object.getStickerImage(), null, null));
                    }
                }
            } else if (object.getIsSVG() == 12) {
                if (cardInfo.getBarcode() != null && !cardInfo.getBarcode().equalsIgnoreCase("")) {
                    stickerFile = new File(cardInfo.getBarcode());
                    if (!stickerFile.exists()) {
                        stickerFile = new File(AppUtils.getFolderPath(editorActivity, ".Stickers"), URLUtil.guessFileName(object.getStickerImage(), null, null));
                    }
                }
            }

        }
        int x = 0, y = 0;
        if (stickerFile.exists()) {
            Bitmap imageBitmap = decodeUri(Uri.fromFile(stickerFile));


            // The first scale by 1 leaves the matrix as identity; a flip then mirrors around the
            // bitmap centre, on both axes when both flags are set.
            Matrix matrixF = new Matrix();
            matrixF.postScale(1.0f, 1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
            if (object.isxFlip() && object.isyFlip()) {
                matrixF.postScale(-1.0f, -1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
            } else if (object.isxFlip()) {
                matrixF.postScale(-1.0f, 1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
            } else if (object.isyFlip()) {
                matrixF.postScale(1.0f, -1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
            }
            Bitmap newBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrixF, true);
            // Template size and position are scaled to page pixels (width 300 at scaleX 0.5 gives
            // 150), and the sticker is built one pixel larger each way.
            int stickerW = Math.round(object.getWidth() * scaleX);
            int stickerH = Math.round(object.getHeight() * scaleY);
           x = (int) (object.getXPos() * scaleX);
          y = (int) (object.getYPos() * scaleY);
            oldDrawable = new BitmapDrawable(getResources(), newBitmap);
            // Type 1 tints with the layer colour, type 2 shifts the hue, and type 3 tints and then
            // shifts the hue; other types keep the plain flipped bitmap.
            if (object.getType() == 1) {
                Bitmap bstickerBitmap = appUtils.tintBitmap(newBitmap, object.getColor());
                oldDrawable = new BitmapDrawable(getResources(), bstickerBitmap);
            } else if (object.getType() == 2) {
                Bitmap bstickerBitmap = appUtils.applyHue(newBitmap, object.getHue());
                oldDrawable = new BitmapDrawable(getResources(), bstickerBitmap);
            } else if (object.getType() == 3) {
                Bitmap bstickerBitmap = appUtils.tintBitmap(newBitmap, object.getColor());
                bstickerBitmap = appUtils.applyHue(bstickerBitmap, object.getHue());
                oldDrawable = new BitmapDrawable(getResources(), bstickerBitmap);
            }
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(oldDrawable, stickerW + 1, stickerH + 1);

            imageSticker.j0(object.getAngle());
            imageSticker.k0(1);
            imageSticker.i0(zIndex);
            imageSticker.setColorOption(object.getColorOption());
            imageSticker.setBgOption(object.getBgOption());
            imageSticker.setImagePath(stickerFile.getAbsolutePath());
            imageSticker.setDropShadowDistance(object.getDropShadowDistance());
            imageSticker.setType(object.getType());
            imageSticker.setColor(object.getColor());
            imageSticker.setHue(object.getHue());

            // For a reopened card, the scaled position is replaced by 0 and the stored matrix
            // values and opacity are applied through g0 and V.
            if (comeFromDb) {
                x = 0;
                y = 0;
                Matrix matrix = new Matrix();
               matrix.setValues(object.getMatrixData());
               imageSticker.g0(matrix);
               imageSticker.V(object.getOpacity());

            }

            imageSticker.Y(x);
            imageSticker.Z(y);
            // Layers with islock 1 get f0(true).
            if (object.getIslock() == 1) {
                imageSticker.f0(true);
            }
            // Each added layer takes the next value of the static AppUtils.layerCounter, shared by
            // every instance, so values grow in the order layers are added.
            int z = AppUtils.layerCounter++;
            imageSticker.n0(z);

            binding.stickerView.k(imageSticker);
        }

        stickerCount++;
    }
    /**
     * Adds one text layer to the main sticker view. strokeSize selects which profile field, if
     * non-empty, replaces the template text: 2 business name, 3 slogan, 4 person name, 5
     * designation, 6 and 7 the mobiles, 8 email, 9 website, 10 and 11 the address. Other values
     * keep the template text.
     */
    public void addTextSticker(TextLayer textLayer) {
        TextSticker textSticker = new TextSticker(editorActivity);
        textSticker.setText(textLayer.getText());
        if (cardInfo != null) {
            if (textLayer.getStrokeSize() == 2) {
                if (cardInfo.getBusinessName() != null && !cardInfo.getBusinessName().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getBusinessName());
                }
            } else if (textLayer.getStrokeSize() == 3) {
                if (cardInfo.getBusinessSlogan() != null && !cardInfo.getBusinessSlogan().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getBusinessSlogan());
                }
            } else if (textLayer.getStrokeSize() == 4) {
                if (cardInfo.getPersonName() != null && !cardInfo.getPersonName().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getPersonName());
                }
            } else if (textLayer.getStrokeSize() == 5) {
                if (cardInfo.getDesignation() != null && !cardInfo.getDesignation().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getDesignation());
                }
            } else if (textLayer.getStrokeSize() == 6) {
                if (cardInfo.getPrimaryMobile() != null && !cardInfo.getPrimaryMobile().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getPrimaryMobile());
                }
            } else if (textLayer.getStrokeSize() == 7) {
                if (cardInfo.getSecondaryMobile() != null && !cardInfo.getSecondaryMobile().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getSecondaryMobile());
                }
            } else if (textLayer.getStrokeSize() == 8) {
                if (cardInfo.getEmail() != null && !cardInfo.getEmail().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getEmail());
                }
            } else if (textLayer.getStrokeSize() == 9) {
                if (cardInfo.getWebsite() != null && !cardInfo.getWebsite().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getWebsite());
                }
            } else if (textLayer.getStrokeSize() == 10) {
                // Code 10 joins both address lines on one line and uses only a space when the
                // first already ends in a comma, so "A," with "B" and "A" with "B" both give "A,
                // B". Code 11 puts them on two lines, and a lone first line is used by itself.
                if (cardInfo.getAddressLine1() != null && !cardInfo.getAddressLine1().equalsIgnoreCase("") && cardInfo.getAddressLine2() != null && !cardInfo.getAddressLine2().equalsIgnoreCase("")) {
                    if (String.valueOf(cardInfo.getAddressLine1().charAt(cardInfo.getAddressLine1().length() - 1)).equalsIgnoreCase(","))
                        textSticker.setText(cardInfo.getAddressLine1() + " " + cardInfo.getAddressLine2());
                    else
                        textSticker.setText(cardInfo.getAddressLine1() + ", " + cardInfo.getAddressLine2());
                } else if (cardInfo.getAddressLine1() != null && !cardInfo.getAddressLine1().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getAddressLine1());
                }
            } else if (textLayer.getStrokeSize() == 11) {
                if (cardInfo.getAddressLine1() != null && !cardInfo.getAddressLine1().equalsIgnoreCase("") && cardInfo.getAddressLine2() != null && !cardInfo.getAddressLine2().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getAddressLine1() + "\n" + cardInfo.getAddressLine2());
                } else if (cardInfo.getAddressLine1() != null && !cardInfo.getAddressLine1().equalsIgnoreCase("")) {
                    textSticker.setText(cardInfo.getAddressLine1());
                }
            }
        }

        // The colour falls back to black when the template colour is missing or cannot be parsed.
        int color = ColorUtils.getColor(editorActivity, R.color.black);
        try {
            color = Color.parseColor(textLayer.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Text size is scaled by scaleY only; size 40 at 0.5 gives 20.
        float textHeight = textLayer.getSize() * scaleY;
        textSticker.setTextColor(color);
        textSticker.setColorOption(textLayer.getColorOption());
        textSticker.setBgOption(textLayer.getBgOption());
        textSticker.setTextSize(textHeight);
        // Alignment 1, 2 and 3 map to normal, centre and opposite; other values leave the
        // sticker's default.
        if (textLayer.getAlignment() == 1) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
        } else if (textLayer.getAlignment() == 2) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        } else if (textLayer.getAlignment() == 3) {
            textSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }
        textSticker.j0(textLayer.getAngle());
        textSticker.k0(1);
        // The font is looked up in the app folder by its template path, or taken as an absolute
        // path for reopened cards. The default typeface and the "default" path stay when the file
        // is missing or fails to load.
        File file = new File(AppUtils.getFolderPath(editorActivity, ""), textLayer.getFontPath());
        if (comeFromDb)
            file = new File(textLayer.getFontPath());
        textSticker.setTypeface(Typeface.DEFAULT);
        textSticker.setFontPath("default");
        if (textLayer.getIsUnderLine() == 1)
            textSticker.setUnderline(true);
        if (file.exists()) {
            try {
                Typeface typeface = Typeface.createFromFile(file);
                textSticker.setTypeface(typeface);
                textSticker.setFontPath(file.getAbsolutePath());
                // Bold and italic are applied only on a loaded font file; underline is applied
                // regardless.
                if (textLayer.getIsBold() == 1 && textLayer.getIsItalic() == 1) {
                    textSticker.setBold(true);
                    textSticker.setItalic(true);
                    typeface = Typeface.create(typeface, Typeface.BOLD_ITALIC);
                    textSticker.setTypeface(typeface);
                } else if (textLayer.getIsBold() == 1) {
                    textSticker.setBold(true);
                    typeface = Typeface.create(typeface, Typeface.BOLD);
                    textSticker.setTypeface(typeface);
                } else if (textLayer.getIsItalic() == 1) {
                    textSticker.setItalic(true);
                    typeface = Typeface.create(typeface, Typeface.ITALIC);
                    textSticker.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        textSticker.resizeText();
        textSticker.resizeText();
        textSticker.setDropShadowDistance(textLayer.getDropShadowDistance());
        // A transparent rectangle (colour 0), sized from N() and u() after resizing, is set as the
        // sticker's drawable.
        ShapeDrawable addStickerImage = new ShapeDrawable(new RectShape());
        addStickerImage.setIntrinsicWidth(textSticker.N());
        addStickerImage.setIntrinsicHeight(textSticker.u());
        addStickerImage.getPaint().setColor(0);
        textSticker.setDrawable(addStickerImage);
        textSticker.resizeText();
        // Centre alignment shifts x by half the spare width and opposite alignment by all of it.
        // With x 100 and width 400 at scaleX 0.5 and text width 120, this gives 50 + (200 − 120) /
        // 2 = 90 when centred, or 130 when opposite.
        float xPos = textLayer.getXPos() * scaleX;
        float yPos = textLayer.getYPos() * scaleY;
        int aligncardRemove = textLayer.getAlignment();
        textSticker.setAlignment(aligncardRemove);
        if (aligncardRemove == 2) {
            xPos = xPos + (((textLayer.getWidth() * scaleX) - textSticker.getTextWidth()) / 2);
        } else if (aligncardRemove == 3) {

            xPos = xPos + ((textLayer.getWidth() * scaleX) - textSticker.getTextWidth());
        }
        // Reopened cards use the stored matrix and opacity instead of the computed position.
        if (comeFromDb) {
            xPos = 0;
            yPos = 0;
            matrixTemp = new Matrix();
            matrixTemp.setValues(textLayer.getMatrixData());
            textSticker.g0(matrixTemp);
            textSticker.V(textLayer.getOpacity());

        }
        textSticker.Y(xPos);
        textSticker.Z(yPos);
        int z = AppUtils.layerCounter++;
        textSticker.n0(z);
        binding.stickerView.k(textSticker);
    }
    /**
     * Reads the template from the "poster" preference and the isposter, isComeFromDb and
     * isSavePoster intent extras, and picks the first saved profile. It sizes the four stacked
     * views to the page and restores the background, overlay and frame before loadStickers runs.
     */
    public void loadPoster() {
        appUtils = new AppUtils(editorActivity);
        String poster_json = AppUtils.getPrefString(editorActivity, "poster");
        poster = new JsonParser().fromJson(poster_json, CardTemplate.class);
        isPoster = editorActivity.getIntent().getBooleanExtra("isposter", false);
        comeFromDb = editorActivity.getIntent().getBooleanExtra("isComeFromDb", false);
        savePoster = editorActivity.getIntent().getBooleanExtra("isSavePoster", false);

        dataHelper = new CardDatabase(editorActivity );
        userCardList = dataHelper.getProfiles();
        if (userCardList.size() > 0) {
            cardInfo = userCardList.get(0);
        }

        binding.stickerView.getLayoutParams().width = (int) posterWidth;
        binding.stickerView.getLayoutParams().height = (int) posterHeight;
        binding.stickerView.invalidate();
        binding.stickerView.requestLayout();
        binding.topBar.getLayoutParams().width = (int) posterWidth;
        binding.topBar.getLayoutParams().height = (int) posterHeight;
        binding.topBar.invalidate();
        binding.topBar.requestLayout();
        binding.customImage.getLayoutParams().width = (int) posterWidth;
        binding.customImage.getLayoutParams().height = (int) posterHeight;
        binding.customImage.invalidate();
        binding.customImage.requestLayout();
        binding.deleteImage.getLayoutParams().width = (int) posterWidth;
        binding.deleteImage.getLayoutParams().height = (int) posterHeight;
        binding.deleteImage.invalidate();
        binding.deleteImage.requestLayout();
        // Template units map to page pixels; a 720-pixel page for a 1440-unit template gives
        // scaleX 0.5. loadStickers may reset this to 1.
        this.scaleX = this.posterWidth / poster.getWidth();
        this.scaleY = this.posterHeight / poster.getHeight();
        imagesDir = AppUtils.getFolderPath(editorActivity, ".Images");

        // Saved cards keep their background settings as JSON under the key bg_option_1 inside
        // bg_image. An error here skips the rest of this block, but the frame and layers still
        // load.
        if (comeFromDb) {
            try {
                String bgInfo = this.poster.getBg_image();

                JSONObject jsonObject = new JSONObject(bgInfo);
                String bgJson = jsonObject.getString("bg_option_1");

                BackgroundStyle backgroundStyle = new JsonParser().fromJson(bgJson, BackgroundStyle.class);
                try {
                    if (backgroundStyle.getOverlayname() != null && !backgroundStyle.getOverlayname().isEmpty()) {
                        restoring = true;
                        overlayName = backgroundStyle.getOverlayname();
                        // Overlay name "0" means none; other names get an "o" prefix when they
                        // lack that letter, so "12" becomes "o12" and loads bgeffects/o12.jpg.
                        // Zero opacity skips loading.
                        if (!overlayName.equalsIgnoreCase("0")) {
                            if (!overlayName.contains("o")) {
                                overlayName = "o" + overlayName;
                            }
                            String filePath = AppUtils.getFolderPath(editorActivity, "") + "/bgeffects/" + overlayName + ".jpg";
                            if (backgroundStyle.getOverlayOpcity() > 0) {
                                overlayBitmap = decodeUri(Uri.fromFile(new File(filePath)));
                                binding.previewImage.setVisibility(View.VISIBLE);
                                binding.previewImage.setImageBitmap(overlayBitmap);
                                binding.previewImage.setAlpha((float) backgroundStyle.getOverlayOpcity());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // No image path means a plain colour background, parsed from the stored colour
                // string.
                if (backgroundStyle.getBackgroundImage() == null || backgroundStyle.getBackgroundImage().equalsIgnoreCase("")) {
                    binding.customImage.setBackgroundColor(Color.parseColor(backgroundStyle.getBackgroundColor()));
                    binding.customImage.setColor(backgroundStyle.getBackgroundColor());
                } else {
                    File bgFile = new File(backgroundStyle.getBackgroundImage());
                    if(bgFile.exists()) {
                        bgImagePath = bgFile.getAbsolutePath();
                        bgBitmap = decodeUri(Uri.fromFile(bgFile));
                        binding.customImage.setImageBitmap(bgBitmap);
                        binding.customImage.setFile(bgImagePath);
                    }
                    // A stored blur level is applied at once, passed straight to blurBitmap.
                    if(backgroundStyle.getBlur()>0) {
                        binding.customImage.setBlur(backgroundStyle.getBlur());
                        binding.customImage.setImageBitmap(AppUtils.blurBitmap(editorActivity, backgroundStyle.getBlur(), bgBitmap));
                        binding.customImage.invalidate();
                    }
                }



            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Template backgrounds use a colour when there is no image, set only if the colour
            // string is non-empty and parses; otherwise they use the image named from the URL in
            // the .Images folder.
            if (poster.getBackgroundInfo().getBackgroundImage() == null || poster.getBackgroundInfo().getBackgroundImage().equalsIgnoreCase("")) {
                if (poster.getBackgroundInfo().getBackgroundColor() != null && !poster.getBackgroundInfo().getBackgroundColor().equalsIgnoreCase("")) {
                    try {
                        binding.customImage.setBackgroundColor(Color.parseColor(poster.getBackgroundInfo().getBackgroundColor()));
                        binding.customImage.setColor(poster.getBackgroundInfo().getBackgroundColor());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                bgImagePath = URLUtil.guessFileName(poster.getBackgroundInfo().getBackgroundImage(), null, null);
                File bgFile = new File(imagesDir, bgImagePath);
                bgImagePath = bgFile.getAbsolutePath();
                bgBitmap = decodeUri(Uri.fromFile(bgFile));
                binding.customImage.setImageBitmap(bgBitmap);
                binding.customImage.setFile(bgImagePath);
            }
        }
        // The frame layer is hidden when the template has no frame or its file is not in the
        // .Images folder.
        if (poster.getFrameJson() == null || poster.getFrameJson().getFrameImage() == null || poster.getFrameJson().getFrameImage().equalsIgnoreCase("")) {
            binding.deleteImage.setVisibility(View.GONE);
        } else {
            framePath = URLUtil.guessFileName(poster.getFrameJson().getFrameImage(), null, null);
            File frameFile = new File(imagesDir, framePath);
            framePath = frameFile.getAbsolutePath();
            if (frameFile.exists()) {
                frameBitmap = decodeUri(Uri.fromFile(frameFile));
                binding.deleteImage.setImageBitmap(frameBitmap);
            } else {
                binding.deleteImage.setVisibility(View.GONE);
            }
        }
        loadStickers();
    }


    /**
     * Decodes the whole image at full size through the content resolver. On any failure, including
     * a missing file, it shows a "Please try again" toast and returns null.
     */
    public final Bitmap decodeUri(Uri fileUri) {
        Bitmap bitmap = null;
        try {

            ParcelFileDescriptor parcelFileDescriptor =

                    editorActivity.getContentResolver().openFileDescriptor(fileUri, "r");

            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Please try again", Toast.LENGTH_LONG).show();
        }
        return bitmap;
    }

    /**
     * Loads the slot chosen by selectedId into the current fields, then opens the image picker
     * once the source dialog returns, whatever its result value.
     */
    private void onImageAddClick(View v) {
        currentStickerData = sDataMap.get(selectedId);
        currentStickerView = svMap.get(selectedId);
        selectedSticker = currentStickerView.getCurrentSticker();
        AppUtils.showImageSourceDialog(editorActivity, result -> onPickerResult(result));
    }

    /**
     * Passes the last selected slot image to the photo editor through the static
     * FilterLoader.tempPath; onActivityResult reads the same field back for request 77.
     */
    private void onPhotoEditClick(View v) {
        try {
            FilterLoader.tempPath = photoPath;
            currentStickerView = svMap.get(selectedId);
            currentStickerData = sDataMap.get(selectedId);
            Intent galleryIntent = new Intent(editorActivity, PhotoEditorActivity.class);
            startActivityForResult(galleryIntent, 77);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPickerResult(int source) {
        openImagePicker();
    }

    /**
     * The assignment inside the call records the pending request for onActivityResult.
     */
    public void openImagePicker() {
        ImagePicker.openChooser(this, requestCode = defaultRequestCode);
    }

    /**
     * Crops into a new PNG in the .Create folder, named "scv" plus a yyyyMMdd_HHmmss timestamp.
     * The crop is locked to the current slot's width-to-height ratio and capped at the screen
     * size. UCrop is started from the activity, so the activity receives the result.
     */
    public void cropImage(Uri uri) {
        String file_name = "scv";
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        String dateFormat = format.format(date);
        file_name = file_name + dateFormat + ".png";
        String outPutDir = AppUtils.getFolderPath(editorActivity, ".Create");
        File dir = new File(outPutDir, file_name);
        Uri outputUri = Uri.fromFile(dir);
        float ratio_width = (float) currentStickerData.getWidth();
        float ratio_height = (float) currentStickerData.getHeight();
        com.yalantis.ucrop.UCrop uCrop = com.yalantis.ucrop.UCrop.of(uri, outputUri).withAspectRatio(ratio_width, ratio_height).withMaxResultSize((int) screenWidth, (int) screenHeight);
        uCrop.start(editorActivity);
    }

    public StickerView getStickerView() {
        return binding.stickerView;
    }

    /**
     * canvasFrame is hidden before the capture and stays hidden until a selection or action 6
     * shows it again.
     */
    public Bitmap captureBitmap() {
        binding.canvasFrame.setVisibility(View.GONE);
        return CardExportUtil.captureView(binding.topBar);
    }

    public void refreshStickers() {

    }

    /**
     * Records the view, clears the Edit and flag markers and informs the listener.
     * currentStickerView changes only for slot views, so selecting in the main view never replaces
     * the slot being edited.
     */
    public void selectSticker(b sticker, StickerView stickerView) {
        Edit = false;
        flag = false;
        lastStickerView = stickerView;
        if (stickerView != binding.stickerView) {
            currentStickerView = stickerView;
        }
        // When Q() is true for the sticker, V() is called on the view between locking and
        // unlocking it, and the selection is cleared without informing the listener.
        if (sticker != null && sticker.Q()) {
            lastStickerView.setLocked(true);
            lastStickerView.V();
            lastStickerView.setLocked(false);
            selectedSticker = null;
        } else if (sticker != null) {
            // Selecting in the main view hides the slot frame.
            if (lastStickerView == binding.stickerView) {
                binding.canvasFrame.setVisibility(View.GONE);
            }
            selectedSticker = sticker;
            listener.setupPoster((Sticker) sticker, binding.stickerView, lastStickerView, this);

        } else {
            selectedSticker = null;
            listener.setupPoster(null, binding.stickerView, lastStickerView, this);
        }
    }

    // Only layers whose drop-shadow distance is 1 are placed on the card.
    public final void loadStickers() {
        // For reopened cards, scaling is turned off so stored sizes and positions are used
        // unscaled.
        if (comeFromDb) {
            scaleX = 1.0f;
            scaleY = 1.0f;
        }
        // Image slots come first with their list index as id, then image layers with their index,
        // then text layers; the last call reports no selection on the main view.
        for (int i = 0; i < poster.getImageStickerJson().size(); i++) {
            if (((ImageSticker) poster.getImageStickerJson().get(i)).getDropShadowDistance() == 1) {
                addImageSticker((ImageSticker) poster.getImageStickerJson().get(i), i);
            }
        }
        for (int i = 0; i < poster.getStickerInfo().size(); i++) {
            if (((LayerItem) poster.getStickerInfo().get(i)).getDropShadowDistance() == 1) {
                addStickerImage((LayerItem) poster.getStickerInfo().get(i), i);
            }
        }
        for (int i = 0; i < poster.getTextInfo().size(); i++) {
            if (((TextLayer) poster.getTextInfo().get(i)).getDropShadowDistance() == 1) {
                addTextSticker((TextLayer) poster.getTextInfo().get(i));
            }
        }
        listener.setupPoster(null, binding.stickerView, binding.stickerView, this);
    }

    /**
     * Creates an image slot: a separate StickerView in bottomBar, rotated and placed at the scaled
     * template position, holding a grey placeholder with an add icon that starts picking an image
     * for that slot. For a reopened card, the stored image is applied at once with restoring set,
     * so it is not made current.
     */
    public void addImageSticker(ImageSticker object, int zIndex) {
        object.setId(zIndex);
        sDataMap.put(zIndex, object);
        StickerView stickerView = new StickerView(editorActivity);
        stickerView.setId(zIndex);
        // Callbacks from a slot view; several pass selectedSticker and this slot to c0 on the main
        // view before selecting the sticker in the slot.
        stickerView.setOnStickerOperationListener(new StickerView.c() {
            @Override
            public void a(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, stickerView);
                currentStickerView = stickerView;
                refreshStickers();
                selectSticker(sticker, stickerView);

            }

            @Override
            public void b(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, stickerView);
                refreshStickers();
                selectSticker(sticker, stickerView);

            }

            @Override
            public void c(@NonNull b sticker) {
                refreshStickers();

                selectSticker(sticker, stickerView);

            }

            @Override
            public void d(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, stickerView);
                refreshStickers();
                selectSticker(sticker, stickerView);
            }

            @Override
            public void e(@NonNull b sticker) {
                // Records this slot as current and updates the drawable, layer index and photoPath
                // for image stickers. It draws canvasFrame around the sticker at the slot's
                // template angle. ignoreSelection skips only the selectSticker call and is then
                // cleared.
                selectedSticker = sticker;
                currentStickerView = stickerView;
                if (!ignoreSelection)
                    selectSticker(sticker, stickerView);

                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    oldDrawable = sticker.r();
                    ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).setLayerIndex((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker, stickerView.F(selectedSticker));
                    photoPath = ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).getImagePath();
                }
                ignoreSelection = false;


                selectedId = sticker.I();
                binding.canvasFrame.getLayoutParams().width = sticker.N() + 4;
                binding.canvasFrame.getLayoutParams().height = sticker.u() + 4;
                binding.canvasFrame.animate().rotation(object.getAngle()).setDuration(0);
                binding.canvasFrame.animate().x((int) (sticker.w()) - 2).y((int) (sticker.x()) - 2).setDuration(0);
                binding.canvasFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void f(@NonNull b sticker) {
                // Removing an image sticker lowers stickerCount and leaves nothing selected.
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker)
                    stickerCount--;
                binding.stickerView.c0(selectedSticker, stickerView);
                refreshStickers();
                selectedSticker = null;
                selectSticker(null, stickerView);

            }

            @Override
            public void g(@NonNull b sticker) {
                // For image stickers this opens the photo editor through a click on frontImage.
                lastStickerView = stickerView;
                selectedSticker = sticker;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    binding.frontImage.performClick();
                }

            }

            @Override
            public void h(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, stickerView);
                refreshStickers();
                selectSticker(sticker, stickerView);

            }

            @Override
            public void i(@NonNull b sticker) {
                selectedSticker = sticker;
                if (!ignoreSelection) {
                    selectSticker(sticker, stickerView);
                }
                currentStickerView = stickerView;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    oldDrawable = sticker.r();
                    ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).setLayerIndex((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker, stickerView.F(selectedSticker));
                    photoPath = ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).getImagePath();
                }
                ignoreSelection = false;

                selectedId = sticker.I();
                binding.canvasFrame.getLayoutParams().width = sticker.N() + 4;
                binding.canvasFrame.getLayoutParams().height = sticker.u() + 4;
                binding.canvasFrame.animate().rotation(object.getAngle()).setDuration(0);
                binding.canvasFrame.animate().x((int) (sticker.w()) - 2).y((int) (sticker.x()) - 2).setDuration(0);
                binding.canvasFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void j(@NonNull b sticker) {
                refreshStickers();
                selectSticker(sticker, stickerView);

            }
        });


        // The slot is 2 pixels larger each way and moved back by 2; width 300 at 0.5 gives 152.
        // The placeholder padding of half the size less 30 (46 here) leaves a 60-pixel area for
        // the icon.
        int stickerW = Math.round(object.getWidth() * scaleX);
        int stickerH = Math.round(object.getHeight() * scaleY);
        stickerW += 2;
        stickerH += 2;
        int x = Math.round(object.getXPos() * scaleX);
        int y = Math.round(object.getYPos() * scaleY);
        AppCompatImageView imageView = new AppCompatImageView(editorActivity);
        imageView.setId(zIndex);
        imageView.setMaxWidth(stickerW);
        imageView.setMaxHeight(stickerH);
        imageView.setPadding(stickerW / 2 - 30, stickerH / 2 - 30, stickerW / 2 - 30, stickerH / 2 - 30);
        imageView.postInvalidate();
        imageView.requestLayout();
        imageView.setBackgroundColor(Color.GRAY);
        imageView.setImageResource(R.drawable.ic_baseline_add);
        imageView.setVisibility(View.VISIBLE);
        stickerView.addView(imageView);
        imageView.setOnClickListener(v -> onStickerAddClick(object, v));
        // Each slot rebinds backImage to the same handler, which acts on lastStickerView rather
        // than on a particular slot.
        binding.backImage.setOnClickListener(v -> onStickerDeleteClick(v));
        stickerView.animate().x(x - 2).y(y - 2).setDuration(0);
        svMap.put(zIndex, stickerView);
        stickerView.animate().rotation(object.getAngle()).setDuration(0);
        binding.bottomBar.addView(stickerView, stickerW, stickerH);
        if (comeFromDb) {
            restoring = true;
            applyStickerImage(object, zIndex, stickerView);
        }

    }


    /**
     * The clicked placeholder's id is the slot index, so both maps and the object id follow it
     * before the picker opens.
     */
    private void onStickerAddClick(ImageSticker object, View v) {
        selectedId = v.getId();
        currentStickerData = sDataMap.get(selectedId);
        // The placeholder view is looked up in svMap by its id.
        currentStickerView = svMap.get(selectedId);
        object.setId(selectedId);
        openImagePicker();
    }

    /**
     * Calls T with lastStickerView's current sticker and passes that sticker to c0 on the main
     * view. It then shows the view's first child again and hides the frame; errors are only
     * logged.
     */
    private void onStickerDeleteClick(View v) {
        try {
            currentStickerData = sDataMap.get(selectedId);
            b stickerView = lastStickerView.getCurrentSticker();
            lastStickerView.T(stickerView);
            binding.stickerView.c0(stickerView, lastStickerView);
            lastStickerView.getChildAt(0).setVisibility(View.VISIBLE);
            binding.canvasFrame.setVisibility(View.GONE);
            refreshStickers();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds an image sticker from the slot's image path and puts it in the slot view. Size is
     * truncated and then padded: width 300 at 0.5 gives 151, then 152 after the constructor's +1.
     * The scaled position goes through d0 and e0, while Y and Z get 0.
     */
    public void applyStickerImage(ImageSticker object, int stickerId, StickerView stickerView) {

        Bitmap imageBitmap = decodeUri(Uri.fromFile(new File(object.getImageStickerImage())));

        int stickerW = (int) (object.getWidth() * scaleX) + 1;
        int stickerH = (int) (object.getHeight() * scaleY) + 1;

        int x = (int) (object.getXPos() * scaleX);
        int y = (int) (object.getYPos() * scaleY);
        try {
            // If the slot already holds stickers, currentStickerView's current sticker is passed
            // to T first, so currentStickerView must be this slot.
            if (stickerView.getStickers().size() > 0) {
                currentStickerView.T(currentStickerView.getCurrentSticker());
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        Matrix matrixF = new Matrix();
        matrixF.postScale(1.0f, 1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
        if (object.isxFlip() && object.isyFlip()) {
            matrixF.postScale(-1.0f, -1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
        } else if (object.isxFlip()) {
            matrixF.postScale(-1.0f, 1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
        } else if (object.isyFlip()) {
            matrixF.postScale(1.0f, -1.0f, imageBitmap.getWidth() / 2.0f, imageBitmap.getHeight() / 2.0f);
        }
        Bitmap newBitmap = Bitmap.createBitmap(imageBitmap, 0, 0, imageBitmap.getWidth(), imageBitmap.getHeight(), matrixF, false);

        BitmapDrawable stickerBitmap = new BitmapDrawable(getResources(), newBitmap);
        // Only hue type 2 is applied here; tint types keep the plain bitmap.
        if (object.getType() == 2) {
            Bitmap bstickerBitmap = appUtils.applyHue(newBitmap, object.getHue());
            stickerBitmap = new BitmapDrawable(getResources(), bstickerBitmap);
        }
        com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imageSticker = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(stickerBitmap, stickerW + 1, stickerH + 1);

        imageSticker.j0(0);
        imageSticker.k0(1);
        imageSticker.i0(stickerId);
        imageSticker.setColorOption(object.getColor_option());
        imageSticker.setBgOption(object.getBgOption());
        imageSticker.Y(0);
        imageSticker.Z(0);
        imageSticker.d0(x);
        imageSticker.e0(y);
        imageSticker.setDropShadowDistance(object.getDropShadowDistance());
        imageSticker.setType(object.getType());
        imageSticker.setHue(object.getHue());
        imageSticker.setImagePath(object.getImageStickerImage());
        try {
            // Child 0 is the add placeholder from addImageSticker. Replace mode goes through i
            // with setReplace, otherwise k, and if that throws, the same add runs again in the
            // catch.
            stickerView.getChildAt(0).setVisibility(View.GONE);
            if (AppUtils.replaceMode) {
                stickerView.setReplace(true);
                stickerView.i(imageSticker, 2, -1);
            } else {
                stickerView.k(imageSticker);
            }
            // While restoring, the new sticker is not made current; the flag is cleared at the
            // end, so only this call is affected.
            if (!restoring) {
                stickerView.setCurrentSticker(imageSticker);
                stickerView.invalidate();
            }
        } catch (Exception e) {
            if (AppUtils.replaceMode) {
                stickerView.setReplace(true);
                stickerView.i(imageSticker, 2, -1);
            } else {
                stickerView.k(imageSticker);
            }
            if (!restoring) {
                stickerView.setCurrentSticker(imageSticker);
                stickerView.invalidate();
            }
        }
        restoring = false;
    }

    /**
     * Puts the background view's file value into the colour field when it is coloured and into the
     * image field otherwise, leaving the other empty; blur and overlay fields keep the
     * BackgroundStyle defaults.
     */
    public BackgroundStyle getBackgroundStyle() {
        BackgroundStyle backgroundStyle = new BackgroundStyle();
        if (binding.customImage.isColored()) {
            backgroundStyle.setBackgroundImage("");
            backgroundStyle.setBackgroundColor(binding.customImage.getFile());
        } else {
            backgroundStyle.setBackgroundColor("");
            backgroundStyle.setBackgroundImage(binding.customImage.getFile());
        }
        return backgroundStyle;
    }


    /**
     * Reports no selection on the main view. Pages with image slots hide rows three, four and five
     * of the shared tool layout, and other pages show them, except that row four stays hidden on a
     * coloured background.
     */
    public void onPageShown() {
        listener.setupPoster(null, binding.stickerView, binding.stickerView, this);
        if (sDataMap.size() > 0) {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
            CardExportUtil.cardStore.includedLayout.rowThree.setVisibility(View.GONE);
            CardExportUtil.cardStore.includedLayout.rowFive.setVisibility(View.GONE);
        } else {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.VISIBLE);
            CardExportUtil.cardStore.includedLayout.rowThree.setVisibility(View.VISIBLE);
            CardExportUtil.cardStore.includedLayout.rowFive.setVisibility(View.VISIBLE);
        }
        if (binding.customImage.isColored()) {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
        }
    }
    /**
     * Touching the frame or background layer clears the selection, shapeImage starts adding an
     * image to a slot, and frontImage opens the photo editor. The main view's callbacks mirror the
     * slot ones but act on binding.stickerView, and several also call E().
     */
    public void setupListeners() {
        binding.deleteImage.setOnTouchListener((v, event) -> onBackgroundTouch(v, event));
        binding.customImage.setOnTouchListener((v, event) -> onOverlayTouch(v, event));
        binding.shapeImage.setOnClickListener(v -> onImageAddClick(v));
        binding.frontImage.setOnClickListener(v -> onPhotoEditClick(v));
        binding.stickerView.setOnStickerOperationListener(new StickerView.c() {
            @Override
            public void a(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, binding.stickerView);
                refreshStickers();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();

            }

            @Override
            public void b(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, binding.stickerView);
                refreshStickers();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();

            }

            @Override
            public void c(@NonNull b sticker) {
                refreshStickers();
                selectSticker(sticker, binding.stickerView);

            }

            @Override
            public void d(@NonNull b sticker) {
                refreshStickers();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void e(@NonNull b sticker) {
                // selectedSticker is set even when ignoreSelection skips the rest; text stickers
                // are resized, and all others are cast to the app's ImageSticker.
                selectedSticker = sticker;
                if (!ignoreSelection) {
                    oldDrawable = sticker.r();
                    if (sticker instanceof TextSticker) {
                        ((TextSticker) sticker).resizeText();
                    } else {
                        ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).setLayerIndex((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker, binding.stickerView.F(selectedSticker));
                    }
                    selectSticker(sticker, binding.stickerView);
                }


                ignoreSelection = false;


            }

            @Override
            public void f(@NonNull b sticker) {
                binding.stickerView.c0(selectedSticker, binding.stickerView);
                refreshStickers();
                // Removing an image sticker lowers stickerCount.
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    stickerCount--;
                }
                selectedSticker = null;
                selectSticker(null, binding.stickerView);


            }

            @Override
            public void g(@NonNull b sticker) {
                // Image stickers open the photo editor; any other sticker is treated as text and
                // opens the text dialog.
                lastStickerView = binding.stickerView;

                selectedSticker = sticker;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    binding.frontImage.performClick();
                } else {
                    editorActivity.showTextDialog((TextSticker) sticker, lastStickerView);
                }
            }

            @Override
            public void h(@NonNull b sticker) {

                binding.stickerView.c0(selectedSticker, binding.stickerView);
                selectSticker(sticker, binding.stickerView);
                refreshStickers();
                binding.stickerView.E();


            }

            @Override
            public void i(@NonNull b sticker) {
                // Unlike e, nothing changes while ignoreSelection is set except clearing the flag.
                if (!ignoreSelection) {
                    selectedSticker = sticker;
                    if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                        oldDrawable = sticker.r();
                        ((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker).setLayerIndex((com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker, binding.stickerView.F(selectedSticker));
                    } else {
                        ((TextSticker) sticker).resizeText();
                    }
                    selectSticker(sticker, binding.stickerView);
                }

                ignoreSelection = false;


            }

            @Override
            public void j(@NonNull b sticker) {
                binding.stickerView.E();
                selectSticker(sticker, binding.stickerView);

            }
        });
    }


}
