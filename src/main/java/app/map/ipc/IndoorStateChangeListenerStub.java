package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.N_2;
import com.google.android.gms.internal.maps.O_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Transaction 1 calls onIndoorStateFocused with no arguments. Transaction 2 reads the indoor-state
 * binder first and then calls onIndoorStateChanged.
 */
public abstract  class IndoorStateChangeListenerStub extends p_2 implements IndoorStateChangeListenerDelegate {
    public IndoorStateChangeListenerStub() {
        super("com.google.android.gms.maps.internal.IOnIndoorStateChangeListener");
    }

    @Override
    public final boolean h(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                // Codes other than 1 and 2 return false without writing a reply.
                return false;
            }
            O_2 indoorState = N_2.k(data.readStrongBinder());
            C_2.b(data);
            onIndoorStateChanged(indoorState);
        } else {
            onIndoorStateFocused();
        }
        // Both handled codes share this empty reply.
        reply.writeNoException();
        return true;
    }
}
