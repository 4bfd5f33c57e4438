/*
 * Ties the orchestrator's start, stop, resume and pause calls to the matching lifecycle events,
 * for when it is added as a lifecycle observer.
 */
package com.galrebex.composablecomponents.range.fuel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

public interface FuelRangeOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public override fun onPause()

    public companion object
}
