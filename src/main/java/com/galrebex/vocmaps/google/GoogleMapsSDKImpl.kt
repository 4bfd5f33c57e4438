/*
 * Forwards GoogleMap touch and camera events to one MapActionListener as a MapAction, with an
 * optional Location and a string payload, and forwards host lifecycle events to the MapView. The
 * host must assign mapView and callback before registering this object as a lifecycle observer and
 * map listener, because both are lateinit and any event before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.galrebex.vocmaps.google

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import mapcommon.LocationFactory
import mapcommon.LocationUtils
import mapcommon.MapActionListener
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.galrebex.vocmaps.MapAction
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker

class GoogleMapsSDKImpl  :
    LifecycleObserver,
    GoogleMap.OnPoiClickListener,
    GoogleMap.OnMapClickListener,
    GoogleMap.OnMapLongClickListener,
    GoogleMap.OnCameraIdleListener,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveStartedListener {

    /**
     * Receives only the ON_RESUME, ON_PAUSE and ON_DESTROY calls below, so the host must drive the
     * MapView's other lifecycle calls itself.
     */
    lateinit var mapView: MapView
    lateinit var callback: MapActionListener

    override fun onPoiClick(poiLipstick: PointOfInterest?) {
        // A null POI is dropped without notifying callback, and the POI's name travels as the
        // string payload.
        poiLipstick?.let {
            callback.onAction(
                MapAction.POI_CLICK,
                LocationUtils.withLatLng(Location(""), poiLipstick.latLng),
                poiLipstick.name)
        }
    }

    override fun onMapClick(point: LatLng?) {
        point?.let {
            callback.onAction(
                MapAction.MAP_LONG_CLICK,
                LocationFactory.withLatLng(Location(""), point.latitude, point.longitude),
                null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    override fun onCameraIdle() {
        callback.onAction(MapAction.MOVE_FINISH, null, "")
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        if ( marker != null ) {
            callback.onAction(
                MapAction.MARKER_CLICK,
                null,
                marker.id)

            // Returning true consumes the click, so the map skips its default marker handling,
            // such as centring the camera and opening the info window; a null marker returns false
            // and keeps that default.
            return true
        }
        return false
    }

    override fun onMapLongClick(point: LatLng?) {
        point?.let {
            callback.onAction(
                MapAction.MAP_LONG_CLICK,
                LocationFactory.withLatLng(Location(""), point.latitude, point.longitude),
                null)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        // Only reason 1 is reported, and every other reason produces no action.
        when (reason) {
            // 1: the camera move was started by a user gesture
            1 -> {
                callback.onAction(MapAction.CAMERA_MOVE_TRIGGERED_BY_USER, null, null)
            }
        }
    }
}
