package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnGroundOverlayClickListener}; called when a ground overlay is clicked.
 */
public abstract class GroundOverlayClickStub extends p_2 implements GroundOverlayClickListener {
    public GroundOverlayClickStub() {
        // The descriptor must match the caller's interface name, or transactions will not reach
        // this stub.
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                // The overlay object is built from the incoming binder before the listener is
                // called.
                com.google.android.gms.internal.maps.L_2 overlay = com.google.android.gms.internal.maps.K_2.k(in.readStrongBinder());
                C_2.b(in);
                onGroundOverlayClick(overlay);
                out.writeNoException();
                return true;
            }
            // Only code 1 is handled; others return false.
            default: return false;
        }
    }
}
