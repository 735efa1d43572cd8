/*
 * Runs one editable poster page: it reads a card template saved as a JSON preference, scales each
 * template layer from template units to the page's pixel size, and places the frame, background,
 * image stickers, text stickers and empty picture slots on the binding's views. onCreateView
 * attaches the sticker listeners and then calls initPoster, which needs the binding and
 * editorActivity already set and ends by calling restoreStickers. Taps on stickers go through
 * selectSticker, which records the active StickerView and current sticker and hands them to the
 * PosterSetupListener. The host then drives edits back through onAction by numeric action code.
 * Images picked for a slot come back through onActivityResult, go through cropAndSave and return
 * as action 2, which fills the selected slot.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster2;

import android.app.Activity;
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
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.CardExportUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.DensityUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.EditorFragmentBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TextLayer;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BackgroundStyle;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ImageSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextSticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;
import com.xiaopo.flying.sticker.Sticker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.page.PosterSetupListener;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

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
 * Implements PosterActionListener so the editing host can push commands such as background, blur,
 * overlay and slot images into this page through onAction.
 */
public class PosterEditFragment extends Fragment implements PosterActionListener {
    /**
     * The sticker selected last. selectSticker sets it to null when nothing is selected or when
     * the sticker's Q() check passes, and onAction 6 reads its size and position.
     */
    public Sticker currentSticker;
    /**
     * The picture-slot StickerView touched last. selectSticker only updates it for views other
     * than the main stickerView, so it keeps pointing at the last slot while main-canvas stickers
     * are selected. onAction 2 and loadStickerImage depend on that.
     */
    public StickerView currentStickerView;

    /**
     * Set from the "isSavePoster" intent extra in initPoster; no method of this class reads it.
     */
    public boolean savePoster;
    /**
     * Template data of the chosen picture slot. cropAndSave takes its width and height as the crop
     * aspect ratio, and onAction 2 writes the new image path into it before loading.
     */
    public ImageSticker selectedSticker;
    /**
     * Slot index of the chosen slot. It matches the view ids because addImageSlot gives both the
     * slot StickerView and its placeholder button the slot's index as id.
     */
    public int selectedId = 0;
    /**
     * Goes up once for each addStickerFromData call, even when the image file is missing and
     * nothing is added. It goes down in listener f for this package's ImageSticker instances.
     */
    public int stickerCount;
    public PosterEditActivity editorActivity;
    public PosterSetupListener editorController;
    /**
     * Holds the matrix restored last by addStickerFromData or addTextSticker when fromDb is true.
     */
    public Matrix matrix;

    /**
     * Both maps are keyed by slot index and filled together in addImageSlot. A non-empty
     * imageSliderItem makes onPageShown hide three option rows.
     */
    public HashMap<Integer, ImageSticker> imageSliderItem = new HashMap<>();
    public HashMap<Integer, StickerView> sliderItem = new HashMap<>();

    /**
     * Both touch flags are reset to false on every call to selectSticker.
     */
    public boolean motionDown = false;
    /**
     * Set from r() on the touched sticker in listeners e and i.
     */
    public Drawable previousDrawable;
    public boolean motionTouch = false;
    /**
     * When true, layers come from a saved card: restoreStickers forces the scale to 1, file paths
     * are taken as absolute, and stored matrices are applied with positions set to 0.
     */
    public boolean fromDb = false;
    public boolean isPoster = false;
    public CardDatabase dbHelper;
    public ArrayList<BusinessCardInfo> businessCardList = new ArrayList<>();
    public BusinessCardInfo businessCard;
    public AppUtils helper;
    /**
     * path is the ".Images" folder that holds downloaded frame and background files. frame_path
     * and bgPath are the resolved files inside it.
     */
    public String path, frame_path, bgPath;
    public CardTemplate posterInfo;
    public File realPath;
    public Bitmap bgBitmap, frameBitmap;
    /**
     * Request code handed to the image chooser. openPicker copies it into reqCode, and
     * onImagesPicked crops only while reqCode still equals it.
     */
    public int REQUEST_CODE = 1308;
    public String stickerText;

    /**
     * remvW and remvH are the page size in pixels given to the constructor. initPoster divides
     * them by the template size to get scaleX and scaleY; for example, remvW 1080 over a template
     * width of 540 gives scaleX 2.0, so a layer at x 100 lands at 200.
     */
    public float remvW;
    public float remvH;
    public float scaleX;
    public float scaleY;
    public int reqCode;

    /**
     * When true, listeners e and i skip their selection work once, and both reset it to false at
     * the end.
     */
    public boolean suppressEvents;
    /**
     * Set by addImageSlot just before loadStickerImage during a restore, so the restored slot
     * image is not made the current sticker. loadStickerImage clears it when it finishes.
     */
    public boolean restoring;
    public Bitmap overlayBitmap;
    /**
     * The screen width and the screen height minus DensityUtils.dpToPx(104) are stored here in
     * onCreateView. cropAndSave uses them as the maximum crop output size.
     */
    public float mViewHeight;
    public EditorFragmentBinding binding;
    public float mViewWidth;
    /**
     * The StickerView that the last selectSticker call or listener g acted on: either the main
     * stickerView or a slot view. deleteSlotSticker removes from it.
     */
    public StickerView activeStickerView;


    /**
     * Only stores the page size and listener. The listener is used unchecked by selectSticker and
     * onPageShown, so it must be non-null.
     */
    public PosterEditFragment(float width, float height, PosterSetupListener listener) {
        remvH = height;
        remvW = width;

        editorController = listener;
    }

    /**
     * Touching the frame image clears the selection. Returning false leaves the event unconsumed,
     * so other handling of the touch still runs.
     */
    private boolean onFrameTouch(View v, MotionEvent event) {
        selectSticker(null, binding.stickerView);
        return false;
    }

    /**
     * Same as onFrameTouch but for the background image view.
     */
    private boolean onBgTouch(View v, MotionEvent event) {
        selectSticker(null, binding.stickerView);
        return false;
    }

