/*
 * Shows recently opened posters from CardDatabase inside a PosterActivity, newest first, with each
 * row's like flag and aspect ratio filled in. initViews trims the recent table to 20 rows and then
 * calls loadRecentPosters, which builds a CollectionAdapter and wraps it in an AdAdapter when ads
 * apply. The layout reuses the my-design binding, and its empty-state view switches PosterActivity
 * to its first tab.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.CollectionAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentMydesignBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;

import java.util.ArrayList;
import java.util.Collections;

public class RecentFragment extends Fragment {
    public FragmentMydesignBinding binding;

    public CollectionAdapter recentAdapter;
    public ArrayList<CardSample> recentList = new ArrayList<>();
    public PosterActivity posterActivity;
    public CardDatabase dbHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMydesignBinding.inflate(inflater);
        // The cast means the fragment may only be hosted by PosterActivity.
        posterActivity = (PosterActivity) getActivity();


        initViews();
        return binding.getRoot();
    }

    /**
     * Nothing is reloaded on resume; refreshRecent must be called for the list to pick up changes.
     */
    @Override
    public void onResume() {
        super.onResume();


    }

    public void initViews() {
        try {
            AnalyticsLogger.logScreenView(posterActivity, "My Recent Fragment");

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(posterActivity));
            binding.layoutContainer.setOnClickListener(view -> posterActivity.selectFirstTab());

            dbHelper = new CardDatabase(posterActivity);

            // keep at most 20 recent entries
            ArrayList<Integer> list = dbHelper.getRecentIds();
            // Deletes from the front of the id list until 20 remain: with 23 ids, the ids at
            // indexes 0, 1 and 2 are removed.
            if (list.size() > 20) {
                for (int i = 0; i < list.size() - 20; i++) {
                   dbHelper.deleteRecent(list.get(i));
                }
            }

            loadRecentPosters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the current row views, then queries the database again.
     */
    public void refreshRecent() {
        binding.recyclerView.removeAllViews();
        loadRecentPosters();
    }

    public void loadRecentPosters() {
        try {
            recentList = dbHelper.getRecentPosters();
            // Reversed so that the entries come out in the opposite order to the one the database
            // returned.
            Collections.reverse(recentList);

            if (recentList.size() > 0) {

                for (int i = 0; i < recentList.size(); i++) {
                    CardSample poster = recentList.get(i);
                    // Like state is looked up per poster, so a list of n posters makes n extra
                    // isLiked queries.
                    poster.setLike(dbHelper.isLiked(poster.getId()));
                    // The ratio is height divided by width, computed from the stored dimensions.
                    poster.setRatio(poster.getHeight() / poster.getWidth());
                    recentList.set(i, poster);
                }
                String baseURL = AppUtils.getBaseUrl(posterActivity);
                recentAdapter = new CollectionAdapter(baseURL, recentList, dbHelper);

                // Ads are added only when the user is not ad-free and there are at least five
                // entries; otherwise the plain adapter is used.
                if (!AppUtils.isAdFree(posterActivity) && recentList.size() >= 5) {
                    AdAdapter adAdapter = AdAdapter.AdBuilder
                            .create(AppUtils.getPrefString(posterActivity, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id)), recentAdapter, "small")
                            .adInterval(5).build();
                    binding.recyclerView.setAdapter(adAdapter);
                } else
                    binding.recyclerView.setAdapter(recentAdapter);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.layoutContainer.setVisibility(View.GONE);
            } else {
                // With no entries the empty-state view is shown with its own message and the list
                // is hidden.
                binding.layoutContainer.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.subtitleText.setText("+ No recent activity");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
