/*
 * Handles map long clicks over Binder. For transaction 1 the position is read from the data parcel
 * through LatLng's Parcelable CREATOR, then handed to onMapLongClick. The reply carries no
 * exception and no value. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.maps.model.LatLng;

/**
 * Binder stub implementing {@code IOnMapLongClickListener}; called with the long-clicked position.
 */
public abstract class MapLongClickStub extends zzb implements MapLongClickListener {
    public MapLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                LatLng point = (LatLng) zzc.zza(in, LatLng.CREATOR);
                zzc.zzd(in);
                onMapLongClick(point);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
