package app.map.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnMapReadyCallback}; delivers the map delegate once the map is ready.
 */
public abstract class MapReadyStub extends zzb implements MapReadyCallback {
    public MapReadyStub() {
        // The descriptor must match the caller's interface name exactly.
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                IBinder binder = in.readStrongBinder();
                GoogleMapDelegate map;
                // A null binder is passed on as a null map instead of being wrapped.
                if (binder == null) {
                    map = null;
                } else {
                    // Use the local implementation when in-process, otherwise wrap the binder in a proxy
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                    // Both branches produce a GoogleMapDelegate, so onMapReady sees one type
                    // whether the map is local or remote.
                    map = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapDelegateProxy(binder);
                }
                zzc.zzd(in);
                // The map may be null here if the sender passed no binder.
                onMapReady(map);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
