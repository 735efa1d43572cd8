/*
 * Shows the poster samples returned for one poster id that arrives in the launching intent.
 * onCreate reads the id, wires the close and retry buttons, loads the banner ad and calls
 * loadPosterIfOnline. That method either shows the error footer when offline or sends a request
 * through StaticConfigClient, with this activity as the callback. The reply comes back in
 * onJsonItem, which parses it into the response field and calls renderPosters. renderPosters
 * copies the items into the posters list and puts a CollectionAdapter on the vertical list.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.DiscoverPosterBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.PagedResponse;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class DiscoverPosterActivity extends AppCompatActivity implements JsonItemCallback {

    public String posterId;
    /**
     * Set only by onJsonItem; renderPosters reads it, including when onResume renders again after
     * a purchase.
     */
    public PagedResponse response;
    public DiscoverPosterBinding binding;


    public CardDatabase database;

    /**
     * Reused list that renderPosters clears first, so rendering again does not duplicate items.
     */
    public ArrayList<CardSample> posters=new ArrayList<>();

    private void onCloseClicked(View view) {
        finish();
    }

    private void onRetryClicked(View view) {
        loadPosterIfOnline(posterId);
    }

    @Override
    public void onJsonItem(JSONObject json, int requestCode) {
        try {
            // Only a reply whose "status" is 1 is parsed. A null reply or any other status shows
            // the error footer with its retry button. A reply with no "status" field makes getInt
            // throw, and the catch shows the same footer.
            if (json != null && json.getInt("status") == 1) {
                response = new JsonParser().fromJson(json.toString(), PagedResponse.class);
                renderPosters();
            } else {
                binding.progressBar.setVisibility(View.GONE);
                binding.includeFooter.errorLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.progressBar.setVisibility(View.GONE);
            binding.includeFooter.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setupToolbar() {
        AdBannerBinding adBannerBinding = binding.includeHeader;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
    }

    /**
     * When there is no network, no request is made: the spinner is hidden and the error footer is
     * shown, and its retry button calls this method again.
     */
    public void loadPosterIfOnline(String str) {
        if (!AppUtils.isNetworkAvailable(this)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.includeFooter.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        requestPoster(str);
    }


    public void requestPoster(String str) {
        // The spinner is shown and the error footer hidden before the request, so a retry clears
        // an earlier failure.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.includeFooter.errorLayout.setVisibility(View.GONE);
        HashMap hashMap = new HashMap();
        hashMap.put("poster_id", str);
        // The poster id travels under the "poster_id" key; request code 1 comes back to
        // onJsonItem, which does not read it.
        StaticConfigClient.loadConfig(this, this, "syPuZJ3v9recU0MRnS6BcCTNTrcRF/luQIDGgCuIlJs=", hashMap, 1);
    }

    public void renderPosters() {
        posters.clear();
        // Each item's like flag comes from the local database by its id, and its ratio is height
        // divided by width; a sample 1200 high and 600 wide gets 2.
        for (int i = 0; i < response.getData().size(); i++) {
            CardSample item = response.getData().get(i);
            item.setLike(database.isLiked(item.getId()));
            item.setRatio(item.getHeight() / item.getWidth());
            posters.add(item);
        }
        // A new adapter is built on each render from the image base URL, the posters list and the
        // database.
        CollectionAdapter collectionAdapter = new CollectionAdapter(AppUtils.getImageBaseUrl(this), posters,database);

        binding.recyclerView.setAdapter(collectionAdapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    public void setRetryListener() {
        binding.includeFooter.button.setOnClickListener(view -> onRetryClicked(view));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DiscoverPosterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdManager.getInstance().preload();
        database = new CardDatabase(this);
        posterId = getIntent().getStringExtra("posterId");
        binding.imageView.setOnClickListener(view -> onCloseClicked(view));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setupToolbar();
        setRetryListener();
        loadPosterIfOnline(posterId);
    }

    @Override 
    public void onResume() {
        super.onResume();
        // When the "newly_purchase" preference is "1", the banner is loaded again and the list is
        // rebuilt from the response already held, without a new request.
        if (AppUtils.getStringPref(this, "newly_purchase").equalsIgnoreCase("1")) {
            posterId = getIntent().getStringExtra("posterId");
            setupToolbar();
            renderPosters();
        }
    }
}
