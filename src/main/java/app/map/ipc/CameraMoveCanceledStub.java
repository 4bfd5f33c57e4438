/*
 * Dispatches the camera-move-canceled call over Binder. Transaction 1 reads no arguments, calls
 * onCameraMoveCanceled, then writes a reply holding only the no-exception marker. Other codes
 * return false.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

/**
 * Binder stub implementing {@code IOnCameraMoveCanceledListener}; called when a camera movement is cancelled.
 */
public abstract class CameraMoveCanceledStub extends zzb implements CameraMoveCanceledListener {
    public CameraMoveCanceledStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean zza(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                onCameraMoveCanceled();
                out.writeNoException();
                // Returning true tells the caller the code was handled.
                return true;
            }
            default: return false;
        }
    }
}
