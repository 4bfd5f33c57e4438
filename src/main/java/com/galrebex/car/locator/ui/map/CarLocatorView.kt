package com.galrebex.car.locator.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import geo.CameraUpdateRequest
import geo.MapBounds

interface CarLocatorView : LifecycleScreen {
    /**
     * centerToEdgeRadiusInMts is a Long distance from the map centre to the visible edge. The
     * camera request and camera state may be null, while visibleRegionBounds is always required.
     */
    fun updateVisibleRegion(
        centerCoordinates: CameraUpdateRequest?,
        centerToEdgeRadiusInMts: Long,
        cameraPositionState: CameraPositionState?,
        visibleRegionBounds: MapBounds
    )

    fun searchStationsInArea(
        centerLocation: CameraUpdateRequest?,
        radius: Long,
        composeCameraPositionState: CameraPositionState?,
    )

    fun hideSearchBar()
    fun showNoStationsMessage()
    fun hideMap()
    fun setMapVisible(visible: Boolean)
    fun showMapTab(screenName: MapTabScreen)
    fun hideBanner()
    fun showRegistrationIntro()
    fun dismissRegistrationIntro()
    fun updateBatteryStatus(batteryStatus: Float)
    fun showLoading()
    fun hideLoading()
    fun refreshStations()
    fun openTabScreen(screenName: MapTabScreen)
    fun selectTabScreen(screenName: MapTabScreen)
    fun moveCameraToLocation(
        latLng: LatLng?,
        positionState: CameraPositionState?,
        zoomLevel: Float
    )

    fun moveCameraToCoordinates(coordinates: Coordinates?, zoomLevel: Float)
    fun clearSearchResults()
    fun clearSelectedStation()
    fun hideFilters()
    fun hideSearchResults()
    fun selectStation(evsLocation: EVSLocation?)
    fun showTalviTec()
    fun showChargingDisclaimer()
    fun showDetailedFilter()
    fun showLocationRationale()
    fun showLanveZoBanner()
    fun showStationDetails(coordinates: Coordinates?, zoomLevel: Float, stationId: String?)
    fun dismissErrorDialog()
    fun openDirections()
    fun hideOutageBanner()
    fun showPromotions()
    fun showInvoice()
    fun showTabDeepLink(screenName: MapTabScreen?)
    fun showFilters()
    fun stopChargingSession(sessionId: String?)
    fun refreshChargingSession()
    fun pollChargingSession(sessionId: String?)
    fun showSessionDetails(sessionId: String?)
    fun zoomToPosition(
        position: LatLng?,
        cameraPositionState: CameraPositionState?,
        nextZoom: Float
    )

    /**
     * These annotations route the pause, resume, start and stop lifecycle events to the matching
     * overrides when an implementation is registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Left empty; it exists as the receiver for the createCarLocatorOrchestrator extension.
     */
    companion object
}
