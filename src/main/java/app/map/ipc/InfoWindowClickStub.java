package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.c_2;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnInfoWindowClickListener}; called when a marker's info window is clicked.
 */
public abstract class InfoWindowClickStub extends p_2 implements InfoWindowClickListener {
    public InfoWindowClickStub() {
        // This descriptor must equal the one the caller uses for this interface, or its calls will
        // not reach this stub.
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                d_2 infoWindow = c_2.k(in.readStrongBinder());
                C_2.b(in);
                onInfoWindowClick(infoWindow);
                // Written only after the listener returns; if the listener throws, no reply header
                // is written.
                out.writeNoException();
                return true;
            }
            // Only code 1 is handled; any other code returns false.
            default: return false;
        }
    }
}
