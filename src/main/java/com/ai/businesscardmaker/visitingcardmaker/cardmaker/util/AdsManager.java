/*
 * Loads and shows Google Mobile Ads formats (interstitial, rewarded, rewarded interstitial,
 * app-open, banner and native), keeping each loaded full-screen ad in a static field shared across
 * screens. Ad unit IDs are looked up through AppUtils.getStringValue under the static key strings,
 * in most cases with a string resource as the default. Full-screen flows report back through an
 * AdCompletionListener or BooleanCallback on success, on failure and for ad-free users, so the
 * calling screen can move on. Rewarded content tries a RewardedAd first and falls back to a
 * RewardedInterstitialAd; both reset and then read the shared rewardEarned flag.
 * ProgressDialogUtil shows a dialog while an ad loads, and it is dismissed before the ad is shown
 * or when loading fails.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ads.TemplateView;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.R;
import androidx.annotation.NonNull;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.template.NativeTemplateStyle;
import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class AdsManager {
    /**
     * Keys passed to AppUtils.getStringValue to look up each format's ad unit ID.
     */
    public static String bannerAdKey = "banner_ads";
    public static String bannerAdKey2 = "banner_ads2";
    public static String fullAdKey = "full_ads";
    public static String fullAdKey2 = "full_ads2";
    public static String nativeAdKey = "native_ads";
    public static String rewardAdKey = "rewards_ads";
    public static String appOpenAdKey = "appopen_ads";
    public static String rewardedInterstitialKey = "full_rewards";
    public static String logTag = "Ad Load";
    /**
     * Most recently loaded full-screen ads, shared by all screens; the interstitial and rewarded
     * ones are cleared after dismissal or a failed show, so a used ad object is not shown again.
     */
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static AppOpenAd appOpenAd;
    /**
     * Reset to false at the start of each rewarded show and raised by the reward listeners; its
     * value at dismissal tells the BooleanCallback whether the user earned the reward.
     */
    public static boolean rewardEarned;

    /**
     * Nothing to prepare at start-up: each kind of ad is loaded when a screen asks for it.
     */
    public static void init(Context context) {
    }

    /**
     * Shows the cached interstitial when the user is not ad-free and one is stored, otherwise
     * completes at once; in the first case the listener fires only when the ad is dismissed or
     * fails to show.
     */
    public static void showInterstitialAd(Activity activity, AdCompletionListener listener) {
        // Closes any loading dialog left by showInterstitialOrLoad, so it is not left on screen
        // around the ad.
        if (ProgressDialogUtil.isProgressShowing()) {
            ProgressDialogUtil.dismissProgress();
        }

        if (!AppUtils.isAdFree(activity) && interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // The ad object is single-use, so the reference is dropped and
                    // showInterstitialOrLoad will load a new one next time.
                    interstitialAd = null;
                    listener.onComplete();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    interstitialAd = null;
                    listener.onComplete();
                }
            });
            // Showing is asynchronous; the listener is called later, from the callback set above.
            interstitialAd.show(activity);
        } else {
            listener.onComplete();
        }
    }

    /**
     * Computes an anchored adaptive banner size from the full display width in dp; for example
     * 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole physical display, including system decoration areas,
        // rather than the app window.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        // The height of the returned size depends on this width and the orientation; loadBannerAd
        // sizes its shimmer placeholder from it.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }


    /**
     * Swaps the loading placeholder for the template view and binds the native ad with a default
     * style.
     */
    public static void populateNativeAd(LinearLayout adLoading, TemplateView templateView, NativeAd nativeAd) {
        adLoading.setVisibility(View.GONE);
        templateView.setVisibility(View.VISIBLE);
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
        templateView.setStyles(styles);
        templateView.setNativeAd(nativeAd);
    }

    /**
     * Reward listeners for the two rewarded formats; both only raise rewardEarned, which the
     * dismissal callbacks read and report.
     */
    public static void onRewardInterstitialEarned(RewardItem rewardItem) {
        rewardEarned = true;
    }

    public static void onRewardVideoEarned(RewardItem reward) {
        rewardEarned = true;
    }

    /**
     * Loads an app-open ad into appOpenAd for showAppOpenAd to use, passing 1 to the callback on
     * success, and -1 on a load failure or when the user is ad-free.
     */
    public static void loadAppOpenAd(Activity activity, IntCallback callback) {
        if (!AppUtils.isAdFree(activity)) {
            AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(appOpenAd);
                    appOpenAd = ad;
                    callback.accept(1);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    appOpenAd = null;
                    callback.accept(-1);
                }
            };
            AdRequest request = new AdRequest.Builder().build();
            // The unit ID is the value stored under appOpenAdKey, with the appOpenAd string
            // resource as the default.
            AppOpenAd.load(activity, AppUtils.getStringValue(activity, appOpenAdKey, activity.getString(R.string.appOpenAd)), request, loadCallback);
        } else {
            appOpenAd = null;
            callback.accept(-1);
        }
    }

    /**
     * Shows the cached interstitial or, if none is cached, loads one first behind a progress
     * dialog; ad-free users and load failures go straight to the listener.
     */
    public static void showInterstitialOrLoad(Activity activity, AdCompletionListener listener) {
        if (AppUtils.isAdFree(activity)) {
            listener.onComplete();
            return;
        }
        // The dialog is not cancelable, so each path below ends by dismissing it:
        // showInterstitialAd does so on entry, and the failure branch does so itself.
        ProgressDialogUtil.showProgress(activity, "Showing Ad...", false);

        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(activity, AppUtils.getStringValue(activity, fullAdKey, activity.getString(R.string.full_ads)), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                    // showInterstitialAd dismisses the progress dialog before it shows the ad.
                    showInterstitialAd(activity, listener);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    Log.i(logTag, error.getMessage());
                    // This branch has to close the dialog itself, because showInterstitialAd,
                    // which normally closes it, is not reached on failure.
                    if (ProgressDialogUtil.isProgressShowing()) {
                        ProgressDialogUtil.dismissProgress();
                    }
                    interstitialAd = null;
                    listener.onComplete();
                }
            });
        } else {
            showInterstitialAd(activity, listener);
        }
    }

    /**
     * Fallback used by loadRewardedAd: loads a rewarded interstitial and shows it as soon as it
     * loads, or passes false to the callback when loading fails.
     */
    public static void loadRewardedInterstitialAd(Activity activity, BooleanCallback callback) {

                RewardedInterstitialAd.load(activity,AppUtils.getStringValue(activity, AdsManager.rewardedInterstitialKey,""),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        rewardedInterstitialAd = ad;
                        if (ProgressDialogUtil.isProgressShowing()) {
                            ProgressDialogUtil.dismissProgress();
                        }
                        showRewardedInterstitialAd(activity, callback);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        if (ProgressDialogUtil.isProgressShowing()) {
                            ProgressDialogUtil.dismissProgress();
                        }
                        callback.accept(false);
                    }
                });
        }
    /**
     * Entry point for rewarded content: ad-free users get true at once; otherwise a RewardedAd is
     * loaded behind a progress dialog and shown, and the callback finally receives whether a
     * reward was earned.
     */
    public static void loadRewardedAd(Activity activity, BooleanCallback callback) {
        if (AppUtils.isAdFree(activity)) {
            callback.accept(true);
            return;
        }
        ProgressDialogUtil.showProgress(activity, "Showing Ad...", false);
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(activity, AppUtils.getStringValue(activity, rewardAdKey, activity.getString(R.string.reward_ad_unit_id)), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                if (ProgressDialogUtil.isProgressShowing()) {
                    ProgressDialogUtil.dismissProgress();
                }
                // The dialog is dismissed just above, before the ad is shown.
                showRewardedAd(activity, callback);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                if (ProgressDialogUtil.isProgressShowing()) {
                    ProgressDialogUtil.dismissProgress();
                }
                // The dialog is already dismissed at this point, and loadRewardedInterstitialAd
                // loads without showing one of its own.
                Log.d(logTag, error.getMessage());
                rewardedAd = null;
                // Fall back to a rewarded interstitial
                loadRewardedInterstitialAd(activity, callback);
            }
        });
    }

    /**
     * Adds an adaptive AdView to the container and runs a shimmer placeholder of the same height
     * until the banner loads; for ad-free users the whole banner area is hidden instead.
     */
    public static void loadBannerAd(Activity activity, RelativeLayout adContainer, ShimmerTextView shimmerTextView, LinearLayout linearLayout) {
        if (AppUtils.isAdFree(activity)) {
            linearLayout.setVisibility(View.GONE);
            return;
        }
        BaseAdView adView;


        adView = new AdView(activity);

        AdSize adSize = getAdSize(activity);
        // The size has to be set before loadAd is called.
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // Make the shimmer placeholder as tall as the ad
        shimmerTextView.getLayoutParams().height = adSize.getHeightInPixels(activity);
        final Shimmer shimmer = new Shimmer();
        shimmer.start(shimmerTextView);
        shimmerTextView.requestLayout();

        // The unit ID is the value stored under bannerAdKey, with the new_banner_ad_unit_id string
        // resource as the default.
        String key = AppUtils.getStringValue(activity, bannerAdKey, activity.getString(R.string.new_banner_ad_unit_id));
        adView.setAdUnitId(key);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Only a successful load stops and hides the shimmer; onAdFailedToLoad leaves the
                // placeholder as it is.
                shimmer.cancel();
                shimmerTextView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Builds an AdLoader for the native unit ID and binds each delivered ad to the template view
     * through populateNativeAd; adLoading stays visible until the first ad arrives.
     */
    public static void loadNativeAd(Activity activity, TemplateView templateView, LinearLayout adLoading) {
        String key = AppUtils.getStringValue(activity, nativeAdKey, activity.getString(R.string.native_ad_unit_id));
        AdLoader.Builder builder = new AdLoader.Builder(activity, key);
        builder.forNativeAd(nativeAd -> {
            populateNativeAd(adLoading, templateView, nativeAd);
        });
        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad stored by loadAppOpenAd, or completes at once if none is stored; the listener
     * fires on dismissal or on a failed show.
     */
    public static void showAppOpenAd(Activity activity, AdCompletionListener listener) {
        if (appOpenAd != null) {
            FullScreenContentCallback callback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Cleared after dismissal, so the next app-open show needs a fresh
                    // loadAppOpenAd call.
                    appOpenAd = null;
                    listener.onComplete();
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    listener.onComplete();
                }
            };
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(activity);
        } else {
            listener.onComplete();
        }
    }

    /**
     * Expects rewardedInterstitialAd to be loaded, as it is when called from the load callback;
     * rewardEarned is reset first so a reward from an earlier show cannot leak into this result.
     */
    public static void showRewardedInterstitialAd(Activity activity, BooleanCallback callback) {
        rewardEarned = false;
        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.i(logTag,"onAdDismissedFullScreenContent");
                // Reports whether the reward listener fired during this show.
                callback.accept(rewardEarned);
                rewardedInterstitialAd = null;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // Reports the current flag, which is still false unless a reward arrived before
                // the failure.
                callback.accept(rewardEarned);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.i(logTag,"onAdShowedFullScreenContent");

            }
        });
        // The reward listener only sets the flag; the result reaches the caller later, on
        // dismissal.
        rewardedInterstitialAd.show(activity, rewardItem -> onRewardInterstitialEarned(rewardItem));
    }

    /**
     * Same pattern for RewardedAd: reset the flag, show the ad and report the flag on dismissal; a
     * failed show reports false.
     */
    public static void showRewardedAd(Activity activity, BooleanCallback callback) {
        rewardEarned = false;
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Cleared before reporting, so a callback that immediately calls loadRewardedAd
                // again starts from an empty field.
                rewardedAd = null;
                callback.accept(rewardEarned);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                if (ProgressDialogUtil.isProgressShowing()) {
                    ProgressDialogUtil.dismissProgress();
                }
                rewardedAd = null;
                callback.accept(false);
            }

            @Override
            public void onAdShowedFullScreenContent() {

            }
        });
        rewardedAd.show(activity, rewardItem -> onRewardVideoEarned(rewardItem));
    }
}
