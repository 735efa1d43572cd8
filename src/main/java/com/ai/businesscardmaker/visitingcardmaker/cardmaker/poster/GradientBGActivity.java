/*
 * Lets the user pick a gradient background from a grid, then downloads, crops and opens it in the
 * poster editor. onCreate reads the reply cached under "shapeCropData"; when that reply has
 * gradients, showGradients builds the grid, otherwise requestGradients fetches it and onJsonItem
 * caches it and shows it. A tap downloads the chosen image to bg_temp.png in the ".images"
 * directory behind a blocking progress dialog, and startCropper closes the dialog and opens
 * CropActivity with request code 1032. onActivityResult passes the cropped Uri to
 * handleCroppedImage, which stores it and runs the interstitial step; onComplete then opens
 * CreatePosterActivity with that Uri.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.GradientAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.crop.CropActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityGradientBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AssetData;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdCompletionListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class GradientBGActivity extends AppCompatActivity implements JsonItemCallback, AdCompletionListener {

    /**
     * Parsed reply that both the grid adapter and the tap handler index into, so a tapped position
     * maps to the shown item.
     */
    public AssetData assetData;
    public GradientAdapter gradientAdapter;
    public ProgressDialog progressDialog;
    public String downloadDir;
    public String downloadFileName;
    /**
     * Written by handleCroppedImage before the ad step and read by onComplete.
     */
    public Uri croppedUri;
    public ActivityGradientBinding binding;


    private void onCloseClicked(View view) {
        finish();
    }


    /**
     * The URL is the image base URL plus the chosen item's image path. Every pick writes to the
     * same bg_temp.png, replacing the one before.
     */
    private void onGradientSelected(String str, int position) {
        String directory = AppUtils.getDirectoryPath(this, ".images");
        downloadImage(str + assetData.getGradientData().get(position).getImageUrl(), directory, "bg_temp.png");
    }

    private void onRetryClicked(View view) {
        requestGradients();
    }

    public void downloadImage(String url, final String dirPath, final String fileName) {
        // The dialog cannot be cancelled, so the screen stays blocked until one of the download
        // callbacks reaches startCropper.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.downloadDir = dirPath;
        this.downloadFileName = fileName;
        // Both callbacks go through startCropper, so the dialog is closed on success and on
        // failure; failure passes null, which skips the cropper.
        FileDownloader.download(url, dirPath, fileName).build().start(new DownloadCallback() {
            @Override
            public void onResult(DownloadResult downloadResult) {
                // Download failed: close the progress dialog without cropping
                GradientBGActivity.this.startCropper(null);
            }

            @Override
            public void onComplete() {
                GradientBGActivity.this.startCropper(Uri.fromFile(new File(dirPath, fileName)));
            }
        });
    }

    /**
     * The error footer is hidden and the spinner shown before the request, so a retry from the
     * footer starts clean.
     */
    public void requestGradients() {
        binding.error.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap hashMap = new HashMap();
            hashMap.put("shapecrop", "1");
            hashMap.put("colorgradient", "1");
            hashMap.put("patterns", "1");
            // The three sections are each flagged with "1"; request code 1 reaches onJsonItem,
            // which does not read it.
            StaticConfigClient.loadConfig(this, this, "lEGIMOXUgpqzDYFiiLh3hqPe+CPCztYDo39HKhfsmJLNBvj9eIpohbk9/wTjLXJ/", hashMap, 1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.error.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void startCropper(Uri uri) {
        try {
            Dialog dialog = this.progressDialog;
            // The dialog is dismissed only while showing, then cleared, so a later call does not
            // act on a closed dialog.
            if (dialog != null && dialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
            if (uri != null) {
                Intent intent = new Intent(getApplicationContext(), CropActivity.class);
                intent.setData(uri);
                // Request code 1032 is the one onActivityResult matches to take the cropped image
                // back.
                startActivityIfNeeded(intent, 1032);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void showGradients() {
        try {
            // Gradients are laid out three to a row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            binding.rvGradient.setLayoutManager(gridLayoutManager);
            final String baseUrl = AppUtils.getImageBaseUrl(this);
            // The listener reads this.assetData at tap time through onGradientSelected, so it
            // follows whatever data the adapter was last built from.
            binding.rvGradient.addOnItemTouchListener(new RecyclerItemClickListener(this, position -> {
                onGradientSelected(baseUrl, position);

            }));
            AssetData assetData = this.assetData;
            // With data, the adapter is set and the spinner hidden. Without it, a fetch starts,
            // and onJsonItem calls back here once the reply has gradients.
            if (assetData != null) {
                GradientAdapter gradientAdapter = new GradientAdapter(baseUrl, assetData.getGradientData());
                this.gradientAdapter = gradientAdapter;
                binding.rvGradient.setAdapter(gradientAdapter);
                binding.progressBar.setVisibility(View.GONE);
                return;
            }
            requestGradients();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }


    public void setRetryListener() {
        binding.error.button.setOnClickListener(view -> onRetryClicked(view));
    }

    /**
     * A null crop result is ignored. Otherwise the Uri is stored first, because the ad step ends
     * in onComplete, which reads croppedUri.
     */
    public final void handleCroppedImage(Uri res) {
        if (res != null) {
            try {
                croppedUri = res;
                AdsManager.showInterstitialOrLoad(this, this);
            } catch (Exception e) {
                ErrorReporter.logException(e);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onJsonItem(JSONObject json, int requestCode) {
        try {
            if (json != null) {
                // The reply is cached once it parses, with or without gradients: the shape crop
                // reads the same reply, and onCreate fetches again when it has no gradients.
                AssetData assetData = new JsonParser().fromJson(json.toString(), AssetData.class);
                AppUtils.setStringPref(this, "shapeCropData", json.toString());
                this.assetData = assetData;
                // A reply that fails to parse or has no gradients shows the error footer instead
                // of the grid.
                if (assetData == null || assetData.getGradientData() == null || this.assetData.getGradientData().size() <= 0) {
                    binding.error.errorLayout.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    showGradients();
                }
            } else {
                binding.error.errorLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.error.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onComplete() {
        // The editor gets the cropped image as its data with "isposter" false. The fixed 900 by
        // 1163 size is added only when AppUtils.useFixedPosterSize is set; otherwise no size
        // extras are sent.
        Intent intent = new Intent(this, CreatePosterActivity.class);
        intent.putExtra("isposter", false);
        intent.setData(croppedUri);
        if (AppUtils.useFixedPosterSize) {
            intent.putExtra("width", 900);
            intent.putExtra("height", 1163);
        }
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; only a successful crop from request 1032 that carries an
        // intent is handled.
        if (resultCode == -1 && requestCode == 1032 && intent != null) {
            handleCroppedImage(intent.getData());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityGradientBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdManager.getInstance().preload();
        AdBannerBinding adBannerBinding = binding.adBanner;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        setRetryListener();
        String cachedData = AppUtils.getStoredData(this, "shapeCropData");
        binding.imgBack.setOnClickListener(view -> onCloseClicked(view));
        // An empty cache, or a cached reply without gradients, means the data is fetched.
        // Otherwise the cache is used without a network call.
        this.assetData = cachedData.equalsIgnoreCase("") ? null : new JsonParser().fromJson(cachedData, AssetData.class);
        if (assetData == null || assetData.getGradientData() == null || assetData.getGradientData().isEmpty()) {
            requestGradients();
        } else {
            showGradients();
        }
    }
}
