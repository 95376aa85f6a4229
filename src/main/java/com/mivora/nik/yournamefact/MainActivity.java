/*
 * Sets up the name entry screen. It goes full screen, builds a native ad loader with its callbacks
 * and a test device configuration, and starts one native ad load. It then handles the interstitial
 * and wires the two image buttons to NameSubmitListener. The native load runs either on a
 * background executor or as a direct service call, chosen by two flags inside a labeled block.
 * interstitialAd is static and is not assigned in this class, so onCreate shows it only when it is
 * already non-null.
 */
package com.mivora.nik.yournamefact;

import adclient.AdRequestParcels;
import adclient.ClientConfig;
import adclient.RequestConfig;
import adclient.RequestConfigBuilder;

import app.ads.AdStubCallback;
import app.ads.InterstitialFullScreenCallback;
import app.ads.InterstitialLoadCallback;
import app.ads.NameSubmitListener;

import adsdk.AdRequestSpec;
import adsdk.NativeAdLoader;
import adsdk.NativeAdLoaderBuilder;

import adutil.AdExecutors;
import logging.AdLog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.Sy;
import com.google.android.gms.internal.ads.Y7;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.z8;

import compat.BaseCompatActivity;

import core.TaggedCallback;

import interstitial.Interstitial;

import nativead.AdHolder;

public class MainActivity extends BaseCompatActivity {
    /**
     * Set once in the static initializer and used as the native ad unit for the loader built in
     * onCreate.
     */
    public static final String adUnitId;

    public EditText nameInput;
    public AdHolder nativeAd;
    public RadioGroup radioGroup;
    public ImageView submitImage, clearImage;
    public RadioButton selectedRadioButton;
    /**
     * Static, so a value outlives any one instance of this activity.
     */
    public static Interstitial interstitialAd;
    public final MainActivity context = this;

    static {
        adUnitId = "ca-app-pub-3940256099942544/2247696110";
    }

    /**
     * Builds a fresh request on every call and starts an interstitial load with
     * InterstitialLoadCallback tag 0. The result comes back only through that callback, not as a
     * return value.
     */
    public static void loadInterstitialAd(Activity context) {
        TaggedCallback builder = new TaggedCallback(9);
        AdRequestSpec adRequest = new AdRequestSpec(builder);
        Interstitial.load(context, "ca-app-pub-3940256099942544/1033173712", adRequest, new InterstitialLoadCallback(0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        supportActionBar().hide();



        //full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, adUnitId);

        builder.forNativeAd(new TaggedCallback(this, 6));

        builder.withAdListener(new AdStubCallback(0));

        NativeAdLoader nativeAdLoader = builder.build();
        String TEST_DEVICE_HASHED_ID = "B3EEABB8EE11C2BE770B684D95219ECB";
        RequestConfigBuilder configurationBuilder = new RequestConfigBuilder();
        // The id is added to the builder's list before RequestConfig is built from it, so the
        // configuration passed to the load below includes it.
        configurationBuilder.testDeviceIds.add(TEST_DEVICE_HASHED_ID);
        RequestConfig configuration = new RequestConfig(configurationBuilder);
        Context context = nativeAdLoader.context;
        b8.a(context);
        // Exactly one load runs. If both flags are true, the background task runs and the break
        // skips the direct call. Otherwise the try block loads directly.
        loadAd:
        {
            // Load on the background executor when the flags allow it, else load directly.
            if ((Boolean) z8.c.t()) {
                Y7 backgroundLoadFlag = b8.ka;
                if ((Boolean) ClientConfig.instance.flags.get(backgroundLoadFlag)) {
                    AdExecutors.background.execute(new Sy(nativeAdLoader, 17, configuration));
                    break loadAd;
                }
            }
            try {
                // A RemoteException is only logged, so onCreate still goes on to handle the
                // interstitial and wire the buttons when the native load fails.
                nativeAdLoader.service.loadAd(AdRequestParcels.create(context, configuration));
            } catch (RemoteException e) {
                AdLog.logError("Failed to load ad.", e);
            }
        }



        loadInterstitialAd(this);
        if (interstitialAd != null) {
            // The full screen callback with tag 0 is attached before show so it is in place for
            // the show's events.
            interstitialAd.setFullScreenCallback(new InterstitialFullScreenCallback(this, 0));
            interstitialAd.show(this.context);

        } else {
            loadInterstitialAd(this);
        }

        nameInput=findViewById(R.id.usernameTv);
        radioGroup=findViewById(R.id.radioGroup);

        submitImage=findViewById(R.id.imageView);

        clearImage=findViewById(R.id.imageView2);




        // Both buttons use NameSubmitListener and are told apart by the second argument: 0 for
        // submitImage and 1 for clearImage. The views the listener may read are looked up before
        // this point.
        submitImage.setOnClickListener(new NameSubmitListener(this, 0));
        clearImage.setOnClickListener(new NameSubmitListener(this, 1));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }



}
