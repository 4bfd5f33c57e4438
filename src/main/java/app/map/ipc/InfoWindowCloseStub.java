package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.c_2;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnInfoWindowCloseListener}; called when a marker's info window is closed.
 */
public abstract class InfoWindowCloseStub extends p_2 implements InfoWindowCloseListener {
    public InfoWindowCloseStub() {
        // The descriptor must match the caller's interface name, or transactions will not reach
        // this stub.
        super("com.google.android.gms.maps.internal.IOnInfoWindowCloseListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                d_2 infoWindow = c_2.k(in.readStrongBinder());
                C_2.b(in);
                onInfoWindowClose(infoWindow);
                // Written only after the listener returns; if it throws, this reply header is
                // skipped.
                out.writeNoException();
                return true;
            }
            // Only code 1 is handled; others return false.
            default: return false;
        }
    }
}
