/*
 * Lets the user choose a shape image, either from a tabbed category pager built from remote JSON
 * or from the device picker, and returns it to the caller as the result's data URI. loadData
 * reuses JSON cached under "bgCategory" or calls requestCategories, whose reply arrives in
 * onJsonItem and is cached there. Both routes end in showCategories, which builds the pager after
 * a one-second delay. Images from downloadImage or the picker meet in handleSelectedImage, which
 * either sends them through CropActivity in replace mode or finishes at once, with an interstitial
 * ad on every third result counted in a static AppUtils field.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ShapeCategoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityStickerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePicker;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.picker.ImagePickerCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ProgressDialogUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class ShapeStickerActivity extends AppCompatActivity implements JsonItemCallback {
    public ActivityStickerBinding binding;
    /**
     * Parsed category data, set by loadData or onJsonItem before showCategories runs;
     * populateCategories later inserts a Search entry into its shape list.
     */
    public CategoryGroups categoryData;
    public float height;
    /**
     * From the "isreplace" extra; when true, selected images go through CropActivity at the fixed
     * width and height instead of being returned directly.
     */
    public boolean isReplace;
    public float width;

    /**
     * Static entry point used by the picker callback in onActivityResult; it only forwards to
     * handleSelectedImage.
     */
    public static void returnImage(ShapeStickerActivity shapeStickerActivity, Uri uri) {
        shapeStickerActivity.handleSelectedImage(uri);
    }

    /**
     * Ad-callback target that returns the URI with result code -1, which is Activity.RESULT_OK,
     * and closes the screen.
     */
    private void finishWithUri(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(-1, intent);
        finish();
    }

    /**
     * Used after an ad when a crop result arrives; only the data URI of CropActivity's result is
     * copied into the new result intent.
     */
    private void finishWithResultData(Intent intent) {
        Intent intent2 = new Intent();
        intent2.setData(intent.getData());
        setResult(-1, intent2);
        finish();
    }

    /**
     * Download callback: the local file path is wrapped as a file URI.
     */
    private void handleImagePath(String str) {
        handleSelectedImage(Uri.fromFile(new File(str)));
    }

    public final void handleSelectedImage(Uri uri) {
        try {
            // Closes the dialog opened by downloadImage; picker results arrive without one, hence
            // the check.
            if (ProgressDialogUtil.isProgressShowing()) {
                ProgressDialogUtil.dismissProgress();
            }
            if (this.isReplace) {
                // The crop size reaches CropActivity through static AppUtils fields, not intent
                // extras, so they must be set before it starts.
                AppUtils.cropHeight = this.height;
                AppUtils.cropWidth = this.width;
                AppUtils.useFixedCropSize = true;
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
                // Request code 69 is matched in onActivityResult, where the ad counter is applied
                // to the cropped result instead of here.
                startActivityIfNeeded(intent, 69);
                return;
            }
            // Every third result is preceded by an interstitial ad
            int i = AppUtils.interstitialCounter + 1;
            AppUtils.interstitialCounter = i;
            // Example: a counter of 2 becomes 3, is reset to 0 and the ad shows; finishing is
            // deferred to the ad callback, so the method returns here.
            if (i == 3) {
                AppUtils.interstitialCounter = 0;
                AdsManager.showInterstitialAd(this, () -> finishWithUri(uri));
                return;
            }
            Intent intent2 = new Intent();
            intent2.setData(uri);
            setResult(-1, intent2);
            finish();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onPickImageClicked(View view) {
        // The option index chosen in the dialog is ignored; every option opens the same picker.
        AppUtils.showImageSourceDialog(this, i -> onPickerOptionSelected(i));
    }

    private void onPickerOptionSelected(int i) {
        openImagePicker();
    }

    private void onRetryClicked(View view) {
        loadData();
    }

    /**
     * Runs on the main thread. A Search placeholder is inserted at index 0 of the shape category
     * list so it becomes the first tab, then the whole data set is serialized back to JSON for the
     * adapter.
     */
    private void populateCategories() {
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setName("Search");
        this.categoryData.getShapeCategory().add(0, categoryItem);
        String json = new JsonParser().toJson(this.categoryData);
        ShapeCategoryAdapter shapeCategoryAdapter = new ShapeCategoryAdapter(getSupportFragmentManager(), 0, json);
        this.binding.viewPager.setAdapter(shapeCategoryAdapter);
        ActivityStickerBinding activityStickerBinding = this.binding;
        activityStickerBinding.tabLayout.setupWithViewPager(activityStickerBinding.viewPager, false);
        // Keeps one page on each side of the visible page alive.
        this.binding.viewPager.setOffscreenPageLimit(1);
        this.binding.tabLayout.setVisibility(View.VISIBLE);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    private void populateCategoriesOnUi() {
        // The delayed task from showCategories runs on a background looper, so the view work is
        // posted back to the main thread.
        runOnUiThread(() -> populateCategories());
    }

    public void downloadImage(String str, String str2) {
        ProgressDialogUtil.showProgress(this, "Downloading Image...", false);
        // The downloaded file's path is routed into handleSelectedImage; the two string arguments
        // reach ImageDownloader in the opposite order from this method's parameters.
        ImageDownloader.downloadImage(this, path -> handleImagePath(path), str2, str);
    }

    /**
     * Offline, the error layout shows even if a cache exists. Online, cached JSON is reused only
     * when it parses to a non-empty bg category list; an empty cache string, a null list or an
     * empty list triggers a fresh request.
     */
    public void loadData() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.error.errorLayout.setVisibility(View.GONE);
        if (AppUtils.isNetworkAvailable(this)) {
            String cached = AppUtils.getString(this, "bgCategory");
            if (!cached.equals("")) {
                this.categoryData = new JsonParser().fromJson(cached, CategoryGroups.class);
                if (this.categoryData.getBgCategory() != null && this.categoryData.getBgCategory().size() > 0) {
                    showCategories();
                    return;
                }
            }
            requestCategories();
            return;
        }
        this.binding.progressBar.setVisibility(View.GONE);
        this.binding.error.errorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a successful crop result with request code 69 is handled here; the counter behaves
        // as in handleSelectedImage, so for example 1 becoming 2 finishes at once.
        if (i2 == -1 && intent != null && i == 69) {
            int i3 = AppUtils.interstitialCounter + 1;
            AppUtils.interstitialCounter = i3;
            if (i3 == 3) {
                AppUtils.interstitialCounter = 0;
                AdsManager.showInterstitialAd(this, () -> finishWithResultData(intent));
            } else {
                Intent intent2 = new Intent();
                intent2.setData(intent.getData());
                setResult(-1, intent2);
                finish();
            }
        }
        // Every result, including the crop result above, is also offered to ImagePicker. Its
        // success callback returns the first picked file, and picker errors are ignored.
        ImagePicker.handleActivityResult(i, i2, intent, this, new ImagePickerCallback() {
            @Override
            public void onImagePickerError(Exception e, ImagePicker.PickerSource pickerSource, int i4) {
            }

            @Override
            public void onImagesPicked(List<File> list, ImagePicker.PickerSource pickerSource, int i4) {
                try {
                    // An empty list makes get(0) throw; the exception is only printed and the
                    // activity stays open.
                    ShapeStickerActivity.returnImage(ShapeStickerActivity.this, Uri.fromFile(list.get(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.binding = ActivityStickerBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        AdsManager.loadBannerAd(this, this.binding.adBanner.rootLayout, this.binding.adBanner.shimmerText, this.binding.adBanner.containerLayout);
        this.binding.textTitle.setText(getString(R.string.shape));
        this.binding.imageEnd.setOnClickListener(view -> onBackClicked(view));
        // These extras fall back to false and 0 when the caller omits them.
        this.isReplace = getIntent().getBooleanExtra("isreplace", false);
        this.width = getIntent().getFloatExtra("width", 0.0f);
        this.height = getIntent().getFloatExtra("height", 0.0f);
        this.binding.imageStart.setOnClickListener(view -> onPickImageClicked(view));
        setupRetryListener();
        // Runs last because it uses the binding views and the retry listener set above.
        loadData();
    }

    @Override
    public void onJsonItem(JSONObject jSONObject, int i) {
        try {
            // A null reply or any status other than 1 counts as failure. A missing status makes
            // getInt throw, which also ends in the error layout.
            if (jSONObject == null || jSONObject.getInt("status") != 1) {
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.error.errorLayout.setVisibility(View.VISIBLE);
            } else {
                // The raw reply is cached before parsing so the next loadData can skip the network
                // request.
                AppUtils.putString(this, "bgCategory", jSONObject.toString());
                this.categoryData = new JsonParser().fromJson(jSONObject.toString(), CategoryGroups.class);
                showCategories();
            }
        } catch (Exception e) {
            // Logging and the error views are repeated in a second catch so that a failure in the
            // first handler still shows the error layout.
            try {
                ErrorReporter.logException(e);
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.error.errorLayout.setVisibility(View.VISIBLE);
            } catch (Exception e2) {
                ErrorReporter.logException(e2);
                e2.printStackTrace();
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.error.errorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public void openImagePicker() {
        // Request code 100; the picked result comes back through ImagePicker.handleActivityResult
        // in onActivityResult.
        ImagePicker.openPicker(this, 100);
    }

    public void requestCategories() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.error.errorLayout.setVisibility(View.GONE);
        // This activity is passed as the callback, so the reply is delivered to onJsonItem.
        StaticConfigClient.loadConfig(this, this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }

    public void selectTab(int i) {
        // Switches pages without smooth scrolling.
        this.binding.viewPager.setCurrentItem(i, false);
    }

    public void setupRetryListener() {
        this.binding.error.button.setOnClickListener(view -> onRetryClicked(view));
    }

    public void showCategories() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        // Each call starts a new HandlerThread, used only to wait one second before
        // populateCategoriesOnUi runs.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> populateCategoriesOnUi(), 1000L);
    }
}
