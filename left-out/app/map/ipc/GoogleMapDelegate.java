/*
 * Declares the remote map interface: adding markers, polylines and circles from their options
 * objects, moving or animating the camera with wrapped update objects, setting zoom limits,
 * padding, map type, style and layers, and registering nullable listeners. Every method can throw
 * RemoteException, since as an IInterface its calls may go over Binder to another process. Control
 * and gesture flags and the visible region are reached through the UiSettingsDelegate and
 * VisibleRegionDelegate that getUiSettings and getProjection return, and animations report back
 * through VoidCallbacks.
 */
package app.map.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import javax.annotation.Nullable;

import wrapper.ObjectWrapper;

public interface GoogleMapDelegate extends IInterface {
    /**
     * The three add methods return objects of the maps library's internal types, not types from
     * this package, so callers handle the result through those classes.
     */
    com.google.android.gms.internal.maps.zzaj addMarker(MarkerOptions markerOptions) throws RemoteException;

    com.google.android.gms.internal.maps.zzar addPolyline(PolylineOptions polylineOptions) throws RemoteException;

    com.google.android.gms.internal.maps.zzn addCircle(CircleOptions circleOptions) throws RemoteException;

    void clear() throws RemoteException;

    /**
     * The camera update arrives wrapped in an ObjectWrapper here and in both animate methods, not
     * as a typed parameter.
     */
    void moveCamera(ObjectWrapper cameraUpdate) throws RemoteException;

    /**
     * The callback may be null; a non-null VoidCallbacks gives the map side two argumentless
     * methods to call back on.
     */
    void animateCamera(ObjectWrapper cameraUpdate, @Nullable VoidCallbacks callback) throws RemoteException;

    /**
     * Adds an int duration, in milliseconds by its name, to the animateCamera arguments; 1500
     * would ask for a one-and-a-half-second animation.
     */
    void animateCameraWithDuration(ObjectWrapper cameraUpdate, int durationMs, @Nullable VoidCallbacks callback) throws RemoteException;

    void stopAnimation() throws RemoteException;

    CameraPosition getCameraPosition() throws RemoteException;

    void setMinZoomLevel(float minZoomLevel) throws RemoteException;

    void setMaxZoomLevel(float maxZoomLevel) throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    void setLocationSource(@Nullable LocationSourceDelegate locationSource) throws RemoteException;

    void setMapType(int mapType) throws RemoteException;

    /**
     * Besides setIndoorEnabled, this is the only setter here that returns a boolean, so a result
     * comes back from the remote side; a null style is allowed.
     */
    boolean setMapStyle(@Nullable MapStyleOptions mapStyle) throws RemoteException;

    UiSettingsDelegate getUiSettings() throws RemoteException;

    VisibleRegionDelegate getProjection() throws RemoteException;

    boolean setIndoorEnabled(boolean indoor) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    /**
     * Each listener setter accepts null, and its declared parameter type, read from the signature
     * rather than the setter name, decides which listener interface a caller must implement.
     */
    void setMyLocationListener(@Nullable GroundOverlayClickListener myLocationListener) throws RemoteException;

    void setMapLoadedCallback(@Nullable MapLongClickListener mapLongClickListener) throws RemoteException;

    void setInfoWindowClickListener(@Nullable CarStatisticsViewOrchestrator infoWindowClickListener) throws RemoteException;

    void setInfoWindowClickListenerDelegate(@Nullable InfoWindowClickListenerDelegate listener) throws RemoteException;

    void setCircleClickListener(@Nullable InfoWindowClickListener markerInfoListener) throws RemoteException;

    void setOnMapMovementListener(@Nullable InfoWindowCloseListener onMapMovementListener) throws RemoteException;

    void setPolylineClickListener(@Nullable CircleClickListener markerClickListener) throws RemoteException;

    void setMarkerDragListener(@Nullable MarkerDragListenerDelegate markerDragListener) throws RemoteException;

    void setMapLongPressListener(@Nullable MapLongPressListener mapLongClickListener) throws RemoteException;

    void setMapTouchListener(@Nullable CameraIdleListener mapTouchListener) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapterDelegate infoWindowAdapterDelegate) throws RemoteException;

    void setMapDragListener(@Nullable MapDragListener mapDragListener) throws RemoteException;

    void setCameraChangeListener(@Nullable MapLoadedCallback mapLoadedCallback) throws RemoteException;

    void setMarkerClickListener(@Nullable MarkerClickListenerDelegate markerClickListener) throws RemoteException;

    void setMapMovementListener(@Nullable MapMovementListener movementListener) throws RemoteException;

    void setIndoorChangeListener(@Nullable CameraMoveStartedListener indoorStateListener) throws RemoteException;

    void setIndoorStateChangeListener(@Nullable IndoorStateChangeListenerDelegate iOnIndoorStateChangeListener) throws RemoteException;

    void setMarkerInfoListener(@Nullable CameraMoveListener markerInfoListener) throws RemoteException;

    void setMapLongClickListener(@Nullable MapClickListenerDelegate markerInfoListener) throws RemoteException;

    void setPoiClickListener(@Nullable CameraMoveCanceledListener markerInfoListener) throws RemoteException;

    void setMapId(@Nullable String mapId) throws RemoteException;

    /**
     * Declared void, so any result reaches the caller through the nullable callback object, not a
     * return value.
     */
    void snapshot(@Nullable MarkerClickListener callback) throws RemoteException;

    void setLatLngBoundsPadding(int padding) throws RemoteException;

    void setLatLngBounds(@Nullable LatLngBounds latLngBounds) throws RemoteException;

}
