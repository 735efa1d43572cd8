/*
 * Runs the startup sequence: onCreate asks for the config, and onJsonItem stores it through
 * storeConfig, then starts the font downloads and the filter store. taskDone counts these down
 * until openNext leaves the splash. pending is the counter they share, and it must be set before
 * any task can report back. After a failure the start button runs loadConfig again.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.SplashBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.downloadlistener.DownloadCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor2.EffectDBManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.error.DownloadResult;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.AppConfig;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.FontItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.v6.FilterLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The splash: loads the app's config from the content server and keeps what the home screen and
 * its tabs read ("main_data", "poster_category" and the app_config flags under their own names),
 * downloads the fonts of its fontlist that the app lacks and stores the photo editor's filters
 * once, then opens the home screen. Opened from a notification with "name" and "categoryId", it
 * opens that category instead. A failed load shows the retry row.
 */
public class LaunchActivity extends AppCompatActivity implements JsonItemCallback {
    /**
     * Request key passed to StaticConfigClient for the app config; the text art screen sends the
     * same key.
     */
    public static final String CONFIG = "jUp+hrkJOy9U4uBcrihyWHJgbFoigPmj9ZwQ0r8/eGA=";
    /** The version this build reports to the server; a change since the last start is an update. */
    public static final String VERSION = "1.2";
    /** The screens opened next; named, not linked, while the home screen's cycle is out of the build. */
    public static final String HOME = PosterActivity.class.getName();
    public static final String CATEGORY = CategoryPosterActivity.class.getName();
    public SplashBinding binding;
    /** The font downloads and the filter store still running; the next screen opens when none is. */
    public int pending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set on FilterLoader before loadAllFilters can run in onJsonItem.
        FilterLoader.selectedPath = AppUtils.getFolderPath(this, ".effects");
        binding.startButton.setOnClickListener(view -> loadConfig());
        loadConfig();
    }

    public void loadConfig() {
        // Hides the retry row and shows progress, so a retry from the start button looks like the
        // first load.
        binding.loadingLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // This activity is the callback, so the answer comes back through onJsonItem.
        StaticConfigClient.loadConfig(this, this, CONFIG, null, 1);
    }

    @Override
    public void onJsonItem(JSONObject config, int code) {
        try {
            // A null answer or any status other than 1 is treated like a parse error, so every
            // failure takes the same path to the retry row.
            if (config == null || config.getInt("status") != 1) {
                throw new IllegalStateException("no config");
            }
            // An app_config that isn't JSON makes storeConfig throw, which also ends at the retry
            // row.
            storeConfig(config);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            binding.progressBar.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Starts at 1 for the filter step, so the counter cannot reach zero while fonts are still
        // being queued. Example: with two fonts missing and the filters already stored, pending
        // goes 1, then 3, then 2 after the else branch. Each finished font lowers it, and the
        // second one to finish reaches 0 and opens the next screen.
        pending = 1;
        downloadFonts(config);
        // Filters go into the effect database only while it is empty, and saveEffects is handed
        // taskDone as its callback.
        if (EffectDBManager.getInstance().countEffects() == 0) {
            EffectDBManager.getInstance().saveEffects(FilterLoader.loadAllFilters(getAssets()), this::taskDone);
        } else {
            // There is nothing to store, so the filter step ends at once.
            taskDone();
        }
    }

    /**
     * Downloads each font of the config's fontlist that isn't there yet, with the app's
     * downloader, to its font_file path under the font folder, where the editors list fonts and
     * templates' texts name them. A failed download leaves the font out until the next start.
     */
    public void downloadFonts(JSONObject config) {
        // The whole config is parsed again as AppConfig to reach its fontlist; a missing list
        // counts as empty.
        List<FontItem> fonts = new JsonParser().fromJson(config.toString(), AppConfig.class).getFontlist();
        for (FontItem font : fonts == null ? new ArrayList<FontItem>() : fonts) {
            // The local path is the font directory plus font_file, and the same font_file is added
            // to the image base URL for the download, so the two stay in step.
            File file = new File(AppUtils.getFontDirectory(this, ""), font.getFont_file());
            if (!file.exists()) {
                // Counted before the download starts, so a quick callback cannot bring pending to
                // 0 early.
                pending++;
                FileDownloader.download(AppUtils.getImageBaseUrl(this) + font.getFont_file(), file.getParent(), file.getName())
                        .start(new DownloadCallback() {
                            // Success and failure both call taskDone, so a font that fails never
                            // holds the splash open.
                            @Override
                            public void onDownloadComplete() {
                                taskDone();
                            }

                            @Override
                            public void onResult(DownloadResult result) {
                                taskDone();
                            }
                        });
            }
        }
    }

    public void taskDone() {
        // Pre-decrement: the call that brings the count to 0 opens the next screen.
        if (--pending == 0) {
            openNext();
        }
    }

    public void storeConfig(JSONObject config) throws Exception {
        // The whole answer is kept under main_data for the screens that read the full config.
        AppUtils.saveString(this, "main_data", config.toString());
        JSONArray categories = config.optJSONArray("poster_category");
        // A missing category list is stored as an empty JSON array, so readers can always parse
        // it.
        AppUtils.saveString(this, "poster_category", categories == null ? "[]" : categories.toString());
        // optString gives the nested object's JSON text, which is parsed again; a missing
        // app_config gives an empty object and no flags.
        JSONObject flags = new JSONObject(config.optString("app_config", "{}"));
        for (Iterator<String> keys = flags.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Each flag is stored as text under its own key: a nested value as its JSON text, a
            // number as its digits.
            AppUtils.saveString(this, key, flags.get(key).toString());
        }
        String last = AppUtils.getPreference(this, "app_version");
        // An empty stored version, as before the first save, is not an update. Example: a stored
        // 1.1 with VERSION 1.2 sets isUpdate to 1, while a stored 1.2 leaves it as it was.
        if (!last.isEmpty() && !last.equals(VERSION)) {
            AppUtils.saveString(this, "isUpdate", "1");
        }
        // Saved after the comparison, so the next start compares against this build.
        AppUtils.saveString(this, "app_version", VERSION);
    }

    /** The home screen, or the notification's category, whose back leads to the home screen. */
    public void openNext() {
        Intent intent = new Intent();
        String name = getIntent().getStringExtra("name");
        String categoryId = getIntent().getStringExtra("categoryId");
        // Both extras are needed; a notification that carries only one of them opens the home
        // screen.
        if (name != null && categoryId != null) {
            intent.setClassName(this, CATEGORY);
            intent.putExtra("name", name);
            intent.putExtra("categoryId", categoryId);
            // Marks the category screen as opened from a notification.
            intent.putExtra("is_notification", true);
        } else {
            intent.setClassName(this, HOME);
        }
        startActivity(intent);
        // Finishing keeps the splash out of the back stack.
        finish();
    }
}
