/*
 * Declares boolean toggles for the map's on-screen controls and gestures, each a remote call that
 * can throw RemoteException.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

public interface UiSettingsDelegate extends IInterface {
    void setZoomControlsEnabled(boolean zoomControlsEnabled)
            throws RemoteException;

    void setCompassEnabled(boolean compassEnabled)
            throws RemoteException;

    void setMyLocationButtonEnabled(boolean myLocationButtonEnabled)
            throws RemoteException;

    void setIndoorLevelPickerEnabled(boolean indoorLevelPickerEnabled)
            throws RemoteException;

    void setMapToolbarEnabled(boolean mapToolbarEnabled)
            throws RemoteException;

    /**
     * One flag for gestures in general, declared alongside the separate zoom, scroll, rotate and
     * tilt setters below.
     */
    void setAllGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setZoomGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setScrollGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setRotateGesturesEnabled(boolean enabled)
            throws RemoteException;

    void setTiltGesturesEnabled(boolean enabled)
            throws RemoteException;
}
