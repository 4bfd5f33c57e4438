package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnCameraMoveListener}.
 */
public interface CameraMoveListener extends IInterface {
    /**
     * Called by the stub for transaction code 1; it carries no arguments.
     */
    void onCameraMove();
}
