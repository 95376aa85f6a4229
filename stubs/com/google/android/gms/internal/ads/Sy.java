// Stand-in for the ads SDK's tagged task; tag 17 loads a native ad through its loader's service.
package com.google.android.gms.internal.ads;

import adclient.AdRequestParcels;
import adclient.RequestConfig;

import adsdk.NativeAdLoader;

import android.os.RemoteException;

import logging.AdLog;

public final class Sy implements Runnable {
    public final NativeAdLoader loader;
    public final int tag;
    public final RequestConfig configuration;

    public Sy(NativeAdLoader loader, int tag, RequestConfig configuration) {
        this.loader = loader;
        this.tag = tag;
        this.configuration = configuration;
    }

    @Override
    public void run() {
        if (tag == 17) {
            try {
                loader.service.loadAd(AdRequestParcels.create(loader.context, configuration));
            } catch (RemoteException e) {
                AdLog.logError("Failed to load ad.", e);
            }
        }
    }
}
