/*
 * Declares the callback that receives the clicked ground overlay as a zzx.
 */
package app.map.ipc;

import android.os.IInterface;

/**
 * Binder interface {@code IOnGroundOverlayClickListener}.
 */
public interface GroundOverlayClickListener extends IInterface {
    void onGroundOverlayClick(com.google.android.gms.internal.maps.zzx overlay);
}
