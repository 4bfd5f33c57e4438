/*
 * Sends map-view calls to a remote map view over Binder, each as a numbered transaction whose
 * arguments go into a fresh data parcel from zza(). Lifecycle calls carry no arguments, except
 * onCreate, which carries the saved-state Bundle. getMapAsync passes a callback the remote side
 * can later invoke. Only getView reads anything back from a reply.
 */
package app.map.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zza;

import wrapper.ObjectWrapper;

/**
 * Binder proxy for {@code IMapViewDelegate}; each call is sent as a transaction to the remote map view.
 */
public final class MapViewProxy extends zza implements MapViewDelegate {
    public MapViewProxy(IBinder base) {
        super(base, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    @Override
    public final ObjectWrapper getView() throws RemoteException {
        // Code 8 must match the remote side's numbering for this method, or a different remote
        // method would run.
        Parcel r = zzJ(8, zza());
        ObjectWrapper ret = ObjectWrapper.Stub.asInterface(r.readStrongBinder());
        // The reply binder is read before recycling, because a recycled Parcel must not be read
        // again.
        r.recycle();
        return ret;
    }

    @Override
    public final void getMapAsync(MapReadyCallback c) throws RemoteException {
        Parcel p = zza();
        // The callback goes into the parcel before the transaction is sent, so the remote map can
        // reach it later through MapReadyStub.
        zzc.zzg(p, c);
        zzc(9, p);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        zzc(5, zza());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        zzc(6, zza());
    }

    @Override
    public final void onPause() throws RemoteException {
        zzc(4, zza());
    }

    @Override
    public final void onResume() throws RemoteException {
        zzc(3, zza());
    }

    @Override
    public final void onStart() throws RemoteException {
        zzc(12, zza());
    }

    @Override
    public final void onStop() throws RemoteException {
        zzc(13, zza());
    }

    @Override
    public final void onCreate(Bundle state) throws RemoteException {
        Parcel p = zza();
        zzc.zze(p, state);
        zzc(2, p);
    }
}
