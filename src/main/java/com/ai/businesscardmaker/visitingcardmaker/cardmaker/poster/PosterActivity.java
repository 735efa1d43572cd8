/*
 * Hosts the app's main screen. A five-tab bar decides which of five frame containers is visible,
 * and each container holds its own fragment. onCreate inflates the binding, reads the stored
 * config, wires the toolbar buttons, calls setupTabs and then picks which one-time dialogs to
 * show. The tab listener, onBackPressed and selectFirstTab share needsTabReset and
 * currentTabIndex, so a back press after switching to another tab first returns to Visiting Card
 * before the screen can close.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.BusinessProfileFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CollectionFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.MyDesignFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.PosterHomeFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.RecentFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AppConfig;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.HelpCenterActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting.SettingActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.google.android.material.tabs.TabLayout;
import com.welrovo.InPurchaseActivity;

public class PosterActivity extends AppCompatActivity {
    /**
     * Every fragment reference except visitingCardFragment, which setupTabs creates, stays null
     * until its tab is first chosen. Later selections call the fragment's refresh method instead
     * of replacing it.
     */
    public PosterHomeFragment visitingCardFragment;
    public BusinessProfileFragment profileFragment;
    public MyDesignFragment myDesignFragment;
    public CollectionFragment collectionFragment;
    public RecentFragment recentFragment;
    public AppConfig mainData;

    private void openSettings(View view) {
        startActivity(new Intent(getApplicationContext(), SettingActivity.class));
    }

    private void openPurchase(View view) {
        // Sets the shared purchase flag before starting the purchase screen, which receives
        // IsStart as true.
        AppUtils.isPurchaseStarted = true;
        Intent intent = new Intent(getApplicationContext(), InPurchaseActivity.class);
        intent.putExtra("IsStart", true);
        startActivity(intent);
    }

    private void openHelpCenter(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    public PosterBinding binding;

    public void setupTabs() {
        // The home fragment is committed here directly, so the listener's Visiting Card branch
        // only needs to refresh it.
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        visitingCardFragment = new PosterHomeFragment();
        fm.replace(binding.posterContainer.getId(), visitingCardFragment);
        fm.commit();

        // Tab positions follow this add order, from 0 Visiting Card to 4 Profile. The listener
        // routes by label text, not by position, so renaming a label here also needs the matching
        // equals check changed.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Visiting Card"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("My Design"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Collection"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Recent"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Profile"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any selection marks the screen for a back-press reset, and only the Visiting
                // Card branch clears it. AppUtils.onTabSwitched runs even when the branch below
                // returns early.
                needsTabReset = true;
                AppUtils.onTabSwitched(PosterActivity.this);

                if (tab.getText().equals("Visiting Card")) {
                    // The early return skips the refresh when the stored index already names this
                    // tab. In that case needsTabReset stays true.
                    if (currentTabIndex == 0) return;

                    needsTabReset = false;
                    currentTabIndex = 0;

                    showOnlyLayout(binding.posterContainer);

                    if (visitingCardFragment != null) {
                        visitingCardFragment.refresh();
                    } else {
                        FragmentTransaction f1 = getSupportFragmentManager().beginTransaction();
                        visitingCardFragment = new PosterHomeFragment();
                        f1.replace(binding.posterContainer.getId(), visitingCardFragment);
                        f1.commit();
                    }
                } else if (tab.getText().equals("Profile")) {

                    if (currentTabIndex == 1) return;

                    currentTabIndex = 1;

                    showOnlyLayout(binding.bannerContainer);

                    if (profileFragment != null) {
                        profileFragment.refresh();
                    } else {
                        FragmentTransaction f1 = getSupportFragmentManager().beginTransaction();
                        profileFragment = new BusinessProfileFragment();
                        f1.replace(binding.bannerContainer.getId(), profileFragment);
                        f1.commit();
                    }
                } else if (tab.getText().equals("My Design")) {
                    if (currentTabIndex == 2) return;

                    currentTabIndex = 2;

                    showOnlyLayout(binding.contentContainer);

                    if (myDesignFragment != null) {
                        myDesignFragment.refreshDrafts();
                    } else {
                        FragmentTransaction f1 = getSupportFragmentManager().beginTransaction();
                        myDesignFragment = new MyDesignFragment();
                        f1.replace(binding.contentContainer.getId(), myDesignFragment);
                        f1.commit();
                    }
                } else if (tab.getText().equals("Collection")) {
                    if (currentTabIndex == 3) return;

                    currentTabIndex = 3;

                    showOnlyLayout(binding.tabContainer);

                    if (collectionFragment != null) {
                        collectionFragment.refresh();
                    } else {
                        FragmentTransaction f1 = getSupportFragmentManager().beginTransaction();
                        collectionFragment = new CollectionFragment();
                        f1.replace(binding.tabContainer.getId(), collectionFragment);
                        f1.commit();
                    }
                } else {
                    if (currentTabIndex == 4) return;

                    currentTabIndex = 4;

                    showOnlyLayout(binding.footerContainer);

                    if (recentFragment != null) {
                        recentFragment.refreshRecent();
                    } else {
                        FragmentTransaction f1 = getSupportFragmentManager().beginTransaction();
                        recentFragment = new RecentFragment();
                        f1.replace(binding.footerContainer.getId(), recentFragment);
                        f1.commit();
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // currentTabIndex is still its initial 0 here, so this selects position 0, Visiting Card.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(currentTabIndex));
    }

    // When set, back press returns to the first tab instead of leaving the screen
    public boolean needsTabReset = true;
    /**
     * Holds the listener's own numbering: 0 Visiting Card, 1 Profile, 2 My Design, 3 Collection, 4
     * Recent. This differs from tab positions, so getTabAt(currentTabIndex) names the current tab
     * only for 0.
     */
    public int currentTabIndex = 0;

    public void selectFirstTab() {
        // Selecting position 0 runs onTabSelected. That sets needsTabReset back to true, and the
        // Visiting Card branch then clears it unless currentTabIndex is already 0.
        needsTabReset = false;
        binding.tabLayout.setSelected(true);
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
    }

    /**
     * Hides all five containers before showing one, so only one tab's fragment is visible while
     * the others stay attached in hidden containers.
     */
    public void showOnlyLayout(FrameLayout layout) {
        binding.posterContainer.setVisibility(View.GONE);
        binding.bannerContainer.setVisibility(View.GONE);
        binding.contentContainer.setVisibility(View.GONE);
        binding.tabContainer.setVisibility(View.GONE);
        binding.footerContainer.setVisibility(View.GONE);

        layout.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // Example: on Collection, a back press clears the flag and selects Visiting Card. That
        // branch sets currentTabIndex to 0 and leaves the flag false, so the next back press
        // reaches the checks below.
        if (needsTabReset) {
            needsTabReset = false;
            selectFirstTab();
        }else if(AppUtils.getPreference(PosterActivity.this, "isShowFirstTime").equalsIgnoreCase("")){
            AppUtils.clearPreference(PosterActivity.this, "isShowFirstTime");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = PosterBinding.inflateLayout(getLayoutInflater());
        setContentView(binding.getRoot());

        // mainData is parsed from the stored main_data JSON and is read below for the what's-new
        // content.
        mainData = new JsonParser().fromJson(AppUtils.getPreference(this, "main_data"), AppConfig.class);
        AppUtils.savePreference(this, "newly_purchase", "0");


        binding.moreButton.setOnClickListener(this::openSettings);

        // The button is hidden by default and shown only when is_show_purchase is 1 and no
        // purchase is recorded. Its click listener is set either way.
        binding.searchButton.setVisibility(View.GONE);
        if (AppUtils.getStoredString(this, "is_show_purchase").equalsIgnoreCase("1") && !AppUtils.isPurchased(this)) {
            binding.searchButton.setVisibility(View.VISIBLE);
        }
        binding.searchButton.setOnClickListener(this::openPurchase);

        // setupTabs reads binding, so it must run after the binding is inflated and set as
        // content.
        setupTabs();

        // isUpdate is reset to 0 before what's new is shown, so that dialog appears once per
        // update. The draft dialog is offered only on launches without it, and only when
        // poster_draft is non-empty.
        if (AppUtils.getPreferenceWithDefault(this, "isUpdate", "0").equalsIgnoreCase("1")) {
            AppUtils.updatePreference(this, "isUpdate", "0");
            AppUtils.showWhatsNew(this, mainData.getWhats_new());
        } else {
            if (!AppUtils.getStoredStringOrDefault(this, "poster_draft", "").equalsIgnoreCase("")) {
                AppUtils.showDraftDialog(this);
            }
        }

        if (AppUtils.getStoredStringOrDefault(this, "is_show_help_center", "0").equals("1")) {
            // backButton acts as the help-center entry, showing a Glide-loaded raw help resource
            // tinted with colorPrimary.
            binding.backButton.setVisibility(View.VISIBLE);

            com.bumptech.glide.Glide.with(this).load(R.raw.help_gif).into(binding.backButton);
            binding.backButton.setColorFilter(ColorUtils.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            binding.backButton.setOnClickListener(this::openHelpCenter);

            // help_show defaults to 1, so the help dialog appears on the first launch with the
            // help center enabled. It is then saved as 0, which skips the dialog afterwards.
            if (AppUtils.getPreferenceWithDefault(this, "help_show", "1").equalsIgnoreCase("1")) {
                AppUtils.savePreference(this, "help_show", "0");
                AppUtils.showHelpDialog(this);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After normal teardown, this requests finalization and garbage collection, which the
        // runtime may treat only as hints.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
}
