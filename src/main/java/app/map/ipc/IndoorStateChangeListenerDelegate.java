package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaa;

/**
 * Calls arrive through IndoorStateChangeListenerStub. Transaction 1 maps to onIndoorStateFocused
 * and transaction 2 to onIndoorStateChanged.
 */
public interface IndoorStateChangeListenerDelegate extends IInterface {
    void onIndoorStateFocused();

    void onIndoorStateChanged(zzaa indoorState);
}
