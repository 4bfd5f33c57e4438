/*
 * Declares the callback that receives a zzaj when an info window is clicked.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

/**
 * Binder interface {@code IOnInfoWindowClickListener}.
 */
public interface InfoWindowClickListener extends IInterface {
    void onInfoWindowClick(zzaj marker);
}