    /**
     * The clicked button's id is the slot index, so it finds both the slot data and the slot's
     * StickerView before opening the chooser. The chosen image then comes back through
     * onActivityResult and cropAndSave, which relies on selectedSticker being set here.
     */
    private void selectStickerSlot(ImageSticker stickerData, View view) {
        selectedId = view.getId();
        selectedSticker = imageSliderItem.get(selectedId);
        currentStickerView = sliderItem.get(selectedId);
        stickerData.setId(selectedId);
        openPicker();
    }

    /**
     * Works on activeStickerView's current sticker rather than the clicked view: it calls T on it,
     * passes it with the view to c0 on the main stickerView, shows the slot's placeholder button
     * (child 0) again and hides the selection frame. Any exception, for example when no slot view
     * is active, is printed and ignored.
     */
    private void deleteSlotSticker(View view) {
        try {
            selectedSticker = imageSliderItem.get(selectedId);
            Sticker currentSticker = activeStickerView.getCurrentSticker();
            activeStickerView.T(currentSticker);
            binding.stickerView.c0(currentSticker, activeStickerView);
            activeStickerView.getChildAt(0).setVisibility(View.VISIBLE);
            binding.canvasFrame.setVisibility(View.GONE);
            onStickerChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigning reqCode inside the call records that this chooser was opened for a slot image,
     * which onImagesPicked checks.
     */
    public void openPicker() {
        ImagePicker.openChooser(PosterEditFragment.this, reqCode = REQUEST_CODE);
    }

    /**
     * Empty hook. Most sticker listener callbacks and deleteSlotSticker call it, so code added
     * here runs on each of those events.
     */
    public void onStickerChanged() {
    }

    /**
     * Central selection path for every listener. It resets the touch flags, records the view, and
     * unless the sticker's Q() check passes, stores the view's current sticker and reports it with
     * the main view and active view to editorController.setupPoster. Passing a null sticker
     * reports "no selection" to the host.
     */
    public void selectSticker(Sticker sticker, StickerView stickerView) {

        motionDown = false;
        motionTouch = false;
        activeStickerView = stickerView;
        // The main view is never stored in currentStickerView, so slot-specific actions keep
        // targeting the last picture slot.
        if (stickerView != binding.stickerView) {
            currentStickerView = stickerView;

        }
        if (sticker != null && sticker.Q()) {
            // Handle lock sticker view
            activeStickerView.setLocked(true);
            activeStickerView.V();
            activeStickerView.setLocked(false);
            currentSticker = null;
        } else {
            if (sticker != null) {
                // The slot selection frame is hidden only for main-canvas stickers. Slot listeners
                // e and i show it again themselves.
                if (activeStickerView == binding.stickerView) {
                    binding.canvasFrame.setVisibility(View.GONE);
                }
                // Takes the view's own current sticker rather than the argument, so the two can
                // differ if the view has not updated its selection.
                currentSticker = activeStickerView.getCurrentSticker();
                editorController.setupPoster(currentSticker, binding.stickerView, activeStickerView, this);
            } else {
                currentSticker = null;
                editorController.setupPoster(null, binding.stickerView, activeStickerView, this);
            }
        }
    }

    /**
     * Must run after the binding is inflated and editorActivity is set. It loads the profile,
     * template and intent flags, sizes the page views, computes the scale, loads frame and
     * background, and then restores layers, which need the scale.
     */
    public void initPoster() {
        helper = new AppUtils(editorActivity);
        dbHelper = new CardDatabase(editorActivity);
        // Only the first stored profile fills in business details. With no profiles, businessCard
        // stays null and templates keep their own text and images.
        businessCardList = dbHelper.getProfiles();
        if (businessCardList.size() > 0) {
            businessCard = businessCardList.get(0);
        }
        // The template comes from a JSON string stored under the "poster" preference, so it must
        // have been saved there before this page opens.
        String poster = AppUtils.getPreference(editorActivity, "poster");
        posterInfo = (new JsonParser()).fromJson(poster, CardTemplate.class);
        // Three intent extras pick the mode; each defaults to false when absent.
        isPoster = editorActivity.getIntent().getBooleanExtra("isposter", false);
        fromDb = editorActivity.getIntent().getBooleanExtra("isComeFromDb", false);
        savePoster = editorActivity.getIntent().getBooleanExtra("isSavePoster", false);
        // The sticker canvas, the captured container and both image layers get the same pixel
        // size, so template coordinates scaled by scaleX and scaleY line up across all of them.
        binding.stickerView.getLayoutParams().width = (int) remvW;
        binding.stickerView.getLayoutParams().height = (int) remvH;
        binding.stickerView.invalidate();
        binding.stickerView.requestLayout();
        binding.topBar.getLayoutParams().width = (int) remvW;
        binding.topBar.getLayoutParams().height = (int) remvH;
        binding.topBar.invalidate();
        binding.topBar.requestLayout();
        binding.customImage.getLayoutParams().width = (int) remvW;
        binding.customImage.getLayoutParams().height = (int) remvH;
        binding.customImage.invalidate();
        binding.customImage.requestLayout();
        binding.deleteImage.getLayoutParams().width = (int) remvW;
        binding.deleteImage.getLayoutParams().height = (int) remvH;
        binding.deleteImage.invalidate();
        binding.deleteImage.requestLayout();

        // Scale factors from template units to page pixels, one per axis. For example, a template
        // 600 wide on a 900 px page gives scaleX 1.5. restoreStickers overrides both with 1 for
        // saved cards.
        scaleX = (float) (remvW / posterInfo.getWidth());
        scaleY = (float) (remvH / posterInfo.getHeight());

        // Frame and background files are found by the file name guessed from their URL inside this
        // local ".Images" folder; nothing is downloaded here.
        path = AppUtils.getFolderPath(editorActivity, ".Images");
        // The frame is used only when color_option is 1 and a frame JSON exists. Unlike the
        // background, the file's existence is not checked, so a missing file makes loadBitmap show
        // its toast and the view gets a null bitmap.
        if (posterInfo.getColor_option() == 1 && posterInfo.getFrame_option_img() != null) {
            try {
                JSONObject jsonbject = new JSONObject(posterInfo.getFrame_option_img());
                String url = jsonbject.getString("bg_option_2");
                String fileName = URLUtil.guessFileName(url, null, null);
                frame_path = new File(path, fileName).getAbsolutePath();
                Uri uri = Uri.fromFile(new File(frame_path));
                frameBitmap = loadBitmap(uri);
                binding.deleteImage.setImageBitmap(frameBitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An image background needs color_option 1 and a background JSON, and the file must exist
        // locally; otherwise the view keeps whatever it had. Any other case falls to the colour
        // branch below.
        if (posterInfo.getColor_option() == 1 && posterInfo.getBg_optionImage() != null) {
            try {
                JSONObject jsonbject;
                jsonbject = new JSONObject(posterInfo.getBg_optionImage());
                String url = jsonbject.getString("bg_option_2");
                String fileName = URLUtil.guessFileName(url, null, null);
                File bgFile = new File(path, fileName);
                if (bgFile.exists()) {
                    bgPath = bgFile.getAbsolutePath();
                    Uri uri = Uri.fromFile(bgFile);
                    bgBitmap = loadBitmap(uri);
                    binding.customImage.setImageBitmap(bgBitmap);
                    binding.customImage.setFile(bgPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A missing key or an unparseable colour throws and is caught, leaving the background
            // view unchanged.
            try {
                JSONObject jsonbject = new JSONObject(posterInfo.getBg_option_color());
                String color = (jsonbject.getString("bg_option_2"));
                // The color string goes to the view for display and is also stored with setColor,
                // which getBackgroundStyle reads back through getFile.
                binding.customImage.setBackgroundColor(Color.parseColor(color));
                binding.customImage.setColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs last because layer placement uses scaleX and scaleY computed above.
        restoreStickers();
    }

    /**
     * Decodes the whole image at full size through a read-only file descriptor from the content
     * resolver. On any failure it shows a "Please try again" toast and returns null, which callers
     * pass straight to views or drawables.
     */
    public final Bitmap loadBitmap(Uri uri) {
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = editorActivity.getContentResolver().openFileDescriptor(uri, "r");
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
     * Command entry point from the host. Codes: 1 background image, 2 slot image, 3 overlay
     * preview, 5 blur view update, 6 show the slot frame, 7 hide it, 8 crop, 9 set the blur level.
     * Other codes do nothing.
     */
    @Override
    public void onAction(int actionType, String path, float value) {
        // setFile is called before loading so getBackgroundStyle reports the new path even if
        // decoding fails.
        if (actionType == 1) {
            binding.customImage.setFile(path);
            bgBitmap = loadBitmap(Uri.fromFile(new File(path)));
            binding.customImage.setImageBitmap(bgBitmap);
        } else if (actionType == 2) {
            Uri fileUri = Uri.fromFile(new File(path));
            selectedSticker.setImageStickerImage(ImageUtils.getPathFromUri(editorActivity, fileUri));
            loadStickerImage(selectedSticker, selectedSticker.getId(), currentStickerView);
        } else if (actionType == 3) {
            if (path != null) {
                Uri fileUri = Uri.fromFile(new File(path));
                overlayBitmap = loadBitmap(fileUri);
                binding.previewImage.setVisibility(View.VISIBLE);
                binding.previewImage.setImageBitmap(overlayBitmap);
                binding.previewImage.setAlpha(value);
            } else if (value != -1) {
                binding.previewImage.setAlpha(value);
            } else {
                binding.previewImage.setVisibility(View.GONE);
            }
        } else if (actionType == 5) {
            // Value 1 calls p0 and value 2 calls S on the main view with the background view and
            // the shared blur seek bar and label. Any other value only runs the check below.
            if (value == 1) {
                binding.stickerView.p0(binding.customImage, CardExportUtil.cardStore.blurLayout.blurSeekBar, CardExportUtil.cardStore.blurLayout.blurLabel);
            }
            if (value == 2) {
                binding.stickerView.S(binding.customImage, CardExportUtil.cardStore.blurLayout.blurSeekBar, CardExportUtil.cardStore.blurLayout.blurLabel);
            }
            try {
                if (binding.customImage.getDrawable() != null && CardExportUtil.cardStore.includedLayout.rowFour.getVisibility() == View.VISIBLE) {
                    // bgBitmap is refreshed from the view after an undo or redo step while the
                    // blur slider is at 0, so later blurs start from the unblurred image. If there
                    // is no drawable, the blur option is hidden.
                    if (CardExportUtil.cardStore.blurLayout.blurSeekBar.getProgress() == 0)
                        bgBitmap = AppUtils.drawableToBitmap(binding.customImage.getDrawable());
                } else {
                    CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
            }
        } else if (actionType == 6) {
            // The frame is 4 px wider and taller than N() and u() and starts 2 px before w() and
            // x(). For example, N() 100 and w() 30 give width 104 at x 28, so the extra space
            // splits evenly on both sides.
            binding.canvasFrame.getLayoutParams().width = currentSticker.N() + 4;
            binding.canvasFrame.getLayoutParams().height = currentSticker.u() + 4;
            binding.canvasFrame.animate().rotation(selectedSticker.getAngle()).setDuration(0);
            // animate() with duration 0 moves and rotates the frame without a visible transition.
            binding.canvasFrame.animate().x((int) currentSticker.w() - 2).y((int) currentSticker.x() - 2).setDuration(0);
            binding.canvasFrame.setVisibility(View.VISIBLE);
        } else if (actionType == 7) {
            binding.canvasFrame.setVisibility(View.GONE);
        } else if (actionType == 8) {
            // Crops an existing file for the selected slot. The result returns to the activity,
            // not to this fragment.
            Uri scrImageUri = Uri.fromFile(new File(path));
            cropAndSave(scrImageUri);
        } else if (actionType == 9) {
            // Value 0 puts back the unblurred bgBitmap. Other values blur bgBitmap with radius
            // value / 4, e.g. 20 gives 5.0. Each step starts from bgBitmap, so repeated changes do
            // not stack blurs.
            if (value == 0) {
                binding.customImage.setImageBitmap(bgBitmap);
                binding.customImage.setBlur(0);
            } else {
                binding.customImage.setBlur((int) value);
                binding.customImage.setImageBitmap(AppUtils.blurBitmap(editorActivity, (value / 4), bgBitmap));
            }
            binding.customImage.invalidate();
        }
    }

    /**
     * Handles two result paths. Request code 77 with data loads FilterLoader.tempPath into the
     * selected slot as action 2, and every result is also passed to ImagePicker for chooser
     * results. Exceptions are printed and ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (data != null) {
                    if (requestCode == 77) {
                        onAction(2, FilterLoader.tempPath, 0);
                    }
                }
            }
            // The error callback is empty, so a failed pick leaves the slot unchanged without a
            // message.
            ImagePicker.handleActivityResult(requestCode, resultCode, data, editorActivity, new ImagePickerCallback() {
                @Override
                public void onImagePickerError(Exception exception, ImagePicker.PickerSource source, int imageType) {
                }

                @Override
                public void onImagesPicked(List<File> imageFiles, ImagePicker.PickerSource source, int imageType) {
                    try {

                        Uri scrImageUri = Uri.fromFile(imageFiles.get(0));
                        // Only picks started by openPicker are cropped. reqCode is reset
                        // afterwards, so a later result with no new openPicker call is not
                        // cropped.
                        if (reqCode == REQUEST_CODE) {
                            cropAndSave(scrImageUri);
                        }
                        reqCode = 0;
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
     * Order matters: the binding must exist before listeners are attached, and listeners are
     * attached before initPoster adds any layers.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.binding = EditorFragmentBinding.inflate(inflater, container, false);
        // The host activity must be a PosterEditActivity; any other host fails this cast.
        editorActivity = (PosterEditActivity) getActivity();
        DisplayMetrics metrics = new DisplayMetrics();
        editorActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mViewWidth = metrics.widthPixels;
        mViewHeight = metrics.heightPixels - DensityUtils.dpToPx(104.0F);
        setupStickerListeners();
        initPoster();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Adds one image layer from template or saved data. The file comes from the ".Stickers" folder
     * by guessed URL name, from the stored absolute path when fromDb is true, or from the
     * profile's logo or barcode, and nothing is added when the file does not exist.
     */
    public void addStickerFromData(LayerItem informationData, int index) {
        Bitmap bit;
        String path = AppUtils.getFolderPath(editorActivity, ".Stickers");
        String url = informationData.getStickerImage();
        String fileName = URLUtil.guessFileName(url, null, null);
        File stickerfile = new File(path, fileName);
        realPath = stickerfile;

        // Saved cards store the full file path in the same field that otherwise holds a URL.
        if (fromDb) {
            stickerfile = new File(informationData.getStickerImage());
            realPath = stickerfile;
        }

        // getIsSVG 1 swaps in the profile's business logo and 12 its barcode. When that file is
        // gone, it falls back to the ".Stickers" copy even for saved cards, and realPath follows
        // each choice.
        if (businessCard != null) {
            if (informationData.getIsSVG() == 1) {
                if (businessCard.getBusinessLogo() != null && !businessCard.getBusinessLogo().equalsIgnoreCase("")) {
                    stickerfile = new File(businessCard.getBusinessLogo());
                    realPath = stickerfile;
                    if (!stickerfile.exists()) {
                        stickerfile = new File(path, fileName);
                        realPath = stickerfile;
                    }
                }
            } else if (informationData.getIsSVG() == 12) {
                if (businessCard.getBarcode() != null && !businessCard.getBarcode().equalsIgnoreCase("")) {
                    stickerfile = new File(businessCard.getBarcode());
                    realPath = stickerfile;
                    if (!stickerfile.exists()) {
                        stickerfile = new File(path, fileName);
                        realPath = stickerfile;
                    }
                }
            }
        }

        // A missing file skips the layer silently, but stickerCount is still incremented below.
        if (stickerfile.exists()) {
            Uri fileUri = Uri.fromFile(stickerfile);
            bit = loadBitmap(fileUri);

            // Size is rounded and position truncated after scaling. For example, width 201 and x
            // 33 at scale 1.5 give 302 px and x 49. The sticker is built one pixel larger than the
            // rounded size.
            int newWidth = Math.round(informationData.getWidth() * scaleX);
            int newHeight = Math.round(informationData.getHeight() * scaleY);
            int x = (int) (informationData.getXPos() * scaleX);
            int y = (int) (informationData.getYPos() * scaleY);

            Drawable drawable = new BitmapDrawable(getResources(), bit);
            com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker sticker1 = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(drawable, newWidth + 1, newHeight + 1);
            sticker1.j0(informationData.getAngle());
            sticker1.k0(1);

            sticker1.i0(index);

            sticker1.setColorOption(informationData.getColorOption());
            sticker1.setBgOption(informationData.getBgOption());

            sticker1.setImagePath(stickerfile.getAbsolutePath());
            sticker1.setDropShadowDistance(informationData.getDropShadowDistance());
            // try to restore and get the previous matrix then reSet it to the sticker
            if (fromDb) {
                Matrix m = new Matrix();
                m.setValues(informationData.getMatrixData());
                this.matrix = m;
                sticker1.g0(m);
                sticker1.V(informationData.getOpacity());
                // For saved cards, the stored matrix already carries the placement, so Y and Z
                // receive 0.
                x = 0;
                y = 0;
            }
            sticker1.Y(x);
            sticker1.Z(y);

            // Layers saved with getIslock 1 get f0(true).
            if ((informationData.getIslock() == 1)) {
                sticker1.f0(true);
            }

            // AppUtils.stickerIndex is a shared counter; each added image or text sticker takes
            // the next value.
            sticker1.n0(AppUtils.stickerIndex++);

            binding.stickerView.k(sticker1);
        }
        stickerCount++;

    }

    /**
     * Builds one text layer: the text may be replaced by a profile field, and then colour, size,
     * alignment, font and style are applied before the layer is positioned and added to the main
     * view.
     */
    public void addTextSticker(TextLayer informationData) {
        TextSticker sticker = new TextSticker(editorActivity);

        sticker.setText(informationData.getText());
        // The stroke size value selects which business card detail replaces the template text
        if (businessCard != null) {
            if (informationData.getStrokeSize() == 2) {
                if (businessCard.getBusinessName() != null && !businessCard.getBusinessName().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getBusinessName());
                }
            } else if (informationData.getStrokeSize() == 3) {
                if (businessCard.getBusinessSlogan() != null && !businessCard.getBusinessSlogan().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getBusinessSlogan());
                }
            } else if (informationData.getStrokeSize() == 4) {
                if (businessCard.getPersonName() != null && !businessCard.getPersonName().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getPersonName());
                }
            } else if (informationData.getStrokeSize() == 5) {
                if (businessCard.getDesignation() != null && !businessCard.getDesignation().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getDesignation());
                }
            } else if (informationData.getStrokeSize() == 6) {
                if (businessCard.getPrimaryMobile() != null && !businessCard.getPrimaryMobile().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getPrimaryMobile());
                }
            } else if (informationData.getStrokeSize() == 7) {
                if (businessCard.getSecondaryMobile() != null && !businessCard.getSecondaryMobile().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getSecondaryMobile());
                }
            } else if (informationData.getStrokeSize() == 8) {
                if (businessCard.getEmail() != null && !businessCard.getEmail().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getEmail());
                }
            } else if (informationData.getStrokeSize() == 9) {
                if (businessCard.getWebsite() != null && !businessCard.getWebsite().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getWebsite());
                }
            } else if (informationData.getStrokeSize() == 10) {
                if (businessCard.getAddressLine1() != null && !businessCard.getAddressLine1().equalsIgnoreCase("") && businessCard.getAddressLine2() != null && !businessCard.getAddressLine2().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getAddressLine1() + ", " + businessCard.getAddressLine2());
                } else if (businessCard.getAddressLine1() != null && !businessCard.getAddressLine1().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getAddressLine1());
                }
            } else if (informationData.getStrokeSize() == 11) {
                if (businessCard.getAddressLine1() != null && !businessCard.getAddressLine1().equalsIgnoreCase("") && businessCard.getAddressLine2() != null && !businessCard.getAddressLine2().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getAddressLine1() + "\n" + businessCard.getAddressLine2());
                } else if (businessCard.getAddressLine1() != null && !businessCard.getAddressLine1().equalsIgnoreCase("")) {
                    sticker.setText(businessCard.getAddressLine1());
                }
            }
        }

        // Black is the fallback when the template colour is missing or unparseable.
        int textColor = ColorUtils.getColor(editorActivity, R.color.black);
        try {
            textColor = Color.parseColor(informationData.getColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Font size scales with the vertical factor only, e.g. size 40 at scaleY 0.5 gives 20.
        float fontSize = informationData.getSize() * scaleY;

        sticker.setTextColor(textColor);
        sticker.setColorOption(informationData.getColorOption());
        sticker.setBgOption(informationData.getBgOption());
        sticker.setTextSize(fontSize);

        // Codes 1, 2 and 3 map to normal, centre and opposite alignment; other codes keep
        // TextSticker's own default.
        if (informationData.getAlignment() == 1) {
            sticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
        } else if (informationData.getAlignment() == 2) {
            sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        } else if (informationData.getAlignment() == 3) {
            sticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);

        }

        sticker.j0(informationData.getAngle());
        sticker.k0(1);

        // Template fonts are looked up by relative path in the app's root folder. Saved cards
        // store an absolute font path.
        String path = AppUtils.getFolderPath(editorActivity, "");
        File tfontfile = new File(path, informationData.getFontPath());
        if (fromDb) {
            tfontfile = new File(informationData.getFontPath());
        }
        // Default typeface and the "default" font path are set first, so a missing or unreadable
        // font file leaves the sticker on them.
        sticker.setTypeface(Typeface.DEFAULT);
        sticker.setFontPath("default");
        if (informationData.getIsUnderLine() == 1) {
            sticker.setUnderline(true);
        }
        // Bold and italic are applied only when a font file loads. Underline above does not depend
        // on the font.
        if (tfontfile.exists()) {
            try {
                Typeface tp = Typeface.createFromFile(tfontfile);
                sticker.setTypeface(tp);
                sticker.setFontPath(tfontfile.getAbsolutePath());
                if (informationData.getIsBold() == 1 && informationData.getIsItalic() == 1) {
                    sticker.setBold(true);
                    sticker.setItalic(true);
                    sticker.setTypeface(Typeface.create(tp, Typeface.BOLD_ITALIC));
                } else if (informationData.getIsBold() == 1) {
                    sticker.setBold(true);
                    sticker.setTypeface(Typeface.create(tp, Typeface.BOLD));
                } else if (informationData.getIsItalic() == 1) {
                    sticker.setItalic(true);
                    sticker.setTypeface(Typeface.create(tp, Typeface.ITALIC));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // resizeText is called twice here and again after X and after selection, so the text size
        // settles before q() is read for alignment.
        sticker.resizeText();
        sticker.resizeText();

        sticker.setDropShadowDistance(informationData.getDropShadowDistance());
        // A transparent rectangle sized from N() and u() is handed to X, giving the text sticker a
        // drawable with no visible fill.
        ShapeDrawable d = new ShapeDrawable(new RectShape());
        d.setIntrinsicWidth(sticker.N());
        d.setIntrinsicHeight(sticker.u());
        d.getPaint().setColor(Color.TRANSPARENT);

        sticker.X(d);
        sticker.resizeText();

        // The template stores the left edge of the text box, so centred and right-aligned text is
        // shifted within the scaled box width. For example, a box 300 wide at scale 1 with q() 200
        // moves centred text by 50 and opposite text by 100.
        float posX = informationData.getXPos() * scaleX;
        float posY = informationData.getYPos() * scaleY;
        sticker.setAlignment(informationData.getAlignment());
        if (informationData.getAlignment() == 2) {
            float cw = informationData.getWidth() * scaleX;
            float stw = sticker.q();
            float delt = (cw - stw) / 2f;
            posX += (delt);
        } else if (informationData.getAlignment() == 3) {
            float cw = informationData.getWidth() * scaleX;
            float stw = sticker.q();
            posX += (cw - stw);
        }

        // Saved cards use their stored matrix with the position zeroed, as for image layers.
        if (fromDb) {
            Matrix m = new Matrix();
            m.setValues(informationData.getMatrixData());
            this.matrix = m;
            sticker.g0(m);
            sticker.V(informationData.getOpacity());
            posY = 0;
            posX = 0;
        }

        sticker.Y(posX);
        sticker.Z(posY);

        sticker.n0(AppUtils.stickerIndex++);
        binding.stickerView.k(sticker);
    }


    /**
     * Restores three groups in order: picture slots, image layers, then text layers. Only entries
     * whose getDropShadowDistance is 2 are added, and slots and image layers keep their list index
     * even when earlier entries are skipped.
     */
    public final void restoreStickers() {
        // Saved cards use scale 1, so their sizes and positions are used as stored.
        if (fromDb) {
            scaleX = 1;
            scaleY = 1;
        }
        for (int i = 0; i < posterInfo.getImageStickerJson().size(); i++) {
            if (((ImageSticker) posterInfo.getImageStickerJson().get(i)).getDropShadowDistance() == 2) {
                addImageSlot((ImageSticker) posterInfo.getImageStickerJson().get(i), i);
            }
        }

        for (int i = 0; i < posterInfo.getStickerInfo().size(); i++) {
            if (((LayerItem) posterInfo.getStickerInfo().get(i)).getDropShadowDistance() == 2) {
                addStickerFromData((LayerItem) posterInfo.getStickerInfo().get(i), i);
            }
        }
        for (int i = 0; i < posterInfo.getTextInfo().size(); i++) {
            if (((TextLayer) posterInfo.getTextInfo().get(i)).getDropShadowDistance() == 2) {
                addTextSticker((TextLayer) posterInfo.getTextInfo().get(i));
            }
        }
    }

    /**
     * Wires the two background touch handlers and the main stickerView's listener. Most callbacks
     * call c0 with the previous currentSticker before selecting the new one, then call E().
     */
    public void setupStickerListeners() {

        binding.deleteImage.setOnTouchListener((View.OnTouchListener) (v, event) -> onFrameTouch(v, event));
        binding.customImage.setOnTouchListener((View.OnTouchListener) (v, event) -> onBgTouch(v, event));

        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                // c0 gets the old currentSticker because selectSticker replaces it on the next
                // line.
                binding.stickerView.c0(currentSticker, binding.stickerView);
                onStickerChanged();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, binding.stickerView);
                onStickerChanged();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            @Override
            public void c(@NonNull Sticker sticker) {

                onStickerChanged();
                selectSticker(sticker, binding.stickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {

                onStickerChanged();
                selectSticker(sticker, binding.stickerView);
                binding.stickerView.E();
            }

            // Unless events are suppressed, it stores r(), re-fits text, or records an image
            // sticker's layer position from F, and then selects it. currentSticker is set before
            // the suppress check, so it updates even when the rest is skipped.
            @Override
            public void e(@NonNull Sticker sticker) {

                currentSticker = sticker;
                if (!suppressEvents) {
                    previousDrawable = sticker.r();

                    if (sticker instanceof TextSticker) {
                        TextSticker tst11 = (TextSticker) sticker;
                        tst11.resizeText();
                    } else {
                        // Any sticker that is not a TextSticker is cast to this package's
                        // ImageSticker, so the main view must hold only those two kinds.
                        com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imst = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker;
                        imst.setLayerIndex(imst, binding.stickerView.F(currentSticker));
                    }
                    selectSticker(sticker, binding.stickerView);
                }
                suppressEvents = false;
            }

            // Clears the selection and lowers stickerCount for image stickers; text stickers do
            // not change the count.
            @Override
            public void f(@NonNull Sticker sticker) {

                binding.stickerView.c0(currentSticker, binding.stickerView);
                onStickerChanged();
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    stickerCount--;
                }
                currentSticker = null;
                selectSticker(null, binding.stickerView);

            }

            // Routes a sticker to its editor: image stickers trigger a click on frontImage, and
            // all others must be TextSticker and open the host's text dialog.
            @Override
            public void g(@NonNull Sticker sticker) {

                StickerView stictkerview = binding.stickerView;
                activeStickerView = stictkerview;
                currentSticker = sticker;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    binding.frontImage.performClick();
                } else {
                    editorActivity.showTextDialog((TextSticker) sticker, stictkerview);
                }
            }

            @Override
            public void h(@NonNull Sticker sticker) {

                binding.stickerView.c0(currentSticker, binding.stickerView);
                selectSticker(sticker, binding.stickerView);
                onStickerChanged();
                binding.stickerView.E();
            }

            // Same work as e in the opposite order for the two kinds. currentSticker changes only
            // when events are not suppressed.
            @Override
            public void i(@NonNull Sticker sticker) {

                if (!suppressEvents) {
                    currentSticker = sticker;
                    if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                        previousDrawable = sticker.r();
                        com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imST = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker;
                        imST.setLayerIndex(imST, binding.stickerView.F(currentSticker));
                    } else {
                        TextSticker tst11 = (TextSticker) sticker;
                        tst11.resizeText();
                    }
                    selectSticker(sticker, binding.stickerView);
                }
                suppressEvents = false;
            }

            // Calls E() before selecting, unlike the other callbacks.
            @Override
            public void j(@NonNull Sticker sticker) {
                binding.stickerView.E();
                selectSticker(sticker, binding.stickerView);
            }
        });

    }

    /**
     * Exactly one field is filled and the other is set to the empty string. A coloured background
     * reports its colour string through getFile.
     */
    public BackgroundStyle getBackgroundStyle() {
        BackgroundStyle bd = new BackgroundStyle();
        // isColored chooses between the colour and the image stored in the same file field.
        if (binding.customImage.isColored()) {
            bd.setBackgroundImage("");
            bd.setBackgroundColor(binding.customImage.getFile());

        } else {
            bd.setBackgroundColor("");
            bd.setBackgroundImage(binding.customImage.getFile());
        }
        return bd;
    }

    /**
     * Called when this page becomes visible: it tells the host nothing is selected and shows or
     * hides option rows for this page.
     */
    public void onPageShown() {
        editorController.setupPoster(null, binding.stickerView, binding.stickerView, this);
        // Pages with picture slots hide rows three to five; other pages show them.
        if (imageSliderItem.size() > 0) {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
            CardExportUtil.cardStore.includedLayout.rowThree.setVisibility(View.GONE);
            CardExportUtil.cardStore.includedLayout.rowFive.setVisibility(View.GONE);
        } else {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.VISIBLE);
            CardExportUtil.cardStore.includedLayout.rowThree.setVisibility(View.VISIBLE);
            CardExportUtil.cardStore.includedLayout.rowFive.setVisibility(View.VISIBLE);
        }
        // A colour background also hides rowFour, the row that onAction 5 hides when there is no
        // background drawable.
        if (binding.customImage.isColored()) {
            CardExportUtil.cardStore.includedLayout.rowFour.setVisibility(View.GONE);
        }
    }

