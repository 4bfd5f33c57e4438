/*
 * Handles circle clicks over Binder. For transaction 1 it reads a strong binder and converts it to
 * a zzn with zzm.zzb, then calls onCircleClick. Afterwards it writes a reply with no exception and
 * no result value. Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzm;
import com.google.android.gms.internal.maps.zzn;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnCircleClickListener}; called when a circle is clicked.
 */
public abstract class CircleClickStub extends zzb implements CircleClickListener {
    public CircleClickStub() {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                zzn circle = zzm.zzb(in.readStrongBinder());
                zzc.zzd(in);
                onCircleClick(circle);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
