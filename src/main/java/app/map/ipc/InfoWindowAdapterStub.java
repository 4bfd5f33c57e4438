package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.c_2;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.p_2;

import wrapper.ObjectWrapper;

/**
 * Binder stub that routes IInfoWindowAdapter transactions to getInfoWindow and getInfoContents.
 * Subclasses supply only those two methods.
 */
public abstract class InfoWindowAdapterStub extends p_2 implements InfoWindowAdapterDelegate {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    // Transaction 1 asks for the info window, 2 for its contents
    @Override
    public final boolean h(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                // Unknown codes return false without writing a reply.
                return false;
            }
            d_2 marker = c_2.k(data.readStrongBinder());
            C_2.b(data);
            ObjectWrapper infoContents = getInfoContents(marker);
            // The no-exception status is written before the result, so the caller reads the status
            // first.
            reply.writeNoException();
            C_2.d(reply, infoContents);
        } else {
            d_2 marker = c_2.k(data.readStrongBinder());
            C_2.b(data);
            ObjectWrapper infoWindow = getInfoWindow(marker);
            reply.writeNoException();
            C_2.d(reply, infoWindow);
        }
        return true;
    }
}
