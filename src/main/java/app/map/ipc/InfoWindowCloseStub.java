/*
 * Handles info-window-close calls over Binder. For transaction 1 the strong binder from the data
 * parcel becomes a zzaj through zzai.zzb and goes to onInfoWindowClose. A reply with no exception
 * and no value follows. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnInfoWindowCloseListener}; called when a marker's info window is closed.
 */
public abstract class InfoWindowCloseStub extends zzb implements InfoWindowCloseListener {
    public InfoWindowCloseStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                zzaj infoWindow = zzai.zzb(in.readStrongBinder());
                zzc.zzd(in);
                onInfoWindowClose(infoWindow);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
