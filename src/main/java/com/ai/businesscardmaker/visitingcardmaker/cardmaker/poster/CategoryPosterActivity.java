/*
 * Shows the templates of one category in a vertical, paged list, with an optional horizontal row
 * of search tags. loadPosters uses cached JSON for the first page when it exists, or otherwise
 * asks the server. Each reply arrives in onJsonItem, which builds the list through setupList on
 * the first page and appends later pages. The scroll listener requests another page while
 * isFinished is 0 and no load is running, and nextPage carries the server's cursor into the next
 * request. Each item's like flag is read from likeStore before it is shown.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.EndlessRecyclerOnScrollListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.SearchTagAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.CategoryPosterBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PagedResponse;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.TemplateCategory;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class CategoryPosterActivity extends AppCompatActivity implements JsonItemCallback {
    public String categoryId;
    public CategoryPosterBinding binding;
    public CollectionAdapter posterAdapter;
    public AdAdapter adAdapter;
    public boolean fromNotification = false;
    public HashMap<String, String> requestParams = new HashMap<>();
    /**
     * Copied from the server's is_finished value. 0 allows more pages to be loaded.
     */
    public int isFinished = 0;
    /**
     * Paging cursor from the last reply. It is sent as "next_page" only when it is non-empty.
     */
    public String nextPage;
    public PagedResponse posterData;
    /**
     * Raw JSON from the launching intent, parsed into categoryTagsModel by setupList.
     */
    public String categoryData;
    public TemplateCategory categoryTagsModel;
    public CardDatabase likeStore;
    /**
     * Stops overlapping page requests. It is cleared on success, on a failed status and on an
     * exception.
     */
    public boolean isLoadingMore = false;
    /**
     * The adapter is built on this list, and later pages are added to it in place before
     * appendItems is called.
     */
    public ArrayList<CardSample> posterItems = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    private void populateOnUi() {
        runOnUiThread(() -> setupList());
    }

    /**
     * Opens TagPosterActivity with the tapped tag's text as "name".
     */
    private void openTag(int i) {
        Intent intent = new Intent(getBaseContext(), TagPosterActivity.class);
        intent.putExtra("name", (String) categoryTagsModel.getCategoryTags().get(i));
        startActivity(intent);
    }

    private void onRetryClick(View view) {
        loadPosters();
    }

    @Override
    public void onJsonItem(JSONObject response, int i) {
        try {
            if (response == null || response.getInt("status") != 1) {
                isLoadingMore = false;
                binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                return;
            }
            posterData = new JsonParser().fromJson(response.toString(), PagedResponse.class);
            // No adapter yet means this is the first page: it is cached under categoryId and shown
            // through setupList instead of being appended.
            if (posterAdapter == null) {
                AppUtils.saveCategoryJson(this, categoryId, response.toString());
                setupList();
                return;
            }
            // Item count before appending, so the adapter knows where the new items start. For
            // example, 20 shown plus 20 new items gives 20.
            int size = posterItems.size();
            for (int i2 = 0; i2 < posterData.getData().size(); i2++) {
                CardSample posterModel = (CardSample) posterData.getData().get(i2);
                posterModel.setLike(likeStore.isLiked(posterModel.getId()));
                // The ratio is height divided by width, read from each item.
                posterModel.setRatio(posterModel.getHeight() / posterModel.getWidth());
                posterItems.add(posterModel);
            }
            isFinished = posterData.getIs_finished();
            nextPage = posterData.getNext_page();
            binding.progressBar.setVisibility(View.GONE);
            isLoadingMore = false;
            posterAdapter.appendItems(size, posterItems);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            isLoadingMore = false;
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        bindRetry();
        AdBannerBinding adBannerBinding = binding.toolbarInclude;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        AnalyticsLogger.logScreenView(this, "CategoryPoster Activity");
        categoryData = getIntent().getStringExtra("categoryData");
        categoryId = getIntent().getStringExtra("categoryId");
        String stringExtra = getIntent().getStringExtra("name");
        fromNotification = getIntent().getBooleanExtra("is_notification", false);
        binding.titleText.setText(stringExtra);
        binding.closeButton.setOnClickListener(v -> onBackClick(v));
        loadPosters();
    }

    public void loadPosters() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.layoutError.errorLayout.setVisibility(View.GONE);
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutError.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // A non-empty cache skips the first request. Later pages still come from the scroll
        // listener.
        String cachedJson = AppUtils.getCachedJson(this, categoryId);
        if (cachedJson.equalsIgnoreCase("")) {
            requestPosters();
            return;
        }
        posterData = new JsonParser().fromJson(cachedJson, PagedResponse.class);
        HandlerThread handlerThread = new HandlerThread("Create Fragment");
        handlerThread.start();
        // Posted to a background thread and then moved back to the main thread through
        // populateOnUi, because setupList changes views.
        new Handler(handlerThread.getLooper()).post(() -> populateOnUi());
    }

    public void requestPosters() {
        // Cleared on each call so only category_id and, when known, next_page are sent. The first
        // request carries no next_page.
        requestParams.clear();
        requestParams.put("category_id", categoryId);
        if (nextPage != null && !nextPage.equalsIgnoreCase("")) {
            requestParams.put("next_page", nextPage);
        }
        StaticConfigClient.loadConfig(this, this, "wgB5e0TELq+Y4skzNSklkXrq3FO1rNHjJw/SGpqvzaFygWs7DKc31xD551fcE6N+", requestParams, 1);
    }

    public void setupList() {
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.addOnScrollListener(new EndlessRecyclerOnScrollListener(binding.categoryList.getLayoutManager(), 2) {
            @Override
            public void onLoadMore() {
                // Loads another page only when no request is running and the server reported more
                // pages.
                if (!isLoadingMore && isFinished == 0) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    isLoadingMore = true;
                    requestPosters();
                }
            }
        });
        binding.posterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        isFinished = posterData.getIs_finished();
        nextPage = posterData.getNext_page();
        if (posterData.getData() != null) {
            // Rebuilding replaces any items from an earlier call instead of adding to them.
            posterItems.clear();
            for (int i = 0; i < posterData.getData().size(); i++) {
                CardSample posterModel = (CardSample) posterData.getData().get(i);
                posterModel.setLike(likeStore.isLiked(posterModel.getId()));
                posterModel.setRatio(posterModel.getHeight() / posterModel.getWidth());
                posterItems.add(posterModel);
            }
            posterAdapter = new CollectionAdapter(AppUtils.getImageBaseUrl(this), posterItems, likeStore);
            try {
                // The tag row is shown only when categoryData is present and parses to at least
                // one tag. A parse error is caught, and the row is then not made visible.
                if (!(categoryData == null || (categoryTagsModel = new JsonParser().fromJson(categoryData, TemplateCategory.class)).getCategoryTags() == null || categoryTagsModel.getCategoryTags().size() <= 0)) {
                    binding.posterList.setAdapter(new SearchTagAdapter((ArrayList) categoryTagsModel.getCategoryTags(), index -> openTag(index)));
                    binding.posterList.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Ad-free users always get the plain poster adapter.
            if (!AppUtils.isAdFree(this)) {
                String nativeAdUnitId = AppUtils.getSavedString(this, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id));
                AdAdapter.AdBuilder baseAdapter = null;
                // The ad interval depends on the first page's size. More than 10 items uses an
                // interval of 10, and 6 to 10 items uses size minus 2 (8 items give 6). With 5 or
                // fewer items the poster adapter is set directly.
                if (posterData.getData().size() > 10) {
                    adAdapter = baseAdapter.with(nativeAdUnitId, posterAdapter, "small").setAdInterval(10).build();
                    binding.categoryList.setAdapter(adAdapter);
                } else if (posterData.getData().size() <= 5) {
                    binding.categoryList.setAdapter(posterAdapter);
                } else {
                    adAdapter = baseAdapter.with(nativeAdUnitId, posterAdapter, "small").setAdInterval(posterData.getData().size() - 2).build();
                    binding.categoryList.setAdapter(adAdapter);
                }
            } else {
                binding.categoryList.setAdapter(posterAdapter);
            }
        }
        binding.categoryList.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void bindRetry() {
        binding.layoutError.button.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from a notification, Back opens PosterActivity and closes
        // this screen instead of returning to an earlier screen.
        if (fromNotification) {
            startActivity(new Intent(this, PosterActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = CategoryPosterBinding.inflateLayout(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be created before initView, because setupList and onJsonItem read like state from
        // it.
        likeStore = new CardDatabase(this);
        AdManager.getInstance().preloadAds();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A "1" in the "newly_purchase" preference runs initView again. This reloads the list, and
        // setupList checks isAdFree again.
        if (AppUtils.getPrefString(this, "newly_purchase").equalsIgnoreCase("1")) {
            initView();
        }
    }
}
