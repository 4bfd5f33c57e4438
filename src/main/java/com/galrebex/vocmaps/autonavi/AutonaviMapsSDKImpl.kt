package com.galrebex.vocmaps.autonavi

import android.location.Location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import mapsupport.LocationFactory
import mapsupport.MapActionListener
import mapsupport.PoiLocationFactory

import com.amap.api.maps.AMap
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Poi
import com.galrebex.vocmaps.MapAction

/**
 * Autonavi implementation of the lifecycle aware map SDK.
 */
class AutonaviMapsSDKImpl(): LifecycleObserver, AMap.OnMapLongClickListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener,
    AMap.OnCameraChangeListener, AMap.OnPOIClickListener {

    /**
     * Must be assigned before any lifecycle event or map callback arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapView: TextureMapView

    /**
     * Must be assigned before the map delivers clicks or camera changes.
     */
    lateinit var actionListener: MapActionListener

    /**
     * When true, the next onCameraChangeFinish skips the user-move action. It is cleared after
     * every finish, so it covers one camera movement only.
     */
    var suppressUserCameraEvent = false

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapView.onPause()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapView.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapView.onDestroy()
    }

    /**
     * Called when the background map is clicked.
     */
    override fun onMapClick(latLng: LatLng?) {
        // A null position produces no action.
        latLng?.let {
            actionListener.onMapAction(
                MapAction.MAP_CLICK, LocationFactory.createLocation(Location(""), latitude = latLng.latitude, longitude = latLng.longitude),
                null
            )
        }
    }

    /**
     * Called when the background map is long-clicked.
     */
    override fun onMapLongClick(latLng: LatLng?) {
        latLng?.let {
            actionListener.onMapAction(
                MapAction.MAP_LONG_CLICK, LocationFactory.createLocation(Location(""), latitude = latLng.latitude, longitude = latLng.longitude),
                null
            )
        }
    }

    /**
     * Called whenever the user interacts with any registered marker.
     * @param marker the user interacted with marker reference
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        marker?.let {
            actionListener.onMapAction(MapAction.MARKER_CLICK, null, it.id)
            // Returning true marks the marker click as handled. A null marker returns false and
            // leaves the click to the map.
            return true
        }
        return false
    }

    override fun onCameraChange(position: CameraPosition?) {
        // Fires for every camera change and ignores suppressUserCameraEvent.
        actionListener.onCameraMoved()
    }

    /**
     * Called when the camera movement has finished (triggered by user or API controls).
     */
    override fun onCameraChangeFinish(position: CameraPosition?) {
        if(!suppressUserCameraEvent){
            actionListener.onMapAction(MapAction.CAMERA_MOVE_TRIGGERED_BY_USER, null, null)
        }
        // Cleared whether or not the action was sent.
        suppressUserCameraEvent = false
    }

    /**
     * Called when the location of a POI is clicked.
     *
     * @param poi poi is clicked
     */
    override fun onPOIClick(poi: Poi?) {
        val poiName = poi?.name
        val poiCoordinate: LatLng? = poi?.coordinate
        // A POI without a coordinate is dropped. A null name is still passed on as null.
        poiCoordinate?.let {
            val location = PoiLocationFactory.createLocation(Location(""), latLng = it)
                actionListener.onMapAction(MapAction.POI_CLICK, location, poiName)
        }
    }
}
