/*
 * Shows a three-column grid of text-art stickers for one category and hands a tapped item's image
 * URL to the host TextArtStickerActivity for download. onCreateView reads the category list from
 * the stored "bgCategory" JSON and picks the textart category at the "pos" argument. It uses that
 * category's stored JSON if there is any; otherwise requestData asks ConfigClient, whose result
 * comes back through onJsonItem. A non-empty result is stored under the category id, so later
 * opens skip the request. The retry button in the error header calls requestData again.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentBackgroundBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.TextArtStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class TextArtFragment extends Fragment implements JsonItemCallback {

    /**
     * The host activity, used for storage lookups, sticker downloads and posting work to the UI
     * thread.
     */
    public TextArtStickerActivity activity;
    public FragmentBackgroundBinding binding;
    public CategoryItem category;
    /**
     * Null until it is loaded from storage or the server. While it is null, setupGrid builds no
     * adapter.
     */
    public CategoryGroup data;
    public ShapeAdapter adapter;

    public HandlerThread handlerThread;
    public Handler handler;
    public Runnable loadRunnable;
    private RecyclerItemClickListener itemClickListener;

    private void postRefresh() {
        // The runnable runs on the HandlerThread, so this call moves setupGrid back to the UI
        // thread, which owns the views.
        activity.runOnUiThread(this::setupGrid);
    }

    private void downloadSticker(String str, int i) {
        try {
            String folderPath = AppUtils.getFolderPath(activity, ".Stickers");
            // The full URL is the base URL plus the item's image_url. i is the adapter position,
            // and it matches this list because the adapter is built from the same list.
            this.activity.downloadStickerFile(str + ((ThumbnailItem) this.data.getCategory_list().get(i)).getImage_url(), folderPath);
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            ex.printStackTrace();
        }
    }

    private void onRetryClick(View view) {
        requestData();
    }

    @Override
    public void onJsonItem(JSONObject jsonObject, int i) {
        // A null object or a parse failure shows the error layout and hides the progress bar. An
        // empty list is not stored, but the grid is still built with no items. The int argument is
        // not read.
        try {
            if (jsonObject != null) {
                CategoryGroup categoryGroup = new JsonParser().fromJson(jsonObject.toString(), CategoryGroup.class);
                this.data = categoryGroup;
                if (categoryGroup.getCategory_list().size() > 0) {
                    // Only non-empty results are cached, so a category that came back empty is
                    // requested again on its next open.
                    AppUtils.storeString(this.activity, this.category.getId(), jsonObject.toString());
                }
                setupGrid();
                return;
            }
            this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void requestData() {
        // The error layout is hidden and the progress bar shown before the request. onJsonItem
        // later hides the progress bar, either directly or through setupGrid.
        this.binding.includedHeader.errorLayout.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("category_id", this.category.getId());
            hashMap.put("data_type", "textart");
            // The category id and the fixed type "textart" are sent as parameters, and the reply
            // arrives in onJsonItem because this fragment is passed as the callback.
            new ConfigClient(this.activity, this).loadConfig("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", hashMap, 1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            // If the request cannot even start, the error layout is shown at once so the user can
            // retry.
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = FragmentBackgroundBinding.inflate(layoutInflater);
        try {
            BaseBundle arguments = getArguments();
            this.activity = (TextArtStickerActivity) getActivity();
            setupListeners();
            // Without arguments nothing is loaded, and the view is returned as inflated.
            if (arguments != null) {
                int index = arguments.getInt("pos", 0);
                String categoryJson = AppUtils.getStoredString(this.activity, "bgCategory");
                CategoryGroups categoryGroups = new JsonParser().fromJson(categoryJson, CategoryGroups.class);
                // "pos" defaults to 0. An out-of-range index throws, and the catch below only logs
                // it.
                this.category = (CategoryItem) categoryGroups.getTextartCategory().get(index);
                String cachedJson = AppUtils.getStoredString(activity, this.category.getId());
                // no stored data for this category yet: load it from the server
                if (cachedJson.equalsIgnoreCase("")) {
                    requestData();
                } else {
                    this.data = new JsonParser().fromJson(cachedJson, CategoryGroup.class);
                    // The posted runnable hops back to the UI thread to call setupGrid. quitSafely
                    // still delivers messages already due before the looper stops.
                    handlerThread = new HandlerThread("Create Fragment");
                    handlerThread.start();
                    handler = new Handler(handlerThread.getLooper());
                    loadRunnable = () -> postRefresh();
                    handler.post(loadRunnable);
                    handlerThread.quitSafely();
                    // Builds the grid at once from the cached data, so the grid is built a second
                    // time when the posted runnable runs.
                    setupGrid();
                }

            }
        } catch (Exception ex) {
            ErrorReporter.logException(ex);
            ex.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Each call replaces the item touch listener on the RecyclerView, so even after the double
     * build in onCreateView a tap reaches downloadSticker once.
     */
    public void setupGrid() {
        try {
            AnalyticsLogger.logScreenView(activity, "TextArtStickerFragment");
            // The grid has three columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 3);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
            String baseUrl = AppUtils.getBaseUrl(this.activity);
            if (itemClickListener != null) {
                binding.recyclerView.removeOnItemTouchListener(itemClickListener);
            }
            itemClickListener = new RecyclerItemClickListener(this.activity, i -> downloadSticker(baseUrl, i));
            binding.recyclerView.addOnItemTouchListener(itemClickListener);
            // The progress bar is hidden below even when there is no data, leaving an empty grid.
            if (this.data != null) {
                ShapeAdapter shapeAdapter = new ShapeAdapter(baseUrl, (ArrayList) this.data.getCategory_list());
                this.adapter = shapeAdapter;
                binding.recyclerView.setAdapter(shapeAdapter);
            }
            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void setupListeners() {
        // Retry simply repeats requestData, which resets the error and progress views.
        binding.includedHeader.button.setOnClickListener(view ->
                onRetryClick(view));
    }
}
