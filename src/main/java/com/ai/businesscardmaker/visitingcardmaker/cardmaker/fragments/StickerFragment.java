/*
 * Shows the stickers of one sticker category in a three-column grid and downloads the tapped
 * sticker into the ".Stickers" folder through StickerActivity. The "pos" argument picks the
 * category from the cached "bgCategory" JSON. The category's sticker JSON comes from a cache entry
 * keyed by its id, or, when that entry is empty, from ConfigClient, which answers through
 * onJsonItem. A non-empty answer is cached so later openings skip the request. setupStickerGrid
 * may run more than once, so it removes its previous touch listener before adding a new one.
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

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.RecyclerItemClickListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ShapeAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentBackgroundBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryGroups;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CategoryItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.ThumbnailItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.sticker.StickerActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class StickerFragment extends Fragment implements JsonItemCallback {
    public FragmentBackgroundBinding binding;
    /**
     * The chosen sticker category; its id is the cache key and the request parameter.
     */
    public CategoryItem category;
    /**
     * The parsed sticker list for the category; it stays null until cached or fetched data
     * arrives.
     */
    public CategoryGroup stickerData;
    public StickerActivity stickerActivity;
    /**
     * Kept so the next setupStickerGrid call can detach the listener before attaching a new one.
     */
    private RecyclerItemClickListener stickerClickListener;

    public StickerFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = FragmentBackgroundBinding.inflate(inflater);
        try {
            // The cast means the fragment may only be hosted by StickerActivity.
            stickerActivity = (StickerActivity) getActivity();
            setupListeners();
            Bundle bundle = getArguments();
            if (bundle != null) {
                int pos = bundle.getInt("pos", 0);

                String catJson = AppUtils.getCachedData(stickerActivity, "bgCategory");
                CategoryGroups categoryData = new JsonParser().fromJson(catJson, CategoryGroups.class);
                // pos must be a valid index into the sticker category list; otherwise the catch
                // block logs the error and the view is returned empty.
                category = categoryData.getStickerCategory().get(pos);
                String data = AppUtils.getCachedData(stickerActivity, category.getId());
                // An empty cache entry means the stickers have never been stored, so they are
                // requested from the network.
                if (data.equalsIgnoreCase("")) {
                    fetchStickers();
                } else {
                    stickerData = new JsonParser().fromJson(data, CategoryGroup.class);
                    HandlerThread handlerThread = new HandlerThread("Create Fragment");
                    handlerThread.start();
                    // The background thread only posts setupStickerGrid back to the UI thread;
                    // setupStickerGrid is also called directly on the next line.
                    new Handler(handlerThread.getLooper()).post(() -> loadStickersOnUi());
                    handlerThread.quitSafely();
                    setupStickerGrid();
                }

            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Runs on the handler thread and hands the grid setup to the activity's UI thread, since views
     * may only be touched there.
     */
    private void loadStickersOnUi() {
        stickerActivity.runOnUiThread(this::setupStickerGrid);
    }

    public void setupStickerGrid() {
        try {
            AnalyticsLogger.logScreenView(stickerActivity, "StickerFragment");
            String baseUrl = AppUtils.getBaseUrl(stickerActivity);
            GridLayoutManager layoutManager = new GridLayoutManager(stickerActivity, 3);
            binding.recyclerView.setLayoutManager(layoutManager);
            // Each setup call replaces the previous touch listener, so only one is ever attached.
            if (stickerClickListener != null) {
                binding.recyclerView.removeOnItemTouchListener(stickerClickListener);
            }
            // A tapped grid position indexes stickerData's list, and the click builds the image
            // URL from the base URL plus that item's relative path.
            stickerClickListener = new RecyclerItemClickListener(stickerActivity, position -> downloadSticker(baseUrl, position));
            binding.recyclerView.addOnItemTouchListener(stickerClickListener);
            // Without data the grid keeps its layout manager and listener but gets no adapter, and
            // the progress bar is still hidden.
            if (stickerData != null) {
                ShapeAdapter topShapeAdapter = new ShapeAdapter(baseUrl, (ArrayList<ThumbnailItem>) stickerData.getCategory_list());
                binding.recyclerView.setAdapter(topShapeAdapter);
            }

            binding.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Joins the base URL and the item's image path, then asks the activity to download the file
     * into the app's ".Stickers" folder.
     */
    private void downloadSticker(String baseUrl, int position) {
        String folderPath = AppUtils.getFolderPath(stickerActivity, ".Stickers");
        stickerActivity.downloadImage(baseUrl + stickerData.getCategory_list().get(position).getImage_url(), folderPath);
    }

    public void setupListeners() {
        // The header button retries the request after an error.
        binding.includedHeader.button.setOnClickListener(view -> fetchStickers());
    }

    /**
     * Callback from ConfigClient: a null object or a parse failure shows the error layout and
     * hides the progress bar.
     */
    @Override
    public void onJsonItem(JSONObject json, int pos) {
        try {
            if (json != null) {

                stickerData = new JsonParser().fromJson(json.toString(), CategoryGroup.class);
                // Only a non-empty list is cached, so an empty answer is requested again the next
                // time the fragment opens.
                if(stickerData.getCategory_list().size()>0){
                    AppUtils.saveCachedData(stickerActivity,category.getId(), json.toString());
                }
                setupStickerGrid();
            } else {
                binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void fetchStickers() {
        // The error layout is hidden and the progress bar shown before each request, so a retry
        // starts from a clean state.
        binding.includedHeader.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("category_id", category.getId());
            params.put("data_type", "sticker");

            // The request asks for the "sticker" data type for this category id, and the response
            // comes back through onJsonItem.
            new ConfigClient(stickerActivity, this).loadConfig("XOzqbxWU7XS9ZqXiEaOBrcuM013TqvwPsaN7MH7yclc=", params, 1);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.includedHeader.errorLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
