/*
 * Dispatches incoming ILocationSourceDelegate transactions to the abstract delegate methods. Code
 * 2 calls deactivate, and code 1 rebuilds a LocationChangeListener from the incoming binder and
 * passes it to setLocationChangeListener. Both codes then write a no-exception header with no
 * result.
 */
package app.map.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzb;

public abstract class LocationSourceStub extends zzb implements LocationSourceDelegate{
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            deactivate();
        } else {
            LocationChangeListener listener;
            IBinder binder = data.readStrongBinder();
            // A null binder becomes a null listener, which is handed on unchanged.
            if (binder == null) {
                listener = null;
            } else {
                // Use the local listener when in-process, otherwise wrap the remote binder
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                // queryLocalInterface returns non-null only when the binder object lives in this
                // process under that descriptor; instanceof also rejects null, so those cases fall
                // through to the proxy.
                if (localInterface instanceof LocationChangeListener) {
                    listener = (LocationChangeListener) localInterface;
                } else {
                    listener = new LocationChangeProxy(binder);
                }
            }
            zzc.zzd(data);
            setLocationChangeListener(listener);
        }
        reply.writeNoException();
        return true;
    }
}