    /**
     * Creates an empty picture slot: its own StickerView with a grey placeholder "add" button,
     * placed and rotated from template data inside bottomBar, and registered in both maps under
     * index. Saved cards load their image right away.
     */
    public void addImageSlot(ImageSticker stickerData, int index) {
        stickerData.setId(index);
        imageSliderItem.put(index, stickerData);

        StickerView stickerView = new StickerView(editorActivity);
        stickerView.setId(index);
        // The slot's callbacks mirror the main view's but pass this slot view, so selections
        // record it as currentStickerView and activeStickerView.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void a(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, stickerView);
                currentStickerView = stickerView;
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }

            @Override
            public void b(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, stickerView);
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }

            @Override
            public void c(@NonNull Sticker sticker) {
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }

            @Override
            public void d(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, stickerView);
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }

            // Beyond selection, it records the image path in stickerText and the id from I(), then
            // places the selection frame around the sticker with the slot's template angle.
            @Override
            public void e(@NonNull Sticker sticker) {
                currentSticker = sticker;
                currentStickerView = stickerView;
                if (!suppressEvents) {
                    selectSticker(sticker, currentStickerView);
                }
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    previousDrawable = sticker.r();
                    com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imST = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker;
                    imST.setLayerIndex(imST, stickerView.F(currentSticker));
                    stickerText = imST.getImagePath();
                }
                suppressEvents = false;
                selectedId = sticker.I();
                // Same frame arithmetic as onAction 6: 4 px larger than the sticker and starting 2
                // px before it.
                binding.canvasFrame.getLayoutParams().width = sticker.N() + 4;
                binding.canvasFrame.getLayoutParams().height = sticker.u() + 4;
                binding.canvasFrame.animate().rotation(stickerData.getAngle()).setDuration(0);
                binding.canvasFrame.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.canvasFrame.setVisibility(View.VISIBLE);
            }

            // Lowers the count for image stickers before clearing the selection on this slot.
            @Override
            public void f(@NonNull Sticker sticker) {
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    stickerCount--;
                }
                binding.stickerView.c0(currentSticker, stickerView);
                onStickerChanged();
                currentSticker = null;
                selectSticker(null, stickerView);
            }

            // Only image stickers open an editor here. Any other sticker type in a slot is
            // recorded as current without a dialog.
            @Override
            public void g(@NonNull Sticker sticker) {
                StickerView stictkerview = stickerView;
                activeStickerView = stictkerview;
                currentSticker = sticker;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    binding.frontImage.performClick();
                }
            }

            @Override
            public void h(@NonNull Sticker sticker) {
                binding.stickerView.c0(currentSticker, stickerView);
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }

            // Unlike the main view's i, currentSticker is always set and the frame is shown even
            // when events are suppressed.
            @Override
            public void i(@NonNull Sticker sticker) {
                currentSticker = sticker;
                if (!suppressEvents) {
                    selectSticker(sticker, stickerView);
                }
                currentStickerView = stickerView;
                if (sticker instanceof com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) {
                    previousDrawable = sticker.r();
                    com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker imST = (com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker) sticker;
                    imST.setLayerIndex(imST, stickerView.F(currentSticker));
                    stickerText = imST.getImagePath();
                }
                suppressEvents = false;
                selectedId = sticker.I();
                binding.canvasFrame.getLayoutParams().width = sticker.N() + 4;
                binding.canvasFrame.getLayoutParams().height = sticker.u() + 4;
                binding.canvasFrame.animate().rotation(stickerData.getAngle()).setDuration(0);
                binding.canvasFrame.animate().x((int) sticker.w() - 2).y((int) sticker.x() - 2).setDuration(0);
                binding.canvasFrame.setVisibility(View.VISIBLE);
            }

            @Override
            public void j(@NonNull Sticker sticker) {
                onStickerChanged();
                selectSticker(sticker, stickerView);
            }
        });

        // Slot size adds 2 px to the rounded scaled size. For example, 200 × 100 at scale 1.5
        // gives a 302 × 152 slot.
        int width = Math.round(stickerData.getWidth() * scaleX) + 2;
        int height = Math.round(stickerData.getHeight() * scaleY) + 2;
        int x = (int) Math.round(stickerData.getXPos() * scaleX);
        int y = (int) Math.round(stickerData.getYPos() * scaleY);
        AppCompatImageView btn = new AppCompatImageView(editorActivity);
        btn.setId(index);

        btn.setMaxWidth(width);
        btn.setMaxHeight(height);
        // Padding of half the size minus 30 on each side leaves about a 60 px square for the icon.
        // For example, width 302 gives 121 px of padding on each side.
        btn.setPadding(width / 2 - 30, height / 2 - 30, width / 2 - 30, height / 2 - 30);


        btn.postInvalidate();
        btn.requestLayout();

        btn.setBackgroundColor(Color.GRAY);
        btn.setImageResource(R.drawable.ic_baseline_add);
        btn.setVisibility(View.VISIBLE);
        stickerView.addView(btn);
        btn.setOnClickListener(view -> selectStickerSlot(stickerData, view));

        // Every slot sets the same backImage listener, so the last slot's assignment is the one
        // that stays. deleteSlotSticker acts on activeStickerView, not on the clicked view.
        binding.backImage.setOnClickListener(view -> deleteSlotSticker(view));

        // The slot starts 2 px before its scaled position, matching the 2 px added to its size.
        stickerView.animate().x((int) (x - 2)).y((int) (y - 2)).setDuration(0);
        sliderItem.put(index, stickerView);

        stickerView.animate().rotation(stickerData.getAngle()).setDuration(0);
        // selectStickerSlot finds a slot through sliderItem by its id, so the id need not match
        // its child position in bottomBar.
        binding.bottomBar.addView(stickerView, width, height);
        // restoring keeps the loaded image from becoming the current sticker while the page is
        // being built.
        if (fromDb) {
            restoring = true;
            loadStickerImage(stickerData, index, stickerView);
        }
    }

    /**
     * Puts an image into slot stickerView, replacing any image already there, and hides the
     * placeholder button. The size is truncated and one pixel is added, then the sticker is built
     * one pixel larger again. The stored path must point at a readable file, or loadBitmap returns
     * null.
     */
    public void loadStickerImage(ImageSticker stickerd, int i, StickerView stickerView) {
        Uri fileUri = Uri.fromFile(new File(stickerd.getImageStickerImage()));
        Bitmap bit = loadBitmap(fileUri);
        // Unlike addStickerFromData, x and y go to d0 and e0 while Y and Z get 0.
        int newWidth = (int) (stickerd.getWidth() * scaleX) + 1;
        int newHeight = (int) (stickerd.getHeight() * scaleY) + 1;
        int x = (int) (stickerd.getXPos() * scaleX);
        int y = (int) (stickerd.getYPos() * scaleY);
        try {
            // When the slot already holds a sticker, T is called on currentStickerView's current
            // sticker. onAction 2 passes currentStickerView as stickerView, so both refer to the
            // same slot in that path.
            if (stickerView.getStickers().size() > 0) {
                currentStickerView.T(currentStickerView.getCurrentSticker());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Drawable drawable = new BitmapDrawable(getResources(), bit);
        com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker sticker1 = new com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ImageSticker(drawable, newWidth + 1, newHeight + 1);
        sticker1.j0(0);
        sticker1.k0(1);
        sticker1.setColorOption(stickerd.getColor_option());
        sticker1.setBgOption(stickerd.getBgOption());
        sticker1.Y(0);
        sticker1.Z(0);
        sticker1.d0(x);
        sticker1.e0(y);
        sticker1.i0(i);
        sticker1.setDropShadowDistance(stickerd.getDropShadowDistance());
        sticker1.setImagePath(stickerd.getImageStickerImage());
        try {
            // Child 0 is the placeholder button added in addImageSlot.
            stickerView.getChildAt(0).setVisibility(View.GONE);
            // The shared replaceMode flag selects setReplace with i(sticker1, 2, -1) instead of k.
            if (AppUtils.replaceMode) {
                stickerView.setReplace(true);
                stickerView.i(sticker1, 2, -1);
            } else {
                stickerView.k(sticker1);
            }
            if (!restoring) {
                stickerView.setCurrentSticker(sticker1);
                stickerView.invalidate();
            }
        } catch (Exception e) {
            if (AppUtils.replaceMode) {
                stickerView.setReplace(true);
                stickerView.i(sticker1, 2, -1);
            } else {
                stickerView.k(sticker1);
            }
            if (!restoring) {
                stickerView.setCurrentSticker(sticker1);
                stickerView.invalidate();
            }
        }
        // Reset here so only the load started by addImageSlot during a restore skips making the
        // sticker current.
        restoring = false;

    }

    /**
     * Gives the host the main canvas StickerView.
     */
    public StickerView getStickerView() {
        return binding.stickerView;
    }

    /**
     * Hides the selection frame first so it is not part of the image, then captures topBar, the
     * container sized with the page.
     */
    public Bitmap captureBitmap() {
        binding.canvasFrame.setVisibility(View.GONE);
        return CardExportUtil.captureView(binding.topBar);
    }

    /**
     * Starts a uCrop session from the picked image into a new "scv…png" file in the ".Create"
     * folder, named by a US-locale timestamp. The result goes to editorActivity, not this
     * fragment.
     */
    public void cropAndSave(Uri scrImageUri) {
        final Date currentTime = new Date(System.nanoTime());
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(currentTime);
        String fileName1 = "scv" + timeStamp + ".png";

        String localPath = AppUtils.getFolderPath(editorActivity, ".Create");
        File desFile = new File(localPath, fileName1);

        final float cropWindowX, cropWindowY;
        // The crop ratio follows the selected slot's template size. For example, 300 × 200 gives
        // 3:2, so the crop fills the slot without stretching; selectedSticker must already be set.
        cropWindowX = selectedSticker.getWidth();
        cropWindowY = selectedSticker.getHeight();

        Uri desImageUri = Uri.fromFile(desFile);
        // Output is limited to the screen width and the reduced height stored in onCreateView.
        UCrop.of(scrImageUri, desImageUri).withAspectRatio(cropWindowX, cropWindowY).withMaxResultSize((int) mViewWidth, (int) mViewHeight).start(editorActivity);
    }

}
