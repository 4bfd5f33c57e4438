/*
 * Declares the callback that receives the clicked position as a LatLng.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder interface {@code IOnMapClickListener}.
 */
public interface MapClickListener extends IInterface {
    void onMapClick(LatLng point);
}
