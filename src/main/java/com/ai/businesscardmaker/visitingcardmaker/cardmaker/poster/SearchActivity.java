/*
 * Hosts a search screen. It inflates the layout through view binding, loads a banner ad into the
 * header, and puts a SearchFragment built from the "text" intent extra into the framelayout
 * container; the close icon finishes the activity.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.SearchBinding3;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.fragments.SearchFragment;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;

public class SearchActivity extends AppCompatActivity {

    public SearchBinding3 binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdsManager.loadBannerAd(this, binding.includeHeader.rootLayout, binding.includeHeader.shimmerText, binding.includeHeader.containerLayout);

        // Null when the launching intent carries no "text" extra; the value goes to the fragment
        // unchanged.
        String text = getIntent().getStringExtra("text");

        binding.imageView.setOnClickListener(this::onCloseClick);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment already sits in the container before adding the new
        // one.
        transaction.replace(R.id.framelayout, new SearchFragment(text));
        transaction.commit();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
