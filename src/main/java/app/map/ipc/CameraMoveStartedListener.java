/*
 * Declares the callback that receives the camera-move-start reason as an int.
 */
package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnCameraMoveStartedListener}.
 */
public interface CameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted(int reason);
}
