/*
 * Declares the callback that receives the long-clicked position as a LatLng.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Binder interface {@code IOnMapLongClickListener}.
 */
public interface MapLongClickListener extends IInterface {
    void onMapLongClick(LatLng point);
}
