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
import n8.c_2
import n8.d_2

/**
 * Forwards map events to callback as MapAction values. Both lateinit fields must be set before any
 * event or lifecycle call, or access throws.
 */
class GoogleMapsSDKImpl  :
    LifecycleObserver,
    c_2.e_2,
    c_2.f_2,
    c_2.c_3,
    c_2.b_2,
    c_2.a_2,
    c_2.g_2 {

    lateinit var mapView: d_2
    lateinit var callback: MapActionListener

    /**
     * A null POI is dropped and nothing is reported.
     */
    override fun n(poiLipstick: PointOfInterest?) {
        poiLipstick?.let {
            callback.onAction(
                MapAction.POI_CLICK,
                LocationUtils.withLatLng(Location(""), poiLipstick.a),
                poiLipstick.b)
        }
    }

    override fun l(point: LatLng?) {
        point?.let {
            callback.onAction(
                MapAction.MAP_LONG_CLICK,
                LocationFactory.withLatLng(Location(""), point.a, point.b),
                null)
        }
    }

    /**
     * Lifecycle methods run only once this object is added as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView.c()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.d()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.e()
    }

    override fun q() {
        // Sends no location, and an empty string rather than null.
        callback.onAction(MapAction.MOVE_FINISH, null, "")
    }

    /**
     * Returns true only after reporting a non-null marker. A null marker returns false and reports
     * nothing.
     */
    override fun r(marker: p8.c_2?): Boolean {
        if ( marker != null ) {
            callback.onAction(
                MapAction.MARKER_CLICK,
                null,
                marker.a())

            return true
        }
        return false
    }

    override fun u(point: LatLng?) {
        point?.let {
            callback.onAction(
                MapAction.MAP_LONG_CLICK,
                LocationFactory.withLatLng(Location(""), point.a, point.b),
                null)
        }
    }

    /**
     * Any reason other than 1 is ignored.
     */
    override fun w(reason: Int) {
        when (reason) {
            // 1: the camera move was started by a user gesture
            1 -> {
                callback.onAction(MapAction.CAMERA_MOVE_TRIGGERED_BY_USER, null, null)
            }
        }
    }
}
