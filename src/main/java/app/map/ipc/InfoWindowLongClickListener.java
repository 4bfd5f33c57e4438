package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

/**
 * Binder interface {@code IOnInfoWindowLongClickListener}.
 */
public interface InfoWindowLongClickListener extends IInterface {
    /**
     * Receives the object the stub builds from the incoming binder.
     */
    void onInfoWindowLongClick(d_2 marker);
}
