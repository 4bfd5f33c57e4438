/*
 * Dispatches incoming IOnIndoorStateChangeListener transactions to the abstract delegate methods.
 * Code 1 calls onIndoorStateFocused without reading any data, while code 2 reads a binder,
 * converts it with zzz.zzb and calls onIndoorStateChanged.
 */
package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.internal.maps.zzz;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzb;

public abstract  class IndoorStateChangeListenerStub extends zzb implements IndoorStateChangeListenerDelegate {
    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            zzaa indoorState = zzz.zzb(data.readStrongBinder());
            zzc.zzd(data);
            onIndoorStateChanged(indoorState);
        } else {
            onIndoorStateFocused();
        }
        // Both handled codes share this one header write, since neither returns a value.
        reply.writeNoException();
        return true;
    }
}
