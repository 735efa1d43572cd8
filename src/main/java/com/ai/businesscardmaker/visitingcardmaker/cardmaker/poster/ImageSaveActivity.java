/*
 * Shows a poster after it is saved and offers sharing and rating the app. onCreate reads the
 * "myposterId" int extra (0 by default) and loads that poster from CardDatabase; premium users get
 * no native ad panel. A poster with bg_option_sample JSON shows one or two backgrounds in a pager,
 * and any other poster shows its sample image through Glide. imageUri is made through the app's
 * FileProvider from the saved file path, and shareImage sends that file, or the background images
 * when no Uri was made. The "isSaveAlert" preference limits the save alert to the first two visits
 * that are not re-edits.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.adapter.AdPagerAdapter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.database.CardDatabase;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivityImagsaveBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.LayoutNativebannerBinding;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.model.CardSample;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class ImageSaveActivity extends AppCompatActivity {
    public ActivityImagsaveBinding binding;
    public CardSample poster;
    public int posterId;
    /**
     * Stays null when there is no usable saved file; shareImage then falls back to the background
     * images.
     */
    public Uri imageUri;
    public boolean isReedit=false;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityImagsaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        posterId = getIntent().getIntExtra("myposterId", 0);
        poster = new CardDatabase(this).getPosterById(this.posterId);
        isReedit=getIntent().getBooleanExtra("isreedit",false);
        if (AppUtils.isPremiumUser(this)) {
            binding.adBanner.leftLayout.setVisibility(View.GONE);
        } else {
            LayoutNativebannerBinding layoutNativebannerBinding = binding.adBanner;
            AdsManager.loadNativeAd(this, layoutNativebannerBinding.adTemplate, layoutNativebannerBinding.rightLayout);
        }
        try {
            // A missing poster shows a toast and goes back; the save-alert check below still runs.
            if (poster == null) {
                Toast.makeText(getApplicationContext(), "Something won't wrong 11111", Toast.LENGTH_LONG).show();
                onBackPressed();
            } else {
                if (!poster.getBg_option_sample().isEmpty()) {
                    // The card view gets the poster's width-to-height ratio, so the pager keeps
                    // the poster's shape.
                    float width = poster.getWidth() / poster.getHeight();
                    binding.cardView.setCollageViewRatio(width);
                    ArrayList<String> arrayList = new ArrayList<>();
                    JSONObject jSONObject = new JSONObject(poster.getBg_option_sample());
                    arrayList.add(jSONObject.getString("bg_option_1"));
                    // A color_option of 1 adds the second background as a second page and links
                    // the page indicator; otherwise there is a single page.
                    if (poster.getColor_option() == 1) {
                        arrayList.add(jSONObject.getString("bg_option_2"));
                    }
                    AdPagerAdapter adPagerAdapter = new AdPagerAdapter(arrayList);
                    binding.viewPager.setAdapter(adPagerAdapter);
                    if (poster.getColor_option() == 1) {
                        binding.pageIndicator.setViewPager(binding.viewPager);
                    }
                    // In the pager case, a Uri is made only for an existing file whose path
                    // contains ".pdf"; the sample-image case below accepts any existing file.
                    if (poster.getImagepath() != null && !poster.getImagepath().isEmpty() && new File(poster.getImagepath()).exists() && poster.getImagepath().contains(".pdf")) {
                        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(poster.getImagepath()));
                    }
                } else {
                    binding.pageIndicator.setVisibility(View.GONE);
                    binding.viewPager.setVisibility(View.GONE);
                    binding.previewImage.setVisibility(View.VISIBLE);
                    Glide.with(binding.previewImage).load(poster.getSample_image()).into(binding.previewImage);
                    if (poster.getImagepath() != null && !poster.getImagepath().isEmpty() && new File(poster.getImagepath()).exists()) {
                        imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(poster.getImagepath()));
                    }
                }
                // The title stays hidden unless the saved file exists, and then it shows the
                // file's path.
                binding.titleText.setVisibility(View.GONE);
                if (poster.getImagepath() != null && !poster.getImagepath().isEmpty() && new File(poster.getImagepath()).exists()) {
                    binding.titleText.setText(poster.getImagepath());
                    binding.titleText.setVisibility(View.VISIBLE);
                }
            }
            // The preference steps from empty to "1" to "2", with the alert shown on each step.
            // With "2" it is no longer shown, and re-edits neither show it nor advance the value.
            if (!isReedit && AppUtils.getStringPrefOrDefault(this, "isSaveAlert", "").equalsIgnoreCase("")) {
                AppUtils.setStringPref(this, "isSaveAlert", "1");
                AppUtils.showSaveAlert(this, "");
            } else if (!isReedit && AppUtils.getStringPrefOrDefault(this, "isSaveAlert", "").equalsIgnoreCase("1")) {
                AppUtils.setStringPref(this, "isSaveAlert", "2");
                AppUtils.showSaveAlert(this, "");
            }
        } catch (Exception e) {
            // Errors such as malformed bg_option_sample JSON end in a toast; the button listeners
            // below are still attached.
            ErrorReporter.logException(e);
            Toast.makeText(getApplicationContext(), "Something won't wrong 2222", Toast.LENGTH_LONG).show();
        }
        binding.backButton.setOnClickListener(view -> {
            onBackClicked(view);
        });
        binding.shareButton.setOnClickListener(view -> {
            onShareClicked(view);
        });
        binding.rateButton.setOnClickListener(view -> {
            onRateClicked(view);
        });
    }

    public void shareImage() {
        Intent createChooser;
        try {
            if (imageUri != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free");
                if (imageUri.getPath().contains(".pdf")) {
                    intent.setType("application/pdf");
                }
                intent.putExtra("android.intent.extra.STREAM", imageUri);
                createChooser = Intent.createChooser(intent, "Share");
            } else {
                // With no saved file, the background images (the second only when present) are put
                // into the media store and shared together.
                JSONObject jSONObject = new JSONObject(poster.getBg_option_sample());
                ArrayList<Uri> arrayList = new ArrayList<>();
                // The bg_option_1 value is decoded as a local file path, and the image is added to
                // the media store to get a shareable Uri.
                Bitmap firstBitmap = BitmapFactory.decodeFile(jSONObject.getString("bg_option_1"));
                String insertImage = MediaStore.Images.Media.insertImage(getContentResolver(), firstBitmap, "Title", (String) null);
                // If the media store returns no Uri for the first image, nothing is shared.
                if (insertImage == null) {
                    return;
                }
                Uri parse = Uri.parse(insertImage);
                arrayList.add(parse);
                // The second background is added only when the JSON has a bg_option_2 key.
                if (jSONObject.has("bg_option_2")) {
                    Bitmap secondBitmap = BitmapFactory.decodeFile(jSONObject.getString("bg_option_2"));
                    Uri secondUri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), secondBitmap, "Title2", (String) null));
                    arrayList.add(secondUri);
                }
                // SEND_MULTIPLE carries the one or two media-store Uris as a list in EXTRA_STREAM.
                Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                intent2.setType("image/png");
                intent2.putExtra("android.intent.extra.TEXT", getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free");
                intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                createChooser = Intent.createChooser(intent2, "Share");
            }
            startActivity(createChooser);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            e.printStackTrace();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onShareClicked(View view) {
        shareImage();
    }

    private void onRateClicked(View view) {
        try {
            // The market: link is sent only to the Play Store app. If starting it throws, the
            // catch opens the same store page as a web URL.
            Uri parse = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.setPackage("com.android.vending");
            startActivity(intent);
        } catch (Exception e) {
            ErrorReporter.logException(e);
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
