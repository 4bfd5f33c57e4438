/*
 * Dispatches the camera-move call over Binder. Transaction 1 has no arguments: it calls
 * onCameraMove and then writes a reply with only the no-exception marker. Any other code returns
 * false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnCameraMoveListener}; called while the camera is moving.
 */
public abstract class CameraMoveStub extends zzb implements CameraMoveListener {
    public CameraMoveStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                onCameraMove();
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
