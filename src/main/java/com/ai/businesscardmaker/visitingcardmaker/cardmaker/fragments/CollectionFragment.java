/*
 * Shows the user's liked cards from CardDatabase in a vertical list, or an empty-state container
 * that leads to card creation when there are none. onCreateView inflates the binding and calls
 * setupView, which creates the store and the layout manager. onResume then calls loadSavedPosters
 * every time the fragment resumes, so the list is rebuilt from the database each time rather than
 * updated item by item. The adapter receives this fragment as its IntCallback, and accept switches
 * to the empty state when it reports 0. setupView must run before loadSavedPosters, because
 * loading reads from store.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.IntCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TemplateAdapter2;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentMydesignBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;

import java.util.ArrayList;
import java.util.Collections;

public class CollectionFragment extends Fragment implements IntCallback {

    public FragmentMydesignBinding binding;
    public Activity activity;
    public CardDatabase store;
    /**
     * Holds the list shown by the current adapter; loadSavedPosters replaces this reference on
     * every load.
     */
    public ArrayList<CardSample> savedPosters = new ArrayList<>();
    public TemplateAdapter2 adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMydesignBinding.inflate(inflater);
        activity = getActivity();
        setupView();
        return binding.getRoot();
    }

    public void setupView() {
        try {
            binding.subtitleText.setText("+ Create your collection");
            // The store, layout manager and click listener are set only while the fragment is
            // attached to a non-null activity.
            if (isAdded() && activity != null) {
                store = new CardDatabase(activity);
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                binding.recyclerView.setLayoutManager(layoutManager);
                binding.layoutContainer.setOnClickListener(this::onCreatePosterClick);
            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }

    }

    /**
     * Inside PosterActivity this only switches that activity to its first tab. From any other host
     * it starts PosterActivity as the root of a fresh task, because NEW_TASK with CLEAR_TASK drops
     * the existing back stack, and then finishes the current activity.
     */
    private void onCreatePosterClick(View v) {
        if (activity instanceof PosterActivity) {
            PosterActivity posterActivity = (PosterActivity) activity;
            posterActivity.selectFirstTab();
        } else {
            Intent intent = new Intent(activity, PosterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            activity.finish();
        }
    }

    public void loadSavedPosters() {
        // Clearing empties the old list that the previous adapter still holds before the reference
        // is replaced with the result of getLikes.
        savedPosters.clear();
        savedPosters = store.getLikes();
        // Reversed so the last entry returned by getLikes is shown at the top.
        Collections.reverse(savedPosters);
        if (savedPosters.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.layoutContainer.setVisibility(View.GONE);
            adapter = new TemplateAdapter2(activity, savedPosters, this);
            binding.recyclerView.setAdapter(adapter);
            // Ads are added only when the app is not ad-free and there are at least 5 saved cards.
            // AdAdapter wraps the plain adapter with an ad interval of 5 and replaces the adapter
            // set just above. With 4 likes the plain adapter stays; with 5 the list is wrapped.
            if(!AppUtils.isAdFree(activity) && savedPosters.size() >= 5){
                String adUnitId = AppUtils.getAdUnitId(activity, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id));
                AdAdapter adWrapper = AdAdapter.AdBuilder.with(adUnitId, adapter, "small").adInterval(5).build();
                binding.recyclerView.setAdapter(adWrapper);
            }
            else
                binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSavedPosters();
    }

    /**
     * Only index 0 changes the view, hiding the list and showing the empty-state container; other
     * values are ignored.
     */
    @Override
    public void accept(int index) {
        if (index == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the current row views and then rebuilds the list and adapter from the database.
     */
    public void refresh() {
        binding.recyclerView.removeAllViews();
        loadSavedPosters();
    }
}
