/*
 * Shows one shape category as a three-column thumbnail grid and hands a tapped shape to the
 * hosting ShapeStickerActivity, which downloads it into the .Stickers directory. The category is
 * taken from the shape list of the stored "bgCategory" JSON at the "pos" argument. Its item list
 * is read from the cache under the category id or, if none is cached, requested through
 * ConfigClient with data_type "shape". onJsonItem parses the reply, caches non-empty lists and
 * builds the grid. Failures show the error layout, whose button retries.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentBackgroundBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.ShapeStickerActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ShapeStickerFragment extends Fragment implements JsonItemCallback {
    public ShapeStickerActivity activity;
    public ShapeAdapter adapter;
    public FragmentBackgroundBinding binding;
    public CategoryGroup categoryResponse;
    public CategoryItem category;
    /**
     * The current touch listener, kept so that a later showGrid can remove it before adding its
     * replacement.
     */
    private RecyclerItemClickListener itemClickListener;

    private void refreshOnUiThread() {
        // Called from the worker thread, so the grid is built through runOnUiThread, where views
        // may be touched.
        activity.runOnUiThread(this::showGrid);
    }

    private void downloadImage(String imageBaseUrl, int pos) {
        // The full URL is the base URL with the tapped item's image_url appended; the position
        // indexes category_list, the list the adapter was built from.
        activity.downloadImage(imageBaseUrl + ((ThumbnailItem) this.categoryResponse.getCategory_list().get(pos)).getImage_url(), AppUtils.getDirectoryPath(this.activity, ".Stickers"));
    }

    private void onRetryClick(View view) {
        loadCategories();
    }

    @Override
    public void onJsonItem(JSONObject item, int id){
        try {
            if (item != null) {
                this.categoryResponse = new JsonParser().parse(item.toString(), CategoryGroup.class);
                // Only a non-empty list is cached under the category id, so an empty reply is
                // fetched again on the next view creation.
                if (this.categoryResponse.getCategory_list().size() > 0) {
                    AppUtils.saveCategoryData(this.activity, this.category.getId(), item.toString());
                }
                showGrid();
            } else {
                this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
                this.binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void loadCategories() {
        // The outer try only logs. The inner one also swaps the spinner for the error layout, so a
        // failure while building the request still offers retry.
        try {
            this.binding.includedHeader.errorLayout.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.VISIBLE);

            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("category_id", this.category.getId());
                params.put("data_type", "shape");
                // The fragment passes itself as the JsonItemCallback, so the reply is handled by
                // onJsonItem.
                new ConfigClient(this.activity, this).loadConfig("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", params, 1);
            } catch (Exception e) {
                ErrorReporter.logException(e);
                this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
                this.binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            ErrorReporter.logException(e2);
            e2.printStackTrace();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentBackgroundBinding.inflate(inflater);
        try {
            this.activity = (ShapeStickerActivity) getActivity();
            Bundle arguments = getArguments();
            bindListeners();
            if (arguments != null) {
                // A missing "pos" argument falls back to index 0 of the shape list.
                int pos = arguments.getInt("pos", 0);
                String bgCategory = AppUtils.getStoredString(this.activity, "bgCategory");
                this.category = (CategoryItem) new JsonParser().parse(bgCategory, CategoryGroups.class).getShapeCategory().get(pos);
                String savedStickerData = AppUtils.getStoredString(this.activity, this.category.getId());
                // An empty stored string means nothing is cached for this category id, so the list
                // is fetched; otherwise the cached JSON is used.
                if (savedStickerData.equalsIgnoreCase("")) {
                    loadCategories();
                } else {
                    this.categoryResponse = new JsonParser().parse(savedStickerData, CategoryGroup.class);
                    HandlerThread loadThread = new HandlerThread("Create Fragment");
                    loadThread.start();
                    // The worker only forwards to the UI thread, where showGrid runs again after
                    // the direct call below. The listener swap in showGrid keeps that second build
                    // from stacking listeners.
                    new Handler(loadThread.getLooper()).post(() -> {
                        refreshOnUiThread();
                    });
                    loadThread.quitSafely();
                    // Builds the grid at once from the cached list, before the posted build
                    // arrives.
                    showGrid();
                }
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
        return this.binding.getRoot();
    }

    public void showGrid() {
        try {
            // Logs a screen view under a fixed name on every build.
            AnalyticsLogger.logScreenView(this.activity, "TextArtStickerFragment");
            GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            String imageBaseUrl = AppUtils.getBaseUrl(this.activity);
            // Removing the previous listener first keeps a single touch listener however often the
            // grid is rebuilt, so one tap triggers one download.
            if (this.itemClickListener != null) {
                this.binding.recyclerView.removeOnItemTouchListener(this.itemClickListener);
            }
            this.itemClickListener = new RecyclerItemClickListener(this.activity, position -> {
                downloadImage(imageBaseUrl, position);
            });
            this.binding.recyclerView.addOnItemTouchListener(this.itemClickListener);
            if (this.categoryResponse != null) {
                this.adapter = new ShapeAdapter(imageBaseUrl, (ArrayList) this.categoryResponse.getCategory_list());
                this.binding.recyclerView.setAdapter(this.adapter);
            }
            // The spinner is hidden even when no list was parsed, leaving an empty grid.
            this.binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    public void bindListeners() {
        // The error header's button re-runs the network load for the same category.
        this.binding.includedHeader.button.setOnClickListener(view -> onRetryClick(view));
    }
}
