/*
 * Shows the posters for one category tag in a vertical list that pages as the user scrolls.
 * initialize reads the "name" extra and calls loadData, which either parses a cached response for
 * that tag or asks StaticConfigClient for the first page. Responses come back through onJsonItem,
 * where request code 1 means first page and 100 means a following page. setupRecyclerView builds
 * the list, sometimes wrapped in an ad adapter, and its scroll listener calls loadNextPage.
 * nextPage, isFinished, loadingMore and posters are the state shared between these steps.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.TagPosterBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PagedResponse;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.EndlessRecyclerOnScrollListener;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class TagPosterActivity extends AppCompatActivity implements JsonItemCallback {

    public StaticConfigClient networkHelper;
    public String categoryName;
    public boolean isNotification = false;
    /**
     * Token sent as "f_next_page" to fetch the following page; null means there is no further
     * page.
     */
    public String nextPage = "";
    public PagedResponse responseModel;
    public TagPosterBinding binding;
    public CollectionAdapter adapter;
    public AdAdapter adAdapter;
    public CardDatabase likeStore;
    /**
     * Accumulates the cards from every loaded page; the adapter is built over this same list, so
     * later appends reach it.
     */
    public ArrayList<CardSample> posters = new ArrayList<>();
    /**
     * Blocks duplicate next-page requests: it is set before a request and cleared when a page
     * response arrives.
     */
    public boolean loadingMore = false;
    /**
     * The server's "is_finished" value; the scroll listener asks for more only while it is 0.
     */
    public int isFinished = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TagPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        likeStore = new CardDatabase(this);
        AdManager.getInstance().init();
        initialize();

    }

    /**
     * Runs initialize again when the "newly_purchase" preference reads "1", so the list is rebuilt
     * after a purchase.
     */
    @Override
    public void onResume() {
        super.onResume();
        String name = AppUtils.getPreference(this, "newly_purchase");
        if (name.equalsIgnoreCase("1")) {
            initialize();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * If nothing has loaded yet, restarts from the first page. Otherwise it retries only the next
     * page, setting loadingMore so the scroll listener does not send a second request at the same
     * time.
     */
    private void onRetryClick(View v) {
        if (posters.isEmpty()) {
            loadData();
        } else {
            binding.includedFooter.errorLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.VISIBLE);
            loadingMore = true;
            loadNextPage();
        }
    }

    /**
     * Besides loading data, this wires the retry button, loads the banner ad, logs the screen view
     * and sets the title from the intent.
     */
    public void initialize() {
        setupBackButton();

        AdsManager.loadBannerAd(this, binding.includedHeader.rootLayout, binding.includedHeader.shimmerText, binding.includedHeader.containerLayout);
        AnalyticsLogger.logScreenView(this, "CategoryPoster Activity");
        categoryName = getIntent().getStringExtra("name");
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        // categoryName must be non-null here, because capitalizeWords splits it.
        binding.titleText.setText(capitalizeWords(categoryName));
        binding.imageView.setOnClickListener(this::onBackClick);
        loadData();
    }


    /**
     * Splits on single spaces, uppercases the first character of each word and lowercases the
     * rest, and appends a space after every word. For example, "wedding CARDS" becomes "Wedding
     * Cards ". Every word needs at least one character for substring(0, 1).
     */
    public String capitalizeWords(String str) {
        String[] words = str.split(" ");
        StringBuilder capitalizedStr = new StringBuilder();
        for (String word : words) {
            String capitalizedWord = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
            capitalizedStr.append(capitalizedWord).append(" ");
        }
        return capitalizedStr.toString();
    }

    /**
     * With no network it only shows the error footer. With a cached response it parses that
     * response and builds the list without a request. Otherwise it fetches the first page.
     */
    public void loadData() {
        // Show Progress Bar
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.includedFooter.errorLayout.setVisibility(View.GONE);

        if (AppUtils.isNetworkConnected(this)) {
            // Check if data exists in local cache
            String cachedData = AppUtils.getCachedResponse(this, categoryName);
            // An empty cached string counts as no cache. On this path isFinished is not read from
            // the cache, so it keeps its current value.
            if (!cachedData.equalsIgnoreCase("")) {
                nextPage = (responseModel = new JsonParser().fromJson(cachedData, PagedResponse.class)).getF_next_page();
                // setupRecyclerView is posted through a background HandlerThread, which then hands
                // it back to the main thread in postSetupRecyclerView.
                HandlerThread thread = new HandlerThread("Create Fragment");
                thread.start();
                Handler mainHandler = new Handler(thread.getLooper());
                mainHandler.post(this::postSetupRecyclerView);
            } else {
                fetchPosters();
            }
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.includedFooter.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the HandlerThread and forwards setupRecyclerView to the UI thread, because
     * setupRecyclerView touches views.
     */
    private void postSetupRecyclerView() {
        runOnUiThread(this::setupRecyclerView);
    }

    public void fetchPosters() {
        String key = "meHDUKF3uaM4uJXclyJM6POiuIuZq+806NUX3tYWwdMHxf0TwN1NUmtvpGVvx+ep";
        HashMap<String, String> param = new HashMap<>();
        param.put("category_tag", categoryName);
        // Request code 1 tells onJsonItem that this response is a first page to cache and display.
        StaticConfigClient.loadConfig(this, this, key, param, 1);
    }

    /**
     * Code 100 marks a follow-up page. When nextPage is null it only hides the progress bar, and
     * loadingMore stays as the caller set it, so the scroll listener sends no more requests.
     */
    public void loadNextPage() {
        if (nextPage != null) {
            String key = "meHDUKF3uaM4uJXclyJM6OH5yBQB+pP5xlNXB1cr2vVVn3j5spQzMk62ZzpND4de";
            HashMap<String, String> param = new HashMap<>();
            param.put("f_next_page", nextPage);
            StaticConfigClient.loadConfig(this, this, key, param, 100);
        } else {
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, 3) {
            @Override
            public void onLoadMore() {
                // Fires only when no request is in flight and the server has not reported the last
                // page.
                if (!loadingMore && isFinished == 0) {
                    // Show Progress Bar
                    binding.progressBar.setVisibility(View.VISIBLE);
                    loadingMore = true;
                    loadNextPage();
                }
            }
        });
        // With a null item list no adapter is set, but the list is still shown and the progress
        // bar hidden.
        if (responseModel.getEncdata_str() != null) {
            for (int i = 0; i < responseModel.getEncdata_str().size(); i++) {
                CardSample sampleModel = responseModel.getEncdata_str().get(i);
                sampleModel.setLike(likeStore.isLiked(sampleModel.getId()));
                // The ratio is height over width, so a card 1200 high and 600 wide gets 2.
                sampleModel.setRatio(sampleModel.getHeight() / sampleModel.getWidth());
                posters.add(sampleModel);

            }
            adapter = new CollectionAdapter(AppUtils.getImageBaseUrl(this), posters, likeStore);

            if (!AppUtils.isPurchased(TagPosterActivity.this)) {
                // Uses the stored ad key when one is saved, otherwise the key from string
                // resources.
                String nativeAdKey = AppUtils.getPreferenceOrDefault(this, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id));
                // Ad placement depends on the page size. More than 10 items puts an ad at position
                // 10. Five or fewer gets no ad. Six to ten puts it at posters.size() - 2, so 8
                // posters give position 6.
                if (responseModel.getEncdata_str().size() > 10) {
                    adAdapter = AdAdapter.AdBuilder
                            .create(nativeAdKey, adapter, "small")
                            .setAdPosition(10)
                            .build();
                    binding.recyclerView.setAdapter(adAdapter);
                } else if (responseModel.getEncdata_str().size() <= 5) {
                    binding.recyclerView.setAdapter(adapter);
                } else {
                    adAdapter = AdAdapter.AdBuilder
                            .create(nativeAdKey, adapter, "small")
                            .setAdPosition(posters.size() - 2)
                            .build();
                    binding.recyclerView.setAdapter(adAdapter);
                }
            } else {
                binding.recyclerView.setAdapter(adapter);
            }
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void setupBackButton() {
        binding.includedFooter.button.setOnClickListener(this::onRetryClick);
    }

    /**
     * A response is used only when it is non-null and its "status" is 1. Code 1 caches the raw
     * JSON under the category name and builds the list. Any other code appends a page. A missing
     * key makes getInt or getString throw, which lands in the catch below.
     */
    @Override
    public void onJsonItem(JSONObject jsonObject, int code) {
        try {
            if (jsonObject != null && jsonObject.getInt("status") == 1) {
                if (code == 1) {
                    AppUtils.saveCachedResponse(TagPosterActivity.this, categoryName, jsonObject.toString());
                    isFinished = jsonObject.getInt("is_finished");
                    nextPage = jsonObject.getString("f_next_page");
                    responseModel = new JsonParser().fromJson(jsonObject.toString(), PagedResponse.class);
                    setupRecyclerView();
                } else {
                    // Cleared before any parsing, so scrolling can request again even if parsing
                    // below throws.
                    loadingMore = false;
                    isFinished = jsonObject.getInt("is_finished");
                    responseModel = new JsonParser().fromJson(jsonObject.toString(), PagedResponse.class);
                    nextPage = responseModel.getF_next_page();
                    if (responseModel.getEncdata_str() != null) {
                        // Index of the first new item, passed to appendItems together with the
                        // full list.
                        int currentSize = posters.size();
                        for (int i = 0; i < responseModel.getEncdata_str().size(); i++) {
                            CardSample cardSample = responseModel.getEncdata_str().get(i);
                            cardSample.setLike(likeStore.isLiked(cardSample.getId()));
                            cardSample.setRatio(cardSample.getHeight() / cardSample.getWidth());
                            posters.add(cardSample);
                        }
                        adapter.appendItems(currentSize, posters);
                    }
                    // Hide Progress Bar
                    binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                // A null response or a status other than 1 shows the error footer; its button
                // leads to onRetryClick.
                loadingMore = false;
                // Hide Progress Bar
                binding.progressBar.setVisibility(View.GONE);
                binding.includedFooter.errorLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception from parsing or list building is reported, and the footer offers a
            // retry.
            ErrorReporter.logException(e);
            // Hide Progress Bar
            binding.progressBar.setVisibility(View.GONE);
            binding.includedFooter.errorLayout.setVisibility(View.VISIBLE);


        }
    }
}
