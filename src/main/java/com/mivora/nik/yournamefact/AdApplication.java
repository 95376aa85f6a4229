/*
 * Tracks which activity is in front and, each time the process comes back to the foreground,
 * either shows the cached app open ad on that activity or asks the manager to load one. onCreate
 * registers this object for activity callbacks and process lifecycle events and creates the
 * AppOpenAdManager. onActivityStarted records currentActivity. onMoveToForeground reads that
 * activity along with the manager's showing, ad and loadTime fields. The showing flag is shared
 * state: while it is true, a second show cannot start and currentActivity cannot change.
 */
package com.mivora.nik.yournamefact;

import app.ads.AdApplicationStub;
import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.u6;

import java.util.Date;

import listeners.ShowAdCompleteListener;

public class AdApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static final int defaultFlag;
    /**
     * Created in onCreate and dereferenced without a null check in onMoveToForeground and
     * onActivityStarted, so both rely on onCreate having run first.
     */
    public AppOpenAdManager appOpenAdManager;
    /**
     * Stays null until the first activity starts; until then onMoveToForeground does nothing at
     * all.
     */
    public Activity currentActivity;

    static {
        defaultFlag = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        MobileAds.a(this, new AdApplicationStub());

        // Observe the process lifecycle so the app open ad can be shown on foreground.
        D_2.m.j.a(this);

        // Create an AppOpenManager.
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.loading = false;
        manager.showing = false;
        appOpenAdManager = manager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        Log.d("AdApplication", "onMoveToForeground");
        Log.d("AdApplication", "SamIsBack");

        if (currentActivity != null) {
            // When the key is absent, the literal default id is used, so both the show and the
            // load paths get a usable id.
            SharedPreferences sharedPreferences = currentActivity.getSharedPreferences("your_preference_name", Context.MODE_PRIVATE);
            String retrievedAdUnitId = sharedPreferences.getString("PREF_AD_UNIT_ID", "ca-app-pub-3940256099942544/9257395921");
            ShowAdCompleteListener onShowAdCompleteListener = new ShowAdCompleteListener();
            if (appOpenAdManager.showing) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (appOpenAdManager.ad != null && new Date().getTime() - appOpenAdManager.loadTime < 14400000L) {
                // The loaded ad is less than four hours old.
                Log.d("AppOpenAdManager", "Will show ad.");
                // The age test works in milliseconds. An ad loaded 3 hours earlier gives
                // 10,800,000, under the limit, and is shown. One loaded 5 hours earlier gives
                // 18,000,000 and goes to the load branch, as does a null ad.
                u6 appOpenAd = appOpenAdManager.ad;
                AppOpenFullScreenCallback fullScreenContentCallback =
                        new AppOpenFullScreenCallback(appOpenAdManager, currentActivity, retrievedAdUnitId, onShowAdCompleteListener);
                appOpenAd.b.e = fullScreenContentCallback;
                // Set before the show call, so a foreground event or activity start that arrives
                // meanwhile already sees an ad as showing.
                appOpenAdManager.showing = true;
                appOpenAd.b(currentActivity);
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // Nothing is shown on this event, so only a later foreground event can show what
                // this load produces.
                appOpenAdManager.loadAd(currentActivity, retrievedAdUnitId);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.showing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
