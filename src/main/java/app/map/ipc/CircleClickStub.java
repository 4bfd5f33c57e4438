package app.map.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.maps.C_2;
import com.google.android.gms.internal.maps.H_2;
import com.google.android.gms.internal.maps.I_2;
import com.google.android.gms.internal.maps.p_2;

/**
 * Binder stub implementing {@code IOnCircleClickListener}; called when a circle is clicked.
 */
public abstract class CircleClickStub extends p_2 implements CircleClickListener {
    public CircleClickStub() {
        // The descriptor must match the caller's interface name, or transactions will not reach
        // this stub.
        super("com.google.android.gms.maps.internal.IOnCircleClickListener");
    }

    @Override
    public final boolean h(int code, Parcel in, Parcel out, int flags) {
        switch (code) {
            case 1: {
                // The circle object is built from the incoming binder before the listener runs.
                I_2 circle = H_2.k(in.readStrongBinder());
                C_2.b(in);
                onCircleClick(circle);
                out.writeNoException();
                return true;
            }
            // Only code 1 is handled; others return false.
            default: return false;
        }
    }
}
