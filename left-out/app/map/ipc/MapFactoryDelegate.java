/*
 * Declares the Binder-facing factory entry points. init takes a wrapped object, and newMapView
 * returns a MapViewDelegate. Two setters each take a wrapped object plus an int type, while
 * getRendererVersion, getMapCreator and getCameraCreator return further values. All methods are
 * declared to throw RemoteException.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import wrapper.ObjectWrapper;

/**
 * Most arguments arrive as ObjectWrapper, so their types are not enforced here. newMapView accepts
 * null options.
 */
public interface MapFactoryDelegate extends IInterface {
    void init(ObjectWrapper objectWrapper) throws RemoteException;

    MapViewDelegate newMapView(ObjectWrapper objectWrapper, @Nullable GoogleMapOptions googleMapOptions) throws RemoteException;

    void setBitmapDescriptorFactoryType(ObjectWrapper objectWrapper, int type) throws RemoteException;

    void setRendererType(ObjectWrapper objectWrapper, int type) throws RemoteException;

    /**
     * Returns a plain int rather than a delegate, so reading it needs no further remote object.
     */
    int getRendererVersion() throws RemoteException;

    MapViewCreatorDelegate getMapCreator() throws RemoteException;

    com.google.android.gms.internal.maps.zzk getCameraCreator() throws RemoteException;
}
