/*
 * Wraps a remote binder under the IOnLocationChangeListener descriptor. Its interface declares no
 * calls, so the proxy serves only as a typed handle.
 */
package app.map.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

/**
 * Binder proxy for {@code IOnLocationChangeListener}.
 */
public final class LocationChangeProxy extends zza implements LocationChangeListener {
    public LocationChangeProxy(IBinder base) {
        super(base, "com.google.android.gms.maps.internal.IOnLocationChangeListener");
    }
}
