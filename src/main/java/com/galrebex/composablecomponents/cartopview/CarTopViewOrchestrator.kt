/*
 * Declares the orchestrator's lifecycle callbacks with @OnLifecycleEvent, so that once the
 * orchestrator is registered as a lifecycle observer, pause, resume, start and stop events reach
 * these methods.
 */
package com.galrebex.composablecomponents.cartopview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarTopViewOrchestrator : Orchestrator {
    /**
     * The empty companion lets the createCarTopViewOrchestrator extension be called on the
     * interface name.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
