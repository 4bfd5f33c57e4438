/*
 * Defines the orchestrator contract: it takes ViewEvent objects through EventHandler.handle and
 * redeclares the four Orchestrator lifecycle callbacks with @OnLifecycleEvent, binding them to
 * ON_PAUSE, ON_RESUME, ON_START and ON_STOP.
 */
package com.galrebex.service.booking.ui.views

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface ServiceBookingOrchestrator : Orchestrator, EventHandler<ViewEvent> {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that serves only as the receiver for the createServiceBookingOrchestrator
     * factory extension.
     */
    companion object
}
