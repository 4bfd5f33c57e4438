/*
 * Dispatches the camera-idle call over Binder. Transaction 1 carries no arguments, so it just
 * calls onCameraIdle and writes an empty success reply. Every other code returns false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnCameraIdleListener}; called when the camera has stopped moving.
 */
public abstract class CameraIdleStub extends zzb implements CameraIdleListener {
    public CameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                onCameraIdle();
                out.writeNoException();
                return true;
            }
            default: return false;
        }
    }
}
