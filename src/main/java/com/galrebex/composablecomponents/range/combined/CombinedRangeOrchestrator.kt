/*
 * Declares the orchestrator for the combined range view. Each lifecycle override is tagged with
 * OnLifecycleEvent, so an observing lifecycle calls it on start, resume, pause and stop.
 */
package com.galrebex.composablecomponents.range.combined

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.galrebex.parch.Orchestrator

interface CombinedRangeOrchestrator : Orchestrator {
    companion object Instance
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
