/*
 * Returns an ObjectWrapper for a zzaj, once as the info window and once as its contents.
 */
package app.map.ipc;

import android.os.IInterface;

import com.google.android.gms.internal.maps.zzaj;

import wrapper.ObjectWrapper;

public interface InfoWindowAdapterDelegate extends IInterface {
    ObjectWrapper getInfoContents(zzaj marker);

    ObjectWrapper getInfoWindow(zzaj marker);
}
