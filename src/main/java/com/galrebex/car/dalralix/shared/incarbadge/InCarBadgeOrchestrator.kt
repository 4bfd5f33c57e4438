/*
 * Declares the badge orchestrator as a LifecycleScreen whose pause, resume, start and stop
 * overrides are annotated with OnLifecycleEvent, so a lifecycle observer routes those events to
 * them. The empty companion object is what the module calls createInCarBadgeViewOrchestrator on.
 */
package com.galrebex.car.dalralix.shared.incarbadge

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.galrebex.presentation.volvo.LifecycleScreen

interface InCarBadgeOrchestrator : LifecycleScreen {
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
