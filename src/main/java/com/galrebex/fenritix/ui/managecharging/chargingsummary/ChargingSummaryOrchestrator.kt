/*
 * Orchestrator contract for the summary screen. It re-declares the lifecycle callbacks with
 * @OnLifecycleEvent so that a lifecycle observer calls each one on its matching event.
 */
package com.galrebex.fenritix.ui.managecharging.chargingsummary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface ChargingSummaryOrchestrator : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty; it is the receiver for the createOrchestrator extension.
     */
    companion object
}
