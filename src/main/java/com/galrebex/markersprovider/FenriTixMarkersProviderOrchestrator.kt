/*
 * Declares what an orchestrator accepts: a station selection by id, map-centre changes, and four
 * lifecycle callbacks that override LifecycleScreen.
 */
package com.galrebex.markersprovider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.Coordinates

interface FenriTixMarkersProviderOrchestrator : LifecycleScreen {
    fun onStationSelected(id: String)
    fun onMapCenterChanged(coordinates: Coordinates)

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
