/*
 * Handles info-window clicks over Binder. For transaction 1 the incoming binder is decoded with
 * zzai.zzb into a zzaj, the same type the marker-click stub builds. That value is passed to
 * onInfoWindowClick and an empty success reply is written. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnInfoWindowClickListener}; called when a marker's info window is clicked.
 */
public abstract class InfoWindowClickStub extends zzb implements InfoWindowClickListener {
    public InfoWindowClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                zzaj infoWindow = zzai.zzb(in.readStrongBinder());
                zzc.zzd(in);
                onInfoWindowClick(infoWindow);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
