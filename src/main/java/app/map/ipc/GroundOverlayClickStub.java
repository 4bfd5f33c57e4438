/*
 * Handles ground-overlay clicks over Binder. For transaction 1 it reads a strong binder and turns
 * it into a zzx through zzw.zzb, then calls onGroundOverlayClick. The reply carries only the
 * no-exception marker. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnGroundOverlayClickListener}; called when a ground overlay is clicked.
 */
public abstract class GroundOverlayClickStub extends zzb implements GroundOverlayClickListener {
    public GroundOverlayClickStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                com.google.android.gms.internal.maps.zzx overlay = com.google.android.gms.internal.maps.zzw.zzb(in.readStrongBinder());
                zzc.zzd(in);
                onGroundOverlayClick(overlay);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
