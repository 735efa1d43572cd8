/*
 * Reads the video list from assets once in onCreate and hands the parsed items to
 * TutorialVideoAdapter in a vertical list; the back image closes the screen.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.TutorialVideoAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.HowToUseBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.BannerResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Lists the how-to videos of the app's video list (assets/how_to_use.json, shaped as
 * BannerResponse); a row opens its video.
 */
public class HowToUseActivity extends AppCompatActivity {
    public HowToUseBinding binding;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = HowToUseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imageView.setOnClickListener(view -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TutorialVideoAdapter(loadVideos()));
    }

    public List<BannerResponse.BannerItem> loadVideos() {
        // try-with-resources closes the asset stream on both paths.
        try (InputStream in = getAssets().open("how_to_use.json")) {
            // The \A delimiter matches only at the start of the input, so next() returns the whole
            // file as one string.
            return new JsonParser().fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), BannerResponse.class).getData();
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unreadable asset gives an empty list, so the screen shows no rows
            // instead of failing.
            return new ArrayList<>();
        }
    }
}
