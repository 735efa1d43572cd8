/*
 * Hosts a CollectionFragment inside the shared draft layout, titled Collection, with a back button
 * that finishes the activity. A banner ad is loaded below it only for non-premium users who have
 * at least one liked card in CardDatabase.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.AdBannerBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.DraftBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.CollectionFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

public class MyCollectionActivity extends AppCompatActivity {
    public DraftBinding binding;

    private void onBackClick(View view) {
        finish();
    }
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DraftBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(view -> onBackClick(view));
        binding.txtTitle.setText("Collection");
        // replace swaps out any fragment already in the framelayout container. The transaction
        // adds no back stack entry, so Back leaves the activity instead of popping the fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, new CollectionFragment());
        transaction.commit();
        CardDatabase cardDatabase = new CardDatabase(this);
        // For example, a premium user, or anyone with zero likes, gets the banner container
        // hidden. A free user with one or more likes gets the container filled by AdsManager.
        if (AppUtils.isPremiumUser(this) || cardDatabase.getLikes().size() <= 0) {
            binding.adBanner.containerLayout.setVisibility(View.GONE);
        } else {
            AdBannerBinding adBannerBinding = binding.adBanner;
            AdsManager.loadBannerAd(this, adBannerBinding.rootLayout, adBannerBinding.shimmerText, adBannerBinding.containerLayout);
        }
    }
}
