/*
 * Hosts CustomSizeFragment in the framelayout container below a banner ad, with a back button that
 * closes the screen.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityCustomsizeBinding;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CustomSizeFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;

public class CustomSizeActivity extends AppCompatActivity {
    public ActivityCustomsizeBinding binding;
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityCustomsizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AdManager.getInstance().preloadAds();
        AdBannerBinding adBannerBinding = binding.includedLayout;
        AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        FragmentTransaction r = getSupportFragmentManager().beginTransaction();
        // onCreate runs again after the activity is recreated, and replace swaps any restored
        // fragment for a new one instead of stacking a second one on top.
        r.replace(R.id.framelayout, new CustomSizeFragment());
        r.commit();
        binding.imgBack.setOnClickListener(v -> onBackClick(v));
    }
}
