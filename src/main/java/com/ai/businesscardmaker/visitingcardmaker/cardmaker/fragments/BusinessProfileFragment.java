/*
 * Shows the saved business profiles in a vertical list, or an empty-state panel when there are
 * none, and opens AddBusinessProfileActivity to add one. onCreateView only inflates the binding.
 * onResume calls loadProfiles, which opens a new CardDatabase, rereads the profiles and builds a
 * new adapter, so a profile added in the other activity shows up on return. The empty panel
 * forwards its click to the add button, so both routes share one listener.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.ProfileAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentProfileBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BusinessCardInfo;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.AddBusinessProfileActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

import java.util.ArrayList;

public class BusinessProfileFragment extends Fragment {
    /**
     * A new CardDatabase is created on every loadProfiles call and stored here.
     */
    public CardDatabase profileStore;
    public ArrayList<BusinessCardInfo> profiles = new ArrayList<>();
    public FragmentProfileBinding binding;

    private void onAddProfileClick(View view) {
        startActivity(new Intent(getActivity(), AddBusinessProfileActivity.class));
    }

    public static void onProfileClick(int favpos) {

    }

    public void refresh() {

    }

    private void onEmptyAddClick(View view) {
        // Reuses the add button's listener. loadProfiles attaches that listener in the same call
        // that makes the panel clickable, so it is already in place.
        binding.fabAdd.performClick();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(layoutInflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profiles are reloaded on every resume, not only the first. The binding is already
        // set because onCreateView runs before onResume.
        loadProfiles();
    }

    public void loadProfiles() {
        profileStore = new CardDatabase(getActivity());
        // The list is replaced on each load, never merged with the previous one.
        profiles = profileStore.getProfiles();

        // Attached on every load, in both the filled and the empty case.
        binding.fabAdd.setOnClickListener(view -> onAddProfileClick(view));

        // Both branches set the visibility of all three views, so nothing shown by an earlier load
        // stays visible.
        if (profiles.size() > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.GONE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The adapter receives the stored "is_primary" int, 0 when unset, and a callback that
            // forwards the tapped position to the static onProfileClick.
            ProfileAdapter profileAdapter = new ProfileAdapter(getActivity(), profiles, AppUtils.getInt(getActivity(), "is_primary", 0), pos -> onProfileClick(pos));
            binding.recyclerView.setAdapter(profileAdapter);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.layoutContainer.setVisibility(View.VISIBLE);
            binding.layoutContainer.setOnClickListener(view -> onEmptyAddClick(view));
        }
    }
}
