/*
 * Declares the callback that receives a zzaj when an info window closes.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

/**
 * Binder interface {@code IOnInfoWindowCloseListener}.
 */
public interface InfoWindowCloseListener extends IInterface {
    void onInfoWindowClose(zzaj marker);
}
