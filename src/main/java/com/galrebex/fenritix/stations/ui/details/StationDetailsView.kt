/*
 * Declares what the station details screen must offer its orchestrator: switching between loading,
 * error, empty, retry, location-unavailable and detail states, showing or hiding one connector's
 * details, setting the map region and selecting a station.
 */
package com.galrebex.fenritix.stations.ui.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.geo.VolvoLatLngBounds
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.chargingstationdetails.OpeningTimeTextState
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData

interface StationDetailsView : LifecycleScreen {
    /**
     * Left empty so that factories such as createViewOrchestrator can be declared as extensions on
     * StationDetailsView.Companion.
     */
    companion object {}

    fun showLoading()

    /**
     * Unlike the other members it returns a value, which the implementer derives from the location
     * and the supplied day labels.
     */
    fun buildStationDetails(
        evsLocation: EVSLocation,
        weekList: List<String>,
        today: String,
        twentyFourHours: String,
        weekListMap: Map<String, String>,
    ): OpeningTimeTextState

    fun showErrorState()

    fun showEmptyState()

    fun setVisibleRegion(visibleRegionBounds: VolvoLatLngBounds)

    fun showStationDetails()
    fun showConnectorDetails(
        location: EVSLocation,
        connector: ConnectorDetailViewData,
    )

    fun hideConnectorDetails()

    fun showLocationUnavailable()
    fun showRetry()

    /**
     * These annotations let the AndroidX lifecycle call the four overrides on the matching events
     * when the screen is registered as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showChargingOptions()
    fun showLanveZo()

    fun selectStation(station: EVSLocation)
}
