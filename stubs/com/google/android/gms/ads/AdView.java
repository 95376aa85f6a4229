// Stand-in for the ads SDK's banner view; from a layout it takes its adUnitId attribute.
package com.google.android.gms.ads;

import adsdk.AdViewBase;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends AdViewBase {
    public AdView(Context context) {
        super(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads only adUnitId; the real AdView also takes adSize from layout attributes.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("adUnitId")) {
                setAdUnitId(attrs.getAttributeValue(i));
            }
        }
    }
}
