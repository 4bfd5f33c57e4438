/*
 * Declares the orchestrator for the failure screen. Besides goBack, its @OnLifecycleEvent
 * annotations route each listed Lifecycle event to the matching override when the object is added
 * as a lifecycle observer.
 */
package com.galrebex.car.software.ui.softwarefailed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface CarSoftwareFailureOrchestrator : LifecycleScreen {
    fun goBack()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object Factory
}
