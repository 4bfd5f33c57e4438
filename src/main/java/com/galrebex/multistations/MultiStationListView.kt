/*
 * Declares the station-list screen's inputs and its lifecycle callbacks. Inputs are a selection by
 * object or by id, a change of the visible map region, and a retry. An observing lifecycle calls
 * the callbacks through the annotations.
 */
package com.galrebex.multistations

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.EVSLocation
import app.geo.VolvoLatLngBounds

interface MultiStationListView : LifecycleScreen {
    fun onStationSelected(station: EVSLocation)
    fun onStationIdSelected(id: String)
    fun onVisibleRegionChanged(visibleRegionBounds: VolvoLatLngBounds)
    fun onRetry()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives the module a receiver for MultiStationListView.create.
     */
    companion object
}
