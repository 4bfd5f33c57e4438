/*
 * Declares the range orchestrator and ties its start, resume, pause and stop hooks to the matching
 * lifecycle events through annotations.
 */
package com.galrebex.composablecomponents.range.electric

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface ElectricRangeOrchestrator : Orchestrator {
    /**
     * The empty companion gives factory extensions such as createElectricRangeOrchestrator a
     * receiver.
     */
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
