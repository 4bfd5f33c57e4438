/*
 * Contract that the map guide orchestrator fulfils. It has four lifecycle callbacks bound through
 * OnLifecycleEvent, plus actions to open charging card management and to finish the view.
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface MapGuideView: LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    fun openChargingCardManagement()

    fun finishView()

    /**
     * This empty companion lets createMapGuideView be declared as an extension on it.
     */
    companion object {
    }
}
