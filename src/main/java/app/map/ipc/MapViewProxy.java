package app.map.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.a_2;

import wrapper.ObjectWrapper;

/**
 * Binder proxy for {@code IMapViewDelegate}; each call is sent as a transaction to the remote map view.
 */
public final class MapViewProxy extends a_2 implements MapViewDelegate {
    public MapViewProxy(IBinder base) {
        // The descriptor must exactly match the remote IMapViewDelegate's, or the peer will not
        // accept these transactions.
        super(base, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        // Transaction codes must match the remote interface and do not follow method order here,
        // e.g. onResume sends 3 while onStart sends 12.
        Parcel r = h(8, k());
        ObjectWrapper ret = ObjectWrapper.Stub.asInterface(r.readStrongBinder());
        // The reply is recycled only after its binder has been read.
        r.recycle();
        return ret;
    }

    @Override
    public final void getMapAsync(MapReadyCallback c) throws RemoteException {
        Parcel p = k();
        C_2.d(p, c);
        m(9, p);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        m(5, k());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        m(6, k());
    }

    @Override
    public final void onPause() throws RemoteException {
        m(4, k());
    }

    @Override
    public final void onResume() throws RemoteException {
        m(3, k());
    }

    @Override
    public final void onStart() throws RemoteException {
        m(12, k());
    }

    @Override
    public final void onStop() throws RemoteException {
        m(13, k());
    }

    @Override
    public final void onCreate(Bundle state) throws RemoteException {
        Parcel p = k();
        C_2.c(p, state);
        m(2, p);
    }
}
