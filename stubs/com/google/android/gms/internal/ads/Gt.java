// Stand-in for the ads SDK's mediation callbacks; f is the adapter's remote listener.
package com.google.android.gms.internal.ads;

import mediation.MediationCallbacks;

public final class Gt implements MediationCallbacks {
    public final ob f;

    public Gt(ob f) {
        this.f = f;
    }
}
