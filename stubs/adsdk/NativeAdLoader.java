// Stand-in for the ads SDK's native ad loader: its service answers a load on the main looper, a
// native ad for the unit id or a failure for an empty one.
package adsdk;

import adclient.AdRequestParcels;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.RemoteException;

import loading.LoadCallback;

import nativead.AdHolder;

public final class NativeAdLoader {
    /** Set by a test's own call: the ad service has died, so a load throws DeadObjectException. */
    public static boolean serviceDead;

    public final Context context;
    public final Service service = new Service();
    final NativeAdLoaderBuilder builder;

    NativeAdLoader(NativeAdLoaderBuilder builder) {
        this.context = builder.context;
        this.builder = builder;
    }

    public final class Service {
        public void loadAd(AdRequestParcels request) throws RemoteException {
            if (serviceDead) {
                throw new DeadObjectException();
            }
            new LoadCallback() {
                @Override
                public void onLoaded(Object ad) {
                    builder.nativeCallback.onNativeAdLoaded((AdHolder) ad);
                }

                @Override
                public void onLoadFailed(LoadFailure failure) {
                    builder.listener.onFailedToLoad(failure);
                }
            }.deliver(builder.adUnitId, new AdHolder(builder.adUnitId, request));
        }
    }
}
