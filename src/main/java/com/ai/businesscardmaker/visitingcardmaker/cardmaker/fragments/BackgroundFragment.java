/*
 * Shows one background category as a three-column grid of thumbnails and hands a tapped thumbnail
 * to the hosting BackgroundActivity, which downloads it into the .images directory. onCreateView
 * picks the category from the stored "bgCategory" JSON using the "pos" argument. It then shows the
 * list cached under that category id or, when nothing is cached, asks ConfigClient for it.
 * onJsonItem parses the reply, caches non-empty lists and builds the grid. Failures show the error
 * layout, whose button retries the request.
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

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.BackgroundAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentBackgroundBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.BackgroundActivity;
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

public class BackgroundFragment extends Fragment implements JsonItemCallback {
    public BackgroundActivity activity;
    public BackgroundAdapter adapter;
    public FragmentBackgroundBinding binding;
    /**
     * Parsed item list for the current category; it stays null until the cache or the network
     * supplies it, which is why showGrid checks it.
     */
    public CategoryGroup categoryResponse;
    public CategoryItem category;
    /**
     * Handler, task and thread of the one-shot worker used on the cached path; the fields keep
     * their values after the thread has quit.
     */
    public Handler loadHandler;
    public Runnable loadRunnable;
    public HandlerThread loadThread;

    /**
     * Runs on the worker thread, so the grid is built through runOnUiThread: views may only be
     * touched on the UI thread.
     */
    private void refreshOnUiThread() {
        activity.runOnUiThread(this::showGrid);
    }

    /**
     * The full URL is the base URL with the tapped item's image_url appended. The position indexes
     * category_list, so it only matches while the adapter shows that same list.
     */
    private void downloadImage(String imageBaseUrl, int pos) {
        activity.downloadImage(imageBaseUrl + ((ThumbnailItem) this.categoryResponse.getCategory_list().get(pos)).getImage_url(), AppUtils.getDirectoryPath(this.activity, ".images"));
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
                // shown but fetched again the next time the view is created.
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
        // Hides the error layout and shows the spinner first, so a retry from the error button
        // starts from a loading state.
        this.binding.includedHeader.errorLayout.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("category_id", this.category.getId());
            params.put("data_type", "background");

            // The fragment passes itself as the JsonItemCallback, so the reply is handled by
            // onJsonItem; the request carries the category id and the "background" data type.
            new ConfigClient(this.activity, this).loadConfig("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", params, 1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            this.binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            this.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentBackgroundBinding.inflate(inflater);
        try {
            // The retry button is wired first because it needs only the binding.
            bindListeners();
            this.activity = (BackgroundActivity) getActivity();
            Bundle arguments = getArguments();
            if (arguments != null) {
                // A missing "pos" argument falls back to the first category, index 0.
                int pos = arguments.getInt("pos", 0);
                String bgCategory = AppUtils.getStoredString(this.activity, "bgCategory");
                this.category = (CategoryItem) new JsonParser().parse(bgCategory, CategoryGroups.class).getBgCategory().get(pos);
                String savedBackgroundData = AppUtils.getStoredString(this.activity, this.category.getId());
                // An empty stored string means nothing is cached for this category id, so the list
                // is fetched; otherwise the cached JSON is parsed directly.
                if (savedBackgroundData.equalsIgnoreCase("")) {
                    loadCategories();
                } else {
                    this.categoryResponse = new JsonParser().parse(savedBackgroundData, CategoryGroup.class);
                    this.loadThread = new HandlerThread("Create Fragment");
                    this.loadThread.start();
                    this.loadHandler = new Handler(this.loadThread.getLooper());
                    // The grid is built once, when the background thread posts back to the UI
                    // thread: each build adds another click listener.
                    this.loadRunnable = () -> {
                        refreshOnUiThread();
                    };
                    this.loadHandler.post(this.loadRunnable);
                    // quitSafely still delivers the post that is already due before the looper
                    // stops, so the thread runs the task once and then ends.
                    this.loadThread.quitSafely();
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
            // This logs a screen view on every call.
            AnalyticsLogger.logScreenView(this.activity, "BackgroundFragment");
            String imageBaseUrl = AppUtils.getBaseUrl(this.activity);
            GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 3);
            this.binding.recyclerView.setLayoutManager(layoutManager);
            // The listener captures this call's base URL and turns a tapped position into a
            // downloadImage call.
            this.binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this.activity, position -> {
                downloadImage(imageBaseUrl, position);
            }));
            // With no parsed list yet, the layout manager and listener are set but the spinner
            // stays visible.
            if (this.categoryResponse != null) {
                this.adapter = new BackgroundAdapter(imageBaseUrl, (ArrayList) this.categoryResponse.getCategory_list());
                this.binding.recyclerView.setAdapter(this.adapter);
                this.binding.progressBar.setVisibility(View.GONE);
            }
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
