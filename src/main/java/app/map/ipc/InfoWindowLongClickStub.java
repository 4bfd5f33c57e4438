package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.c_2;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnInfoWindowLongClickListener}; called when a marker's info window is long-clicked.
 */
public abstract class InfoWindowLongClickStub extends p_2 implements InfoWindowLongClickListener {
    public InfoWindowLongClickStub() {
        // The descriptor must match the caller's interface name, or transactions will not reach
        // this stub.
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                d_2 infoWindow = c_2.k(in.readStrongBinder());
                C_2.b(in);
                onInfoWindowLongClick(infoWindow);
                // Written only after the listener returns; a throwing listener leaves no reply
                // header.
                out.writeNoException();
                return true;
            }
            // Only transaction code 1 is handled; others return false.
            default: return false;
        }
    }
}
