/*
 * loadData tries the cached categories first and falls back to a server request, whose answer
 * comes to onJsonItem. Both paths end in showCategories, which adds a Search tab and hands the
 * data as JSON to TextArtCategoryAdapter. A failed request shows the error row, whose button calls
 * loadData again. Once downloadStickerFile has fetched a picked image, returnImage closes the
 * progress dialog and returns the image's file Uri with RESULT_OK.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TextArtCategoryAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityStickerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ProgressDialogUtil;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import java.io.File;

import org.json.JSONObject;

/**
 * Lets the user pick a text art image from the text art categories and returns it to the caller
 * as the result Uri. The first tab searches the categories; the categories come from the cached
 * "bgCategory" JSON that the sticker screens share, or from the server.
 */
public class TextArtStickerActivity extends AppCompatActivity implements JsonItemCallback {
    public ActivityStickerBinding binding;
    /**
     * Parsed from the cache or from the server's answer; showCategories adds the Search item to
     * its text art list.
     */
    public CategoryGroups categoryData;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityStickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.textTitle.setText(getString(R.string.text_art));
        // Text art comes from the categories only, so the device picker button is hidden.
        binding.imageStart.setVisibility(View.GONE);
        binding.imageEnd.setOnClickListener(view -> finish());
        binding.error.button.setOnClickListener(view -> loadData());
        loadData();
    }

    /**
     * Shows the cached categories when they hold text art; otherwise asks the server, whose answer
     * arrives in onJsonItem.
     */
    public void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.error.errorLayout.setVisibility(View.GONE);
        // The cache is shared with the other sticker screens and may hold no text art, and then
        // the server is asked again.
        String cached = AppUtils.getString(this, "bgCategory");
        if (!cached.equals("")) {
            categoryData = new JsonParser().fromJson(cached, CategoryGroups.class);
            if (categoryData.getTextartCategory() != null && categoryData.getTextartCategory().size() > 0) {
                showCategories();
                return;
            }
        }
        // The same config request that the splash sends; its answer holds the text art categories.
        StaticConfigClient.loadConfig(this, this, "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=", null, 1);
    }

    @Override
    public void onJsonItem(JSONObject jsonObject, int i) {
        try {
            if (jsonObject == null || jsonObject.getInt("status") != 1) {
                showError();
                return;
            }
            // The whole answer is cached, so the next visit skips the request.
            AppUtils.putString(this, "bgCategory", jsonObject.toString());
            categoryData = new JsonParser().fromJson(jsonObject.toString(), CategoryGroups.class);
            showCategories();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            showError();
        }
    }

    private void showError() {
        binding.progressBar.setVisibility(View.GONE);
        binding.error.errorLayout.setVisibility(View.VISIBLE);
    }

    /** A "Search" tab goes first, so category n is on tab n + 1. */
    public void showCategories() {
        CategoryItem search = new CategoryItem();
        search.setName("Search");
        // The item is inserted into the parsed list itself, and the adapter gets JSON made after
        // the insert, so it sees the Search tab at index 0.
        categoryData.getTextartCategory().add(0, search);
        String json = new JsonParser().toJson(categoryData);
        binding.viewPager.setAdapter(new TextArtCategoryAdapter(getSupportFragmentManager(), 0, json));
        // With false, the tabs are not rebuilt when the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, false);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void selectCategory(int tab) {
        // With false, the pager jumps to the tab without the scroll animation.
        binding.viewPager.setCurrentItem(tab, false);
    }

    /** Downloads the picked text art into the folder and returns its file. */
    public void downloadStickerFile(String url, String folderPath) {
        ProgressDialogUtil.showProgress(this, "Downloading Image...", false);
        // The download callback gets the saved file's path, which is turned into a file Uri for
        // the result.
        ImageDownloader.downloadImage(this, path -> returnImage(Uri.fromFile(new File(path))), folderPath, url);
    }

    private void returnImage(Uri uri) {
        // The dialog is dismissed only if it is still showing.
        if (ProgressDialogUtil.isProgressShowing()) {
            ProgressDialogUtil.dismissProgress();
        }
        setResult(RESULT_OK, new Intent().setData(uri));
        finish();
    }
}
