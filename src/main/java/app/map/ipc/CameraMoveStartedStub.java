/*
 * Handles the camera-move-started call over Binder. Transaction 1 reads one int reason from the
 * data parcel, passes it unchanged to onCameraMoveStarted, then writes an empty success reply.
 * Other codes return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnCameraMoveStartedListener}; called with the reason code when the camera starts moving.
 */
public abstract class CameraMoveStartedStub extends zzb implements CameraMoveStartedListener {
    public CameraMoveStartedStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                // The reason is passed on as read, with no check on its range.
                int reason = in.readInt();
                zzc.zzd(in);
                onCameraMoveStarted(reason);
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
