/*
 * Shows the launcher screen full screen, asks for an interstitial into the shared static slot, and
 * wires the start control to ClickDispatcher action 1. Loading is asynchronous: the result reaches
 * the slot only later, through InterstitialLoadCallback. So the first onCreate usually finds the
 * slot empty and only requests again, while a later instance of the screen shows the ad that an
 * earlier one loaded.
 */
package com.mivora.nik.yournamefact;

import app.ads.ClickDispatcher;
import app.ads.InterstitialFullScreenCallback;
import app.ads.InterstitialLoadCallback;

import adsdk.AdRequestSpec;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import compat.BaseCompatActivity;

import core.TaggedCallback;

import interstitial.Interstitial;

/**
 * Launcher screen: its start control opens MainActivity once the storage permission is granted.
 */
public class MainActivitySrart extends BaseCompatActivity {
    /**
     * Static, so an ad loaded during one instance of this screen is seen and shown by the next
     * instance.
     */
    public static Interstitial interstitialAd;

    /**
     * The result goes to InterstitialLoadCallback tagged 2.
     */
    public static void loadInterstitialAd(Activity context) {
        TaggedCallback builder = new TaggedCallback(9);
        AdRequestSpec adRequest = new AdRequestSpec(builder);
        Interstitial.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialLoadCallback(2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_srart);
        supportActionBar().hide();

        //full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        loadInterstitialAd(this);
        // Same pattern as MainActivity, with callback tag 2.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenCallback(new InterstitialFullScreenCallback(this, 2));
            interstitialAd.show(this);
        } else {
            loadInterstitialAd(this);
        }

        findViewById(R.id.start).setOnClickListener(new ClickDispatcher(this, 1));
    }
}
