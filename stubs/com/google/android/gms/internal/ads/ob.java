// Stand-in for the ads SDK's remote mediation listener: c() closed, q() opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ob {
    void c() throws RemoteException;

    void q() throws RemoteException;
}
