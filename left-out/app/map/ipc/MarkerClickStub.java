/*
 * Receives marker-click calls over Binder. Transaction 1 turns the incoming binder into a zzaj
 * with zzai.zzb and hands it to onMarkerClick. The boolean answer is written back. Any other code
 * returns false and is left unhandled here.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzai;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnMarkerClickListener}; replies with whether the click was consumed.
 */
public abstract class MarkerClickStub extends zzb implements MarkerClickListener {
    public MarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                zzaj marker = zzai.zzb(in.readStrongBinder());
                zzc.zzd(in);
                boolean result = onMarkerClick(marker);
                out.writeNoException();
                // The result goes after the no-exception header as 1 or 0, for example true
                // becomes 1.
                out.writeInt(result ? 1 : 0);
                return true;
            }
            default: return false;
        }
    }
}
