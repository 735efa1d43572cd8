/*
 * onCreate shows the sample's preview and calls loadTemplate, and the server's answer in
 * onJsonItem becomes the template. downloadPictures then gathers every picture through add into
 * two parallel lists, one of URLs and one of target folders, and openEditor runs once the
 * downloader reports back. sample and template are shared between these steps, and template is set
 * before downloadPictures reads it. A failure before the downloads start shows the retry layout,
 * whose button calls loadTemplate again.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.PosterEditViewBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.editor.PosterEditActivity;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.json.JsonParser;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardTemplate;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.LayerItem;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ImageDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.JsonItemCallback;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.StaticConfigClient;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The template that a list opened (its sample in the "template" setting): its preview while the
 * template's pages and layers are fetched and their pictures downloaded into the folders the
 * editor's pages read (".Images", ".Stickers"); then the template editor opens it from the
 * "poster" setting, and the home's Recent tab lists it (one row a template, its sample and its
 * details). A failed fetch shows the retry layout.
 */
public class PosterEditViewActivity extends AppCompatActivity implements JsonItemCallback {
    public static final String TEMPLATE_DATA = "getTemplateData";
    public PosterEditViewBinding binding;
    public CardSample sample;
    public CardTemplate template;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = PosterEditViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The list screens leave the chosen sample as JSON in the template setting; its id and its
        // sample image drive the rest.
        sample = new JsonParser().fromJson(AppUtils.getPreference(this, "template"), CardSample.class);
        binding.backImage.setOnClickListener(view -> finish());
        binding.topLayout.button.setOnClickListener(view -> loadTemplate());
        Glide.with(this).load(AppUtils.getImageBaseUrl(this) + sample.getSample_image()).into(binding.previewImage);
        loadTemplate();
    }

    public void loadTemplate() {
        binding.topLayout.errorLayout.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        // The server identifies the template by the sample's id.
        params.put("poster_id", sample.getId());
        StaticConfigClient.loadConfig(this, this, TEMPLATE_DATA, params, 1);
    }

    @Override
    public void onJsonItem(JSONObject json, int requestCode) {
        try {
            // downloadPictures runs inside the try, so an exception while gathering URLs also ends
            // at the retry layout.
            if (json != null && json.getInt("status") == 1) {
                template = new JsonParser().fromJson(json.getJSONObject("data").toString(), CardTemplate.class);
                downloadPictures();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a bad status, a missing answer or any exception.
        binding.loadingProgress.setVisibility(View.GONE);
        binding.topLayout.errorLayout.setVisibility(View.VISIBLE);
    }

    /** Each picture a page shows, named as the pages look it up; already downloaded ones are kept. */
    public void downloadPictures() {
        // Kept as parallel lists: add always appends to both, so the URL at index i is saved to
        // the folder at index i.
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> folders = new ArrayList<>();
        String images = AppUtils.getFolderPath(this, ".Images");
        add(urls, folders, template.getBackgroundInfo().getBackgroundImage(), images);
        add(urls, folders, template.getFrameJson() == null ? null : template.getFrameJson().getFrameImage(), images);
        // Each of these two fields is a JSON object whose every value is a picture path. A field
        // that isn't valid JSON is skipped, and the rest still download.
        for (String options : new String[] {template.getBg_optionImage(), template.getFrame_option_img()}) {
            if (options != null) {
                try {
                    JSONObject json = new JSONObject(options);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        add(urls, folders, json.getString(keys.next()), images);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Sticker layers go to .Stickers and everything else to .Images.
        for (LayerItem layer : template.getStickerInfo()) {
            add(urls, folders, layer.getStickerImage(), AppUtils.getFolderPath(this, ".Stickers"));
        }
        // With nothing to fetch, the editor opens at once instead of waiting on the downloader.
        if (urls.isEmpty()) {
            openEditor();
        } else {
            ImageDownloader.downloadImages(this, path -> openEditor(), urls, folders);
        }
    }

    public void add(ArrayList<String> urls, ArrayList<String> folders, String url, String folder) {
        // Null and empty paths are skipped. A relative path gets the image base URL in front, so
        // bg/a.png becomes the base URL followed by bg/a.png. http and https URLs are kept as they
        // are.
        if (url != null && !url.isEmpty()) {
            urls.add(URLUtil.isNetworkUrl(url) ? url : AppUtils.getImageBaseUrl(this) + url);
            folders.add(folder);
        }
    }

    public void openEditor() {
        String templateJson = new JsonParser().toJson(template);
        // The editor reads the template from this setting, so it is written before the editor
        // starts.
        AppUtils.putPreference(this, "poster", templateJson);
        CardDatabase database = new CardDatabase(this);
        // Deleting first leaves one Recent row per template id, however often the template is
        // opened.
        database.deleteRecent(template.getId());
        database.insertRecent(templateJson, new JsonParser().toJson(sample), template.getId());
        Intent intent = new Intent(this, PosterEditActivity.class);
        intent.putExtra("isposter", true);
        intent.putExtra("posterId", template.getId());
        startActivity(intent);
        // Finishing keeps this loading screen out of the back stack.
        finish();
    }
}
