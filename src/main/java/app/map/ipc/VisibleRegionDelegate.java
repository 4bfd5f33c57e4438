/*
 * Exposes a single remote call returning a VisibleRegion, which may throw RemoteException.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.VisibleRegion;

public interface VisibleRegionDelegate extends IInterface {
    VisibleRegion getVisibleRegion() throws RemoteException;
}
