package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.m;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.SearchBinding3;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.SearchFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;

/**
 * Hosts a SearchFragment in R.id.framelayout, seeded with the "text" extra, plus a banner ad and a
 * back button.
 */
public class SearchActivity extends AppCompatActivity {

    public SearchBinding3 binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdsManager.loadBannerAd(this, binding.adBanner.adContainer, binding.adBanner.adLayout, binding.adBanner.adPlaceholder);

        // Null when the launching intent has no "text" extra; it is passed on to SearchFragment
        // unchanged.
        String text = getIntent().getStringExtra("text");

        binding.btnBack.setOnClickListener(this::onCloseClick);
        m transaction = X().r();
        transaction.C(R.id.framelayout, new SearchFragment(text));
        transaction.q();
    }

    /**
     * Closes the activity; used by the back button.
     */
    private void onCloseClick(View v) {
        finish();
    }
}
