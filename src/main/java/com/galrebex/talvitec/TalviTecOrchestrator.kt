/*
 * Declares the contract through which the map charging screen reports station selection,
 * visible-region changes and refresh requests, and receives pause, resume, start and stop
 * lifecycle calls.
 */
package com.galrebex.talvitec

import geo.MapBounds
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.EVSLocation

interface TalviTecOrchestrator : LifecycleScreen {
    fun selectStationById(stationId: String)
    fun onStationSelected(station: EVSLocation)
    fun onVisibleRegionChanged(visibleRegionBounds: MapBounds)
    fun refresh()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion serves as the receiver for the createMapTalviTecOrchestrator extension
     * factory.
     */
    companion object {
    }
}
