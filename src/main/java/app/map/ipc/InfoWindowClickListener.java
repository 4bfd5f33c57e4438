package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

/**
 * Binder interface {@code IOnInfoWindowClickListener}.
 */
public interface InfoWindowClickListener extends IInterface {
    /**
     * Receives the object built from the transaction's binder by the stub.
     */
    void onInfoWindowClick(d_2 marker);
}
