/*
 * Settings screen that wires each row of the settings layout to a handler opening another screen,
 * a share sheet, an email draft, a web page or the store listing. onCreate sets the version label,
 * attaches every listener and decides visibility. The purchase row is hidden unless the
 * is_show_purchase preference is "1" and the user is not premium. More apps is hidden for premium
 * users, and the help row is shown only when its preference is "1". The rating bar sends high
 * ratings to rateApp and the rest to AppUtils.handleLowRating.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.setting;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.Nullable;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.content.ColorUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.databinding.ActivitySettingBinding;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.bumptech.glide.Glide;
import com.welrovo.InPurchaseActivity;

public class SettingActivity extends AppCompatActivity {
    public ActivitySettingBinding binding;

    /**
     * The listener's arguments are ignored and the bar's current rating is read instead. The test
     * is strictly greater than 3, so 4.0 goes to the store while 3.0 goes to the low-rating
     * handler.
     */
    private void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        if (binding.ratingBar.getRating() > 3.0f) {
            rateApp();
        } else {
            AppUtils.handleLowRating(this);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openHowToUse(View view) {
        startActivity(new Intent(getApplicationContext(), HowToUseActivity.class));
    }

    private void openHelpCenter(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    private void openHelpCenterFromImage(View view) {
        startActivity(new Intent(getApplicationContext(), HelpCenterActivity.class));
    }

    /**
     * Builds an email intent with a fixed recipient and a subject that combines the app name,
     * version, device model and SDK level in parentheses. message/rfc822 asks for mail-capable
     * handlers, and the package is pinned to one mail app before the chooser is shown.
     */
    private void sendSupportEmail(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
        intent.putExtra("android.intent.extra.SUBJECT", "" + getString(R.string.app_name) + " Customer Support v" + "1.2" + "- Ref: " + Build.MODEL + "(" + Build.VERSION.SDK_INT + ")");
        intent.setType("message/rfc822");
        try {
            intent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(intent, "Sent email"));
        } catch (Exception unused) {
            startActivity(Intent.createChooser(intent, "Sent email"));
        }
    }

    private void openFeedback(View view) {
        startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));
    }

    private void openDraft(View view) {
        startActivity(new Intent(getApplicationContext(), DraftActivity.class));
    }

    private void openPurchase(View view) {
        startActivity(new Intent(getApplicationContext(), InPurchaseActivity.class));
    }

    /**
     * Shares plain text made of the share_text string, a store link built from this app's package
     * name and a closing line, each on its own line.
     */
    private void shareApp(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
        intent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.share_text) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\nTry now for free");
        startActivity(Intent.createChooser(intent, "Share App"));
    }

    private void openMoreApps(View view) {
        startActivity(new Intent(getApplicationContext(), MoreAppsActivity.class));
    }

    private void openPolicy(View view) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.site.example/policy")));
    }

    private void openMyCollection(View view) {
        startActivity(new Intent(getApplicationContext(), MyCollectionActivity.class));
    }

    @Override 
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.versionText.setText("Version 1.2");
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, f, z) -> onRatingChanged(ratingBar, f, z));
        binding.imgBack.setOnClickListener(view -> onBackClick(view));
        // The about-us row opens the support email, not a separate about screen.
        binding.aboutUsLayout.setOnClickListener(view -> sendSupportEmail(view));
        binding.feedbackLayout.setOnClickListener(view -> openFeedback(view));
        binding.draftLayout.setOnClickListener(view -> openDraft(view));
        // The row is hidden first, then shown only when both conditions hold, so any preference
        // value other than 1 (case ignored) keeps it hidden.
        binding.purchaseLayout.setVisibility(View.GONE);
        if (AppUtils.getPreference(this, "is_show_purchase").equalsIgnoreCase("1") && !AppUtils.isPremiumUser(this)) {
            binding.purchaseLayout.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isPremiumUser(this)) {
            binding.moreAppsLayout.setVisibility(View.GONE);
        }
        binding.purchaseLayout.setOnClickListener(view -> openPurchase(view));
        binding.shareLayout.setOnClickListener(view -> shareApp(view));
        binding.moreAppsLayout.setOnClickListener(view -> openMoreApps(view));
        binding.privacyLayout.setOnClickListener(view -> openPolicy(view));
        binding.collectionLayout.setOnClickListener(view -> openMyCollection(view));
        binding.videoLayout.setOnClickListener(view -> openHowToUse(view));
        // Both flags default to "0" when absent, so the help row is shown only when its stored
        // value is exactly "1" (case counts). The video row likewise stays as the layout left it
        // unless its stored value is exactly "1".
        String showHelpCenter = AppUtils.getPreferenceOrDefault(this, "is_show_help_center", "0");
        String showVideoTutorial = AppUtils.getPreferenceOrDefault(this, "is_show_video_tutorial", "0");
        if (showHelpCenter.equals("1")) {
            binding.helpLayout.setVisibility(View.VISIBLE);
            binding.imgHelpMenu.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.raw.help_gif).into(binding.imgHelpMenu);
            // Tints the menu icon's GIF frames white with SRC_IN, which keeps the image's alpha
            // shape but replaces its colors.
            binding.imgHelpMenu.setColorFilter(ColorUtils.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
            Glide.with(this).load(R.raw.help_gif).into(binding.imgHelp);
        }
        if (showVideoTutorial.equals("1")) {
            binding.videoLayout.setVisibility(View.VISIBLE);
        }
        binding.helpLayout.setOnClickListener(view -> openHelpCenter(view));
        binding.imgHelpMenu.setOnClickListener(view -> openHelpCenterFromImage(view));
    }

    /**
     * First tries the store app directly through a market URI restricted to its package. If
     * starting that intent throws, the error is logged and the HTTPS store page is opened with any
     * app that handles it.
     */
    public void rateApp() {
        try {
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
