/*
 * Lets the user choose a sticker image from a tabbed category pager built from remote JSON or from
 * the device picker, and hands it back to the caller as the result's data URI. Category JSON comes
 * from the "bgCategory" cache or from requestCategories, whose reply onJsonItem caches and parses.
 * showCategories then builds the pager after a one-second wait. Chosen images all pass through
 * handleSelectedImage: in replace mode they are cropped first, otherwise the activity finishes,
 * with an interstitial ad before every third result according to a static AppUtils counter.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.StickerCategoryAdapter;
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

public class StickerActivity extends AppCompatActivity implements JsonItemCallback {
    public ActivityStickerBinding binding;
    /**
     * Holds the parsed categories; populateCategories adds a Search entry at the front of its
     * sticker list before building tabs.
     */
    public CategoryGroups categoryData;
    public float height;
    /**
     * Set from the "isreplace" extra; when true, images go to CropActivity sized by width and
     * height rather than straight back to the caller.
     */
    public boolean isReplace;
    public float width;

    /**
     * Static helper called from the picker callback; it simply forwards to handleSelectedImage.
     */
    public static void returnImage(StickerActivity stickerActivity, Uri uri) {
        stickerActivity.handleSelectedImage(uri);
    }

    /**
     * Called when the ad is dismissed: the URI is returned with RESULT_OK (-1) and the activity
     * closes.
     */
    private void finishWithUri(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        setResult(-1, intent);
        finish();
    }

    /**
     * After an ad on the crop path, only the cropped image's data URI is copied into the returned
     * intent.
     */
    private void finishWithResultData(Intent intent) {
        Intent intent2 = new Intent();
        intent2.setData(intent.getData());
        setResult(-1, intent2);
        finish();
    }

    /**
     * Receives the downloaded file path and converts it to a file URI.
     */
    private void handleImagePath(String str) {
        handleSelectedImage(Uri.fromFile(new File(str)));
    }

    public final void handleSelectedImage(Uri uri) {
        try {
            // Dismisses the progress dialog opened by downloadImage if it is still visible.
            if (ProgressDialogUtil.isProgressShowing()) {
                ProgressDialogUtil.dismissProgress();
            }
            if (this.isReplace) {
                // CropActivity reads its size from these static AppUtils fields, so they are set
                // before the activity is started.
                AppUtils.cropHeight = this.height;
                AppUtils.cropWidth = this.width;
                AppUtils.useFixedCropSize = true;
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
                // The crop result returns with code 69 to onActivityResult, which applies the ad
                // counter there.
                startActivityIfNeeded(intent, 69);
                return;
            }
            // Every third result is preceded by an interstitial ad
            int i = AppUtils.interstitialCounter + 1;
            AppUtils.interstitialCounter = i;
            // For example, a count of 2 rises to 3, resets to 0 and shows the ad; the result is
            // set only in the ad callback.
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
        // Whatever option index the dialog reports, the same picker opens.
        AppUtils.showImageSourceDialog(this, i -> onPickerOptionSelected(i));
    }

    private void onPickerOptionSelected(int i) {
        openImagePicker();
    }

    private void onRetryClicked(View view) {
        loadData();
    }

    /**
     * Main-thread step: a Search item is placed at index 0 of the sticker categories, and the
     * mutated data is serialized to JSON for the adapter.
     */
    private void populateCategories() {
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setName("Search");
        this.categoryData.getStickerCategory().add(0, categoryItem);
        String json = new JsonParser().toJson(this.categoryData);
        StickerCategoryAdapter stickerCategoryAdapter = new StickerCategoryAdapter(getSupportFragmentManager(), 0, json);
        this.binding.viewPager.setAdapter(stickerCategoryAdapter);
        ActivityStickerBinding activityStickerBinding = this.binding;
        activityStickerBinding.tabLayout.setupWithViewPager(activityStickerBinding.viewPager, false);
        this.binding.viewPager.setOffscreenPageLimit(1);
        this.binding.tabLayout.setVisibility(View.VISIBLE);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    private void populateCategoriesOnUi() {
        // Hands the pager setup from the background looper to the main thread.
        runOnUiThread(() -> populateCategories());
    }

    public void downloadImage(String str, String str2) {
        ProgressDialogUtil.showProgress(this, "Downloading Image...", false);
        // The download result path flows into handleImagePath; the strings are passed to
        // ImageDownloader in reverse parameter order.
        ImageDownloader.downloadImage(this, path -> handleImagePath(path), str2, str);
    }

    /**
     * Without network the error layout shows at once. With network, the cached JSON is used only
     * if its sticker list is non-null and non-empty; otherwise the categories are fetched again.
     */
    public void loadData() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.error.errorLayout.setVisibility(View.GONE);
        if (AppUtils.isNetworkAvailable(this)) {
            String cached = AppUtils.getString(this, "bgCategory");
            if (!cached.equals("")) {
                this.categoryData = new JsonParser().fromJson(cached, CategoryGroups.class);
                if (this.categoryData.getStickerCategory() != null && this.categoryData.getStickerCategory().size() > 0) {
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
        // Handles a successful crop (code 69); for example, a counter going from 0 to 1 finishes
        // immediately without an ad.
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
        // ImagePicker also sees every result; its success callback returns the first picked file,
        // and its error callback does nothing.
        ImagePicker.handleActivityResult(i, i2, intent, this, new ImagePickerCallback() {
            @Override
            public void onImagePickerError(Exception e, ImagePicker.PickerSource pickerSource, int i4) {
            }

            @Override
            public void onImagesPicked(List<File> list, ImagePicker.PickerSource pickerSource, int i4) {
                try {
                    // A list with no files makes get(0) throw; the exception is printed and
                    // nothing is returned.
                    StickerActivity.returnImage(StickerActivity.this, Uri.fromFile(list.get(0)));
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
        this.binding.imageEnd.setOnClickListener(view -> onBackClicked(view));
        this.isReplace = getIntent().getBooleanExtra("isreplace", false);
        // Width and height default to 0 when the caller sends no extras.
        this.width = getIntent().getFloatExtra("width", 0.0f);
        this.height = getIntent().getFloatExtra("height", 0.0f);
        this.binding.imageStart.setOnClickListener(view -> onPickImageClicked(view));
        setupRetryListener();
        // Comes after the binding and listeners are set up, since it updates those views.
        loadData();
    }

    @Override
    public void onJsonItem(JSONObject jSONObject, int i) {
        try {
            // Success requires a non-null reply whose status is exactly 1; a missing status throws
            // into the catch.
            if (jSONObject == null || jSONObject.getInt("status") != 1) {
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.error.errorLayout.setVisibility(View.VISIBLE);
            } else {
                // The reply is stored under "bgCategory" before parsing, so later loadData calls
                // can use it.
                AppUtils.putString(this, "bgCategory", jSONObject.toString());
                this.categoryData = new JsonParser().fromJson(jSONObject.toString(), CategoryGroups.class);
                showCategories();
            }
        } catch (Exception e) {
            // A parse or lookup failure is logged and shown as the retryable error layout.
            ErrorReporter.logException(e);
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.error.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void openImagePicker() {
        // Opens the picker with request code 100; its result returns through onActivityResult.
        ImagePicker.openPicker(this, 100);
    }

    public void requestCategories() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        this.binding.error.errorLayout.setVisibility(View.GONE);
        // The reply comes back to onJsonItem because this activity is passed as the callback.
        StaticConfigClient.loadConfig(this, this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }

    public void selectTab(int i) {
        // Switches to the page with smooth scrolling.
        this.binding.viewPager.setCurrentItem(i, true);
    }

    public void setupRetryListener() {
        // The retry button reruns the full loadData path, including the network check.
        this.binding.error.button.setOnClickListener(view -> onRetryClicked(view));
    }

    public void showCategories() {
        this.binding.progressBar.setVisibility(View.VISIBLE);
        // A fresh HandlerThread is started on every call and serves only as a one-second timer
        // before the pager is populated.
        HandlerThread handlerThread = new HandlerThread("MyHandlerThread");
        handlerThread.start();
        new Handler(handlerThread.getLooper()).postDelayed(() -> populateCategoriesOnUi(), 1000L);
    }
}
