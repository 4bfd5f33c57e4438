/*
 * Declares the map tab orchestrator's click handler and ties its pause, resume, start and stop
 * callbacks to Android lifecycle events.
 */
package com.galrebex.root.tabs.bottomtabs.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface MapTabOrchestrator : Orchestrator {

    fun onMapTabClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets createMapOrchestrator be declared as an extension factory on it.
     */
    companion object
}
