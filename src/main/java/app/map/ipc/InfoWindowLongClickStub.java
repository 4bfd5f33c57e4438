/*
 * Handles info-window long clicks over Binder. For transaction 1 it reads a strong binder and
 * decodes it with zzai.zzb into the zzaj type the other info-window stubs use. It then calls
 * onInfoWindowLongClick and writes an empty success reply. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnInfoWindowLongClickListener}; called when a marker's info window is long-clicked.
 */
public abstract class InfoWindowLongClickStub extends zzb implements InfoWindowLongClickListener {
    public InfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                zzaj infoWindow = zzai.zzb(in.readStrongBinder());
                zzc.zzd(in);
                onInfoWindowLongClick(infoWindow);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
