/*
 * Declares the trips welcome orchestrator contract: a close action plus start, stop, resume and
 * pause callbacks, each bound to its Lifecycle event by annotation.
 */
package com.galrebex.vallevel.ui.tripswelcome.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TripsWelcomeViewOrchestrator : LifecycleScreen {
    fun onCloseClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * Empty companion that gives the factory extension a receiver.
     */
    companion object
}
