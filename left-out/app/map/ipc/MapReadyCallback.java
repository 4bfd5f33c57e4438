package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnMapReadyCallback}.
 */
public interface MapReadyCallback extends IInterface {
    /**
     * The map may be null when the sender sent no binder.
     */
    void onMapReady(GoogleMapDelegate map);
}
