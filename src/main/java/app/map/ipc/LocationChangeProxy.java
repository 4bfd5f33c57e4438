package app.map.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.maps.a_2;

/**
 * Binder proxy for {@code IOnLocationChangeListener}.
 */
public final class LocationChangeProxy extends a_2 implements LocationChangeListener {
    public LocationChangeProxy(IBinder base) {
        // Only the descriptor is set here; this proxy declares no calls of its own.
        super(base, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
