/*
 * Lists the designs saved in CardDatabase and shows a card for one unsaved poster draft kept in
 * preferences. onCreateView creates the database helper and calls setupViews, which wires the
 * click listeners and loads the list. onResume updates the draft card from the "poster_draft" and
 * "poster_draft_time" preferences. It reloads the list only when the shared
 * AppUtils.designsUpdated flag is set, and clears the flag so the reload happens once.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AnalyticsLogger;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.SavedCardAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.FragmentMydesignBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster.PosterActivity;

import java.util.ArrayList;

public class MyDesignFragment extends Fragment {
    public FragmentMydesignBinding binding;
    /**
     * Replaced on every loadDrafts call with the rows read from the database.
     */
    public ArrayList<CardSample> draftList = new ArrayList<>();
    public Activity activity;
    public CardDatabase dbHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMydesignBinding.inflate(inflater);
        // The activity is captured before CardDatabase and setupViews need it as a Context.
        activity = getActivity();
        dbHelper = new CardDatabase(activity);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            String draft = AppUtils.getPrefString(activity, "poster_draft", "");
            String draftTime = AppUtils.getPrefString(activity, "poster_draft_time", "");

            // The draft card is hidden by default and shown only when a draft string is stored.
            binding.cardView.setVisibility(View.GONE);
            if (!draft.equalsIgnoreCase("")) {
                binding.cardView.setVisibility(View.VISIBLE);
                binding.titleText.setText(draftTime);
            }
            // The flag is cleared before reloading, so later resumes skip the database read until
            // some other code sets it again.
            if (AppUtils.designsUpdated) {
                AppUtils.designsUpdated = false;
                refreshDrafts();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupViews() {
        try {
            AnalyticsLogger.logScreenView(activity, "MyDesignFragment");

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The empty-state view sends the user to PosterActivity: it switches tabs when the
            // fragment already sits in one, and otherwise starts a new task and finishes the
            // current activity.
            binding.layoutContainer.setOnClickListener(view -> {
                if (activity instanceof PosterActivity) {
                    ((PosterActivity) activity).selectFirstTab();
                } else {
                    Intent intent = new Intent(activity, PosterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    activity.finish();
                }
            });
            // The avatar image opens the delete confirmation for the stored draft.
            binding.avatarImage.setOnClickListener(view -> {
                showDeleteDialog();

            });
            // The logo image acts like a tap on the draft card.
            binding.logoImage.setOnClickListener(view -> {
                binding.cardView.performClick();
            });

            binding.cardView.setOnClickListener(view -> {
                // The editor launch is the callback of a second showInterstitialAd call, which is
                // itself the callback of the first.
                AdsManager.showInterstitialAd(activity, () -> AdsManager.showInterstitialAd(activity, () -> {
                    Intent intent = new Intent(activity, PosterEditActivity.class);
                    String draft = AppUtils.getPrefString(activity, "poster_draft", "");
                    // The draft is copied into the "poster" preference before the editor starts,
                    // with extras that mark it as a poster coming from the database.
                    AppUtils.setPrefString(activity, "poster", draft);
                    intent.putExtra("isposter", true);
                    intent.putExtra("isComeFromDb", true);
                    activity.startActivity(intent);

                }));

            });

            refreshDrafts();
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    /**
     * Builds a confirmation dialog from alert_delete_draft; only the delete button changes state.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        View bottomSheetView = activity.getLayoutInflater().inflate(R.layout.alert_delete_draft, null, false);
        alert.setView(bottomSheetView);
        final AlertDialog dialog = alert.create();

        Button btnCancel = bottomSheetView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dialog.dismiss());

        Button btnDelete = bottomSheetView.findViewById(R.id.btnDelete);
        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            // Clearing both preferences makes the next onResume hide the draft card as well.
            AppUtils.setPrefString(activity, "poster_draft", "");
            AppUtils.setPrefString(activity, "poster_draft_time", "");
            binding.cardView.setVisibility(View.GONE);
        });

        dialog.show();
    }

    public void refreshDrafts() {
        // Removes the current child views before a new adapter is set.
        binding.recyclerView.removeAllViews();
        loadDrafts();
    }

    public void loadDrafts() {
        try {
            // The empty-state view is hidden first and shown again below only if the database
            // returned no rows.
            draftList = dbHelper.getAllPosters();
            binding.layoutContainer.setVisibility(View.GONE);
            // The empty-state view is also passed to SavedCardAdapter along with the list.
            RecyclerView.Adapter adapter = new SavedCardAdapter(activity, draftList, binding.layoutContainer);
            // With five or more drafts and no ad-free status, the adapter is wrapped in an
            // AdAdapter with interval 5, using the native ad unit id from preferences or the
            // string resource as a fallback.
            if (!AppUtils.isAdFree(activity) && draftList.size() >= 5)
                adapter = AdAdapter.AdBuilder
                        .create(AppUtils.getPrefString(activity, AdsManager.nativeAdKey, getString(R.string.native_ad_unit_id)), adapter, "small")
                        .adInterval(5).build();

            binding.recyclerView.setAdapter(adapter);


            if (draftList.size() == 0) {
                binding.layoutContainer.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }
}
