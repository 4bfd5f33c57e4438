/*
 * Declares the orchestrator's surface: a click handler for the charge entry point and four
 * lifecycle callbacks. Each callback is annotated with OnLifecycleEvent, so an observer
 * registration calls it on the matching start, stop, resume or pause event.
 */
package com.galrebex.composablecomponents.syrarex.charge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ChargeStatusOverviewOrchestrator : Orchestrator {

    fun onChargeClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    companion object
}
