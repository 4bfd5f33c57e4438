package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.c_2;
import com.google.android.gms.internal.maps.d_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnMarkerClickListener}; replies with whether the click was consumed.
 */
public abstract class MarkerClickStub extends p_2 implements MarkerClickListener {
    public MarkerClickStub() {
        // The descriptor must match the caller's interface name exactly.
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                d_2 marker = c_2.k(in.readStrongBinder());
                C_2.b(in);
                boolean result = onMarkerClick(marker);
                out.writeNoException();
                // The reply carries the no-exception header first, then the result as 1 or 0, and
                // the caller reads them in that order.
                out.writeInt(result ? 1 : 0);
                return true;
            }
            // Codes other than 1 return false.
            default: return false;
        }
    }
}
