/*
 * Lists the user actions the map tab sends to its orchestrator. The OnLifecycleEvent annotations
 * bind the LifecycleScreen callbacks to lifecycle events, so a registered lifecycle observer
 * triggers them.
 */
package com.galrebex.root.tabs.map.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.geo.VolvoLatLng
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.LifecycleScreen

interface MapTabOrchestrator : LifecycleScreen {
    fun onSettingsClick()
    fun onZoomToCarClick()
    /**
     * Every handler that takes a vin accepts null and leaves that case to the implementation.
     */
    fun onSearchResultPinClick(id: String, vin: Vin?)
    fun onLocationSelected(latLang: VolvoLatLng, vin: Vin?)
    fun onPoiClick(poiId: String, vin: Vin?)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
