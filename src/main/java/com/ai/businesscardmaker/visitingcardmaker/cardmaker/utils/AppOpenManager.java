/*
 * Counts activities that are started but not yet stopped to spot the app coming back to the
 * foreground, then loads an app-open ad and shows it when loading succeeds. It must be built with
 * the Application, since it registers itself there, and only onActivityStarted and
 * onActivityStopped do any work.
 */
package com.ai.businesscardmaker.visitingcardmaker.cardmaker.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AdsManager;
import com.ai.businesscardmaker.visitingcardmaker.cardmaker.util.AppUtils;

/**
 * Registers itself on construction; each time the app comes to the foreground (its first started
 * activity) it loads an app-open ad and shows it once loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private int startedActivities;
    private boolean changingConfigurations;

    public AppOpenManager(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // The count goes from 0 to 1 only when no activity was visible; a rotation stops the old
        // instance with changingConfigurations true before the new one starts, so that restart
        // shows no ad.
        if (startedActivities == 1 && !changingConfigurations && !AppUtils.isAdFree(activity)) {
            AdsManager.loadAppOpenAd(activity, result -> {
                // Only a result of 1 leads to showing, and the show callback does nothing.
                if (result == 1) {
                    AdsManager.showAppOpenAd(activity, () -> {
                    });
                }
            });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Recorded before the decrement so the next start can tell a configuration restart from a
        // real return.
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
