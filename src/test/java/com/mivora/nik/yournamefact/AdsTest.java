/*
 * Exercises the ad flows end to end under Robolectric: per-screen interstitial slots, the
 * application's app-open manager, native ad delivery to MainActivity, the card banner and the
 * mediation full-screen callback. Most steps are asynchronous, so each test idles the main looper
 * before asserting. Ad state lives in static fields and singletons, which the After method resets.
 */
package com.mivora.nik.yournamefact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adclient.ClientConfig;

import adsdk.AdRequestSpec;
import adsdk.NativeAdLoader;

import adutil.AdExecutors;

import android.app.Activity;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.AppOpenAdManager;
import app.ads.AppOpenFullScreenCallback;
import app.ads.AppOpenLoadCallback;
import app.ads.InterstitialFullScreenCallback;
import app.ads.InterstitialLoadCallback;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.Gt;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.ob;
import com.google.android.gms.internal.ads.u6;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.z8;

import interstitial.Interstitial;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Supplier;

import listeners.ShowAdCompleteListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The ads, through the app's own classes on the ad-service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Default app-open unit, used when no unit is stored in preferences, as the second app-open
     * test asserts.
     */
    static final String APP_OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921";

    /**
     * These flags are static and outlive each test; clearing them keeps the background-executor
     * and dead-service paths from leaking into later tests.
     */
    @After
    public void defaultFlags() {
        ClientConfig.instance.flags.clear();
        z8.c.value = false;
        NativeAdLoader.serviceDead = false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void eachScreenFillsItsSlotAndShowsHeldAdWithItsCallback() {
        List<Class<? extends Activity>> screens = List.of(MainActivity.class, MainActivity2.class, MainActivitySrart.class);
        List<Supplier<Interstitial>> slots = List.of(() -> MainActivity.interstitialAd, () -> MainActivity2.interstitialAd,
                () -> MainActivitySrart.interstitialAd);
        // The index doubles as the expected callback kind: 0 for MainActivity, 1 for
        // MainActivity2, 2 for MainActivitySrart.
        for (int kind = 0; kind < 3; kind++) {
            // The first instance only requests an ad; idling delivers it into the static slot.
            Robolectric.buildActivity(screens.get(kind)).setup();
            idle();
            Interstitial held = slots.get(kind).get();
            assertNotNull(held);

            // A second instance finds the held ad, attaches a callback targeting itself and shows
            // it; after the show, the slot holds a newly loaded ad.
            Activity second = Robolectric.buildActivity(screens.get(kind)).setup().get();
            InterstitialFullScreenCallback callback = (InterstitialFullScreenCallback) held.e;
            assertEquals(kind, callback.kind);
            assertSame(second, callback.target);
            idle();
            assertTrue(logged("InterstitialAd", "Ad showed fullscreen content."));
            Interstitial reloaded = slots.get(kind).get();
            assertNotNull(reloaded);
            assertNotSame(held, reloaded);
        }
    }

    @Test
    public void failedLoadOrShowClearsSlotWithoutReload() {
        Activity screen = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        // An empty unit makes the load fail; callback tag 1 then leaves MainActivity2's slot null,
        // and no reload refills it after idling.
        Interstitial.load(screen, "", new AdRequestSpec(null), new InterstitialLoadCallback(1));
        idle();
        assertNull(MainActivity2.interstitialAd);

        Robolectric.buildActivity(MainActivitySrart.class).setup();
        idle();
        // A failed show with tag 2 likewise empties MainActivitySrart's slot.
        new InterstitialFullScreenCallback(screen, 2).onFailedToShow(new yc("no fill"));
        idle();
        assertNull(MainActivitySrart.interstitialAd);
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnReturn() {
        AdApplication app = (AdApplication) RuntimeEnvironment.getApplication();
        // The manager reads its unit from this preferences file and key, so the loaded ad carries
        // it.
        app.getSharedPreferences("your_preference_name", 0).edit().putString("PREF_AD_UNIT_ID", "unit/app-open").commit();
        ActivityController<MainActivitySrart> start = Robolectric.buildActivity(MainActivitySrart.class).setup();
        AppOpenAdManager manager = app.appOpenAdManager;
        idle();
        assertFalse(manager.loading);
        u6 ad = manager.ad;
        assertEquals("unit/app-open", ad.b.adUnitId);

        // Leaving and re-entering the activity brings the app to the foreground again, which shows
        // the held ad and, once it is shown, loads a replacement.
        start.pause().stop();
        start.restart().resume();
        idle();
        assertTrue(ad.b.e instanceof AppOpenFullScreenCallback);
        assertTrue(logged("AppOpenAdManager", "onAdShowedFullScreenContent."));
        assertFalse(manager.showing);
        assertNotNull(manager.ad);
        assertNotSame(ad, manager.ad);
    }

    @Test
    public void appOpenRulesAgeOneLoadShowingGuardAndFailures() {
        AdApplication app = (AdApplication) RuntimeEnvironment.getApplication();
        ActivityController<MainActivitySrart> start = Robolectric.buildActivity(MainActivitySrart.class).setup();
        idle();
        AppOpenAdManager manager = app.appOpenAdManager;
        u6 old = manager.ad;
        assertEquals(APP_OPEN_UNIT, old.b.adUnitId);

        // 14400000 ms is four hours; moving loadTime back by that much makes the foreground event
        // start a load instead of showing the held ad.
        manager.loadTime -= 14400000L;
        app.onMoveToForeground();
        assertFalse(manager.showing);
        assertTrue(manager.loading);
        idle();
        u6 fresh = manager.ad;
        assertNotSame(old, fresh);
        // With loading already set, loadAd is ignored even for an aged ad, so the held ad stays
        // the same.
        manager.loading = true;
        manager.loadTime -= 14400000L;
        manager.loadAd(app, APP_OPEN_UNIT);
        idle();
        assertSame(fresh, manager.ad);
        manager.loading = false;

        // While showing is set, the foreground event neither loads nor shows, and currentActivity
        // is asserted to remain the start screen after another activity is built.
        manager.showing = true;
        Activity other = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertSame(start.get(), app.currentActivity);
        assertNotSame(other, app.currentActivity);
        app.onMoveToForeground();
        assertFalse(manager.loading);

        // A failed show clears showing and the ad and starts a new load; the empty-unit load that
        // follows fails, clears loading and logs the reason.
        new AppOpenFullScreenCallback(manager, other, APP_OPEN_UNIT, new ShowAdCompleteListener()).onFailedToShow(new yc("expired"));
        assertFalse(manager.showing);
        assertNull(manager.ad);
        assertTrue(manager.loading);
        u6.a(app, "", new AdRequestSpec(null), new AppOpenLoadCallback(manager));
        idle();
        assertFalse(manager.loading);
        assertTrue(logged("AppOpenAdManager", "onAdFailedToLoad: Invalid ad unit id."));
    }

    @Test
    public void nativeAdReachesNameScreenDirectlyOrOnBackgroundExecutor() throws Exception {
        // Direct path: the native ad reaches the screen on the main looper, with the screen's unit
        // and a single test device id.
        MainActivity direct = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(MainActivity.adUnitId, direct.nativeAd.adUnitId);
        assertEquals(List.of("B3EEABB8EE11C2BE770B684D95219ECB"), direct.nativeAd.request.testDeviceIds);

        // These two switches route the load through AdExecutors.background.
        z8.c.value = true;
        ClientConfig.instance.flags.put(b8.ka, true);
        // A latched task occupies the executor, so the screen can be checked before its load runs.
        CountDownLatch busy = new CountDownLatch(1);
        AdExecutors.background.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        MainActivity background = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(background.nativeAd);
        busy.countDown();
        // Waiting on a no-op submitted after the load, then idling, lets the result reach the
        // screen.
        AdExecutors.background.submit(() -> { }).get();
        idle();
        assertEquals(MainActivity.adUnitId, background.nativeAd.adUnitId);
    }

    @Test
    public void deadAdServiceIsLoggedAndNameScreenGoesOn() {
        // With the service marked dead, the failure is logged with a DeadObjectException, and the
        // screen stays open without a native ad.
        NativeAdLoader.serviceDead = true;
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(screen.nativeAd);
        assertFalse(screen.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Ads").stream()
                .anyMatch(log -> log.msg.equals("Failed to load ad.") && log.throwable instanceof DeadObjectException));
    }

    @Test
    public void cardBannerLoadsLayoutUnit() {
        MainActivity2 card = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle();
        assertEquals("ca-app-pub-3940256099942544/6300978111", ((AdView) card.findViewById(R.id.adView)).loadedAdUnitId);
    }

    @Test
    public void mediationCallbackForwardsOnMainThreadAndLogsRemoteFailure() throws Exception {
        List<String> calls = new ArrayList<>();
        // c records the close; q throws RemoteException, which onShown must catch and log as #007.
        ob listener = new ob() {
            @Override
            public void c() {
                calls.add("closed");
            }

            @Override
            public void q() throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        InterstitialFullScreenCallback callback = new InterstitialFullScreenCallback(new AbstractAdViewAdapter(), new Gt(listener));
        callback.onDismissed();
        assertEquals(List.of("closed"), calls);
        assertTrue(logged("Ads", "Adapter called onAdClosed."));
        callback.onShown();
        assertTrue(logged("Ads", "Adapter called onAdOpened."));
        assertTrue(logged("Ads", "#007 Could not call remote method."));

        Throwable[] offMain = new Throwable[1];
        // Called off the main thread, onDismissed throws IllegalStateException before reaching the
        // listener, so calls still holds one entry.
        Thread worker = new Thread(() -> offMain[0] = assertThrows(IllegalStateException.class, callback::onDismissed));
        worker.start();
        worker.join();
        assertEquals("#008 Must be called on the main UI thread.", offMain[0].getMessage());
        assertEquals(1, calls.size());
    }
}
