package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.d_2;

import wrapper.ObjectWrapper;

/**
 * Implemented through InfoWindowAdapterStub subclasses. Each method's return value is written back
 * as the transaction reply.
 */
public interface InfoWindowAdapterDelegate extends IInterface {
    ObjectWrapper getInfoContents(d_2 marker);

    ObjectWrapper getInfoWindow(d_2 marker);
}
