/*
 * Configures app-wide services at process start and routes notification opens.
 * handleNotificationReceived sets flag and handleNotificationOpened reads and clears it, so an
 * open that follows a receive goes straight to CategoryPosterActivity; other opens go through
 * LaunchActivity, with the name and categoryId extras when present. onCreate also sets up
 * downloads, ads and the Mobile Ads test device list, and creates an AppOpenManager only for
 * non-premium users.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.poster;

import android.content.Intent;
import android.os.StrictMode;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.ads.AdManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.download.FileDownloader;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.setup.AppSetup;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.ErrorReporter;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.utils.AppOpenManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.onesignal.e1;
import com.onesignal.i0;
import com.onesignal.o0;
import com.onesignal.p0;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePalApplication;

public class App extends LitePalApplication {
    /**
     * Device ids added to the Mobile Ads test device list in onCreate.
     */
    public static String testDeviceIdA = "40A544B35ABBAABD86A3E09669D76E1F";
    public static String testDeviceIdB = "78B700D2C8BA468BD3FDA01F90854C3A";
    public static String testDeviceIdC = "02E712490B169E58796FDBE168C74ECE";
    public static String testDeviceIdD = "960236D19027AF5CF2D223EC7A416C89";
    public static String testDeviceIdE = "C78053DB4E421ED7BB1FD98CD830FC97";
    public static String testDeviceIdF = "0D6273B7A13B2946F6D0F87605A80653";
    // Set when a notification arrived while the app was in the foreground
    public boolean flag = false;


    /**
     * With flag set, it opens CategoryPosterActivity with is_notification false only when the
     * payload has both name and categoryId, then clears flag. Without flag, it always starts
     * LaunchActivity as a launcher intent, passing name, categoryId and is_notification true only
     * when both keys are present.
     */
    private void handleNotificationOpened(o0 result) {
        i0 notification = result.e();
        if (flag) {
            JSONObject data = notification.e();

            if (data != null && data.has("name") && data.has("categoryId")) {
                try {
                    Intent intent = new Intent(getApplicationContext(), CategoryPosterActivity.class);
                    intent.putExtra("name", data.getString("name"));
                    intent.putExtra("categoryId", data.getString("categoryId"));
                    intent.putExtra("is_notification", false);
                    // NEW_TASK is needed because this startActivity runs from an Application
                    // context, not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    ErrorReporter.logException(e);
                    e.printStackTrace();
                }
            }

            // Cleared even when the payload lacks the keys, so the next open takes the
            // LaunchActivity way unless another receive sets it again.
            flag = false;
        } else {
            try {
                JSONObject data = notification.e();

                if (data != null && data.has("name") && data.has("categoryId")) {

                    Intent intent = new Intent(getApplicationContext(), LaunchActivity.class);
                    intent.putExtra("name", data.getString("name"));
                    intent.putExtra("categoryId", data.getString("categoryId"));
                    intent.putExtra("is_notification", true);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setAction(Intent.ACTION_MAIN);
                    // CLEAR_TOP with SINGLE_TOP reuses a LaunchActivity already at the top of the
                    // task instead of stacking another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getApplicationContext(), LaunchActivity.class);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } catch (Exception e) {
                ErrorReporter.logException(e);
                e.printStackTrace();
            }
        }
    }


    private void handleNotificationReceived(p0 notification) {
        // Set so that the next open takes the direct CategoryPosterActivity path.
        flag = true;
        p0 receivedEvent = notification;
        i0 notification2 = receivedEvent.c();
        receivedEvent.b(notification2);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppSetup.setup(this);
        e1.q1(this);
        FileDownloader.init(this);
        e1.L2("YOUR_ONESIGNAL_APP_ID");
        e1.d3(result -> App.this.handleNotificationOpened(result));
        e1.e3(notification -> App.this.handleNotificationReceived(notification));
        AdsManager.init(this);
        AdManager.getInstance().setEnabled(true);
        // The builder has no detections or penalties set, so the installed VM policy is an empty
        // one.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());

        MobileAds.initialize(App.this);
        // The emulator and every id added below are registered as test devices through
        // RequestConfiguration.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add(AdRequest.DEVICE_ID_EMULATOR);
        testDeviceIds.add(testDeviceIdE);
        testDeviceIds.add(testDeviceIdF);
        testDeviceIds.add(testDeviceIdA);
        testDeviceIds.add(testDeviceIdC);
        testDeviceIds.add(testDeviceIdB);
        testDeviceIds.add(testDeviceIdD);
        testDeviceIds.add("40A544B35ABBAABD86A3E09669D76E1F");
        testDeviceIds.add("B5E84B2D5A4CA36E981B25710CE120F5");
        testDeviceIds.add("4D45A33FAF859FD43685A04C1C9F4143");
        testDeviceIds.add("D10ED14770D0CF801AA69C362F831F8E");
        testDeviceIds.add("CBD99FE7E9577CEEF767EBE2E44A10B2");
        testDeviceIds.add("9C9E65ECBAB95F65F40BE2CA1DF02AAA");
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);
        if (!AppUtils.isPremiumUser(this)) {
            // The manager is not stored in a field; only its construction happens here, and only
            // for non-premium users.
            AppOpenManager appOpenManager = new AppOpenManager(this);
        }

    }
}
