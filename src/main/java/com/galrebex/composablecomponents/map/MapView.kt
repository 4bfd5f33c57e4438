/*
 * Declares the map orchestrator contract, which ties start, resume, pause and stop to the matching
 * lifecycle events. The empty companion object lets factories such as createMapOrchestrator be
 * added as extensions.
 */
package com.galrebex.composablecomponents.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface MapView : Orchestrator {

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
