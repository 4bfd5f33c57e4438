/*
 * Dispatches the map-loaded call over Binder. Transaction 1 carries no arguments: it calls
 * onMapLoaded and writes a reply with only the no-exception marker. Every other code returns
 * false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnMapLoadedCallback}; called once the map has finished loading.
 */
public abstract class MapLoadedStub extends zzb implements MapLoadedCallback {
    public MapLoadedStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                onMapLoaded();
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
