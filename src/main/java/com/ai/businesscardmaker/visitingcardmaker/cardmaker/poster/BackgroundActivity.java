/*
 * Lets the user choose a poster background from server-loaded categories, a solid color, or a
 * picked or downloaded image, and passes it on. Category JSON is cached under "bgCategory" and
 * shown in a tabbed pager. Images go through CropActivity on request 1032. setBackgroundUri stores
 * the cropped or generated file's Uri in imageUri and then starts an interstitial. When the ad
 * completes, onComplete calls finishWithResult, which either opens CreatePosterActivity in start
 * mode or returns the Uri to the caller. The mode flags and canvas size, read from the launching
 * intent in onCreate, decide which crop settings and result path are used.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ProgressDialogUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityBackgroundBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.pager.BgCategoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

public class BackgroundActivity extends AppCompatActivity implements JsonItemCallback, AdCompletionListener {
    public ActivityBackgroundBinding binding;
    /**
     * Filled from the cached or downloaded JSON before populateCategories reads it.
     * populateCategories then changes it by adding two tabs and clearing the other category lists.
     */
    public CategoryGroups bgCategoryData;
    /**
     * Canvas size in pixels, taken from the "width" and "height" extras (1500 x 2166 when they are
     * absent). It sizes the blank color bitmap and is passed to the crop screen through AppUtils.
     */
    public float canvasWidth;
    public float canvasHeight;
    /**
     * Set from the "IsStart" extra. When true, a chosen background opens the editor directly
     * instead of being returned to the caller.
     */
    public boolean isStartMode;
    public boolean isReplaceMode;
    /**
     * Last chosen background. setBackgroundUri sets it and finishWithResult reads it after the ad,
     * so it must be set before the interstitial is shown.
     */
    public Uri imageUri;

    /**
     * The downloader calls this with the saved file's path, which is wrapped as a file Uri for
     * cropping.
     */
    private void startCropFromPath(String s) {
        startCrop(Uri.fromFile(new File(s)));
    }

    /**
     * Only the color value is used to fill the blank background; the string the dialog also
     * reports is ignored.
     */
    private void applyPickedColor(int i, String s) {
        createBlankBackground(i);
    }

    private void onColorPermissionResult(int i) {
        pickImage();
    }

    /**
     * The permission check runs first, and its callback then opens the gallery picker.
     */
    private void onPickImageClick(View view) {
        AppUtils.checkPermissions(this, i -> onColorPermissionResult(i));
    }

    private void onColorClick(View view) {
        showColorPicker();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Adds a "Search" tab at index 0 and a "Gradient" tab at index 1, so the server's categories
     * start at pager index 2.
     */
    private void populateCategories() {
        CategoryItem searchTab = new CategoryItem();
        searchTab.setName("Search");
        bgCategoryData.getBgCategory().add(0, searchTab);
        CategoryItem gradientTab = new CategoryItem();
        gradientTab.setName("Gradient");
        bgCategoryData.getBgCategory().add(1, gradientTab);
        bgCategoryData.setStickerCategory(null);
        bgCategoryData.setShapeCategory(null);
        bgCategoryData.setTextartCategory(null);
        // The sticker, shape and textart lists are cleared above, so the JSON given to the adapter
        // holds only the background categories and the two added tabs.
        BgCategoryAdapter bgCategoryAdapter = new BgCategoryAdapter(getSupportFragmentManager(), 0, new JsonParser().toJson(bgCategoryData));
        binding.pager.setAdapter(bgCategoryAdapter);
        binding.tabLayout.setupWithViewPager(binding.pager, false);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void populateCategoriesOnUi() {
        // Called from the HandlerThread in showCategoriesDelayed. View and pager changes must run
        // on the main thread.
        runOnUiThread(() -> populateCategories());
    }

    private void onRetryClick(View view) {
        loadCategories();
    }

    @Override
    public void onJsonItem(JSONObject response, int i) {
        try {
            // getInt throws if "status" is missing; the catch below then shows the error view, as
            // for any other failure.
            if (response != null && response.getInt("status") == 1) {
                // The cache is written only for a successful reply, so loadCategories can use it
                // on later launches.
                AppUtils.saveCachedJson(this, "bgCategory", response.toString());
                bgCategoryData = new JsonParser().fromJson(response.toString(), CategoryGroups.class);
                showCategoriesDelayed();
                return;
            }
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void downloadImage(String str, String str2) {
        ProgressDialogUtil.showProgress(this, "Downloading Image...", false);
        // The downloader receives str2 before str. Its callback hands the saved path to cropping,
        // and startCrop closes the progress dialog.
        ImageDownloader.downloadImage(this, path -> startCropFromPath(path), str2, str);
    }

    public void requestCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // The reply is delivered to onJsonItem on this activity.
        StaticConfigClient.loadConfig(this, this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }

    public void loadCategories() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.errorLayout.errorLayout.setVisibility(View.GONE);
        // A network connection is required even when a cache exists, so being offline always shows
        // the error view with its retry button.
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        String cachedJson = AppUtils.getCachedJson(this, "bgCategory");
        // The cache is used only when it is non-empty and parses to at least one background
        // category. Otherwise a fresh request is sent.
        if (cachedJson.equals("") || (bgCategoryData = new JsonParser().fromJson(cachedJson, CategoryGroups.class)).getBgCategory() == null || bgCategoryData.getBgCategory().size() <= 0) {
            requestCategories();
        } else {
            showCategoriesDelayed();
        }
    }

    public void showColorPicker() {
        com.azeesoft.lib.colorpicker.ColorPickerDialog colorPickerDialog = com.azeesoft.lib.colorpicker.ColorPickerDialog.createColorPickerDialog(this);
        colorPickerDialog.hideOpacityBar();
        colorPickerDialog.P(-16777216);
        colorPickerDialog.setOnColorPickedListener((i, s) -> applyPickedColor(i, s));
        colorPickerDialog.show();
    }

    @Override
    public void onComplete() {
        finishWithResult();
    }

    public void pickImage() {
        ImagePicker.openPicker(this, 100);
    }

    public void selectTab(int i) {
        binding.pager.setCurrentItem(i, false);
    }

    public void startCrop(Uri uri) {
        try {
            // Closes the download dialog before the null check, so a failed download that passes
            // null still clears the progress.
            if (ProgressDialogUtil.isProgressShowing()) {
                ProgressDialogUtil.dismissProgress();
            }
            if (uri == null) {
                return;
            }
            Intent intent;
            // Start mode only marks a new-background crop. Replace mode and the default path also
            // publish the canvas size through AppUtils, and replace mode sets isReplaceCrop as
            // well.
            if (isStartMode) {
                AppUtils.isNewBackgroundCrop = true;
                intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
            } else if (isReplaceMode) {
                AppUtils.cropWidth = canvasWidth;
                AppUtils.cropHeight = canvasHeight;
                AppUtils.isNewBackgroundCrop = false;
                AppUtils.isReplaceCrop = true;
                intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
            } else {
                AppUtils.cropWidth = canvasWidth;
                AppUtils.cropHeight = canvasHeight;
                AppUtils.isNewBackgroundCrop = true;
                intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
            }
            // The cropped result comes back to onActivityResult under request code 1032.
            startActivityIfNeeded(intent, 1032);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void showCategoriesDelayed() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Waits 100 ms on a new background thread, then moves to the main thread through
        // populateCategoriesOnUi.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> populateCategoriesOnUi(), 100);
    }

    public void bindListeners() {
        binding.errorLayout.button.setOnClickListener(v -> onRetryClick(v));
    }

    public void finishWithResult() {
        try {
            if (isStartMode) {
                Intent intent = new Intent(this, CreatePosterActivity.class);
                intent.putExtra("isposter", false);
                intent.putExtra("width", (int) canvasWidth);
                intent.putExtra("height", (int) canvasHeight);
                // width and height are first written from the canvas size. These later putExtra
                // calls replace them with 900 x 1163 when useCardSize is set.
                if (AppUtils.useCardSize) {
                    intent.putExtra("width", 900);
                    intent.putExtra("height", 1163);
                }
                intent.setData(this.imageUri);
                // In start mode the editor is opened and this activity is not finished.
                startActivity(intent);
                return;
            }
            Intent intent2 = new Intent();
            intent2.setData(this.imageUri);
            // -1 is RESULT_OK; the caller reads the background Uri from the intent's data.
            setResult(-1, intent2);
            finish();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void createBlankBackground(int i) {
        // The bitmap is built at the canvas size, for example 1500 x 2166 by default, and fully
        // filled with the picked ARGB color.
        Bitmap createBitmap = Bitmap.createBitmap((int) canvasWidth, (int) canvasHeight, Bitmap.Config.ARGB_8888);
        createBitmap.eraseColor(i);
        // The file name is fixed, so each color choice overwrites the previous bg_temp.png.
        File file = new File(AppUtils.getAppDirectory(this, ".Create"), "bg_temp.png");
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // Start mode opens the editor at a fixed 1500 x 2166 and skips the ad. Other modes go
            // through setBackgroundUri, the interstitial and then finishWithResult.
            if (isStartMode) {
                Intent intent = new Intent(this, CreatePosterActivity.class);
                intent.putExtra("isposter", false);
                intent.putExtra("width", 1500);
                intent.putExtra("height", 2166);
                intent.setData(Uri.fromFile(file));
                startActivity(intent);
            } else {
                setBackgroundUri(Uri.fromFile(file));
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void setBackgroundUri(Uri uri) {
        if (uri != null) {
            try {
                this.imageUri = uri;
                // This activity is passed as the AdCompletionListener, so finishing waits for
                // onComplete.
                AdsManager.showInterstitialOrLoad(this, this);
            } catch (Exception e) {
                ErrorReporter.logException(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful crop result that carries data sets the background.
        if (i2 == -1 && i == 1032 && intent != null) {
            setBackgroundUri(intent.getData());
        }
        // Every result, including the crop result, is also passed to
        // ImagePicker.handleActivityResult, and picked images arrive in onImagesPicked.
        ImagePicker.handleActivityResult(i, i2, intent, this, new ImagePickerCallback() {
            @Override
            public void onError(Exception exc, ImagePicker.PickerSource pickerSource, int i) {
            }

            @Override
            public void onImagesPicked(List<File> list, ImagePicker.PickerSource pickerSource, int i) {
                try {
                    // Only the first picked file is cropped. An empty list throws here, and the
                    // exception is caught and printed.
                    startCrop(Uri.fromFile(list.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityBackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdBannerBinding adBannerBinding = binding.includedLayout;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        // The mode flags default to false, which selects the default crop path and returning the
        // Uri to the caller.
        isStartMode = getIntent().getBooleanExtra("IsStart", false);
        isReplaceMode = getIntent().getBooleanExtra("isreplace", false);
        canvasHeight = getIntent().getIntExtra("height", 2166);
        canvasWidth = getIntent().getIntExtra("width", 1500);
        binding.starImage.setOnClickListener(v -> onPickImageClick(v));
        binding.backImage.setOnClickListener(v -> onColorClick(v));
        binding.imageClose.setOnClickListener(v -> onCloseClick(v));
        bindListeners();
        loadCategories();
    }
}
