package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnCameraIdleListener}.
 */
public interface CameraIdleListener extends IInterface {
    /**
     * Called by the stub for transaction code 1; it carries no arguments.
     */
    void onCameraIdle();
}
