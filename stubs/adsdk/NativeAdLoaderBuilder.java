// Stand-in for the ads SDK's native ad loader builder.
package adsdk;

import android.content.Context;

import core.TaggedCallback;

public final class NativeAdLoaderBuilder {
    final Context context;
    final String adUnitId;
    TaggedCallback nativeCallback;
    AdEventListener listener;

    public NativeAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public NativeAdLoaderBuilder forNativeAd(TaggedCallback nativeCallback) {
        this.nativeCallback = nativeCallback;
        return this;
    }

    public NativeAdLoaderBuilder withAdListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(this);
    }
}
