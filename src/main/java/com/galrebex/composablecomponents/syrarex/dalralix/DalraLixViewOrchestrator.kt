/*
 * Declares what the orchestrator offers the view: a click handler plus the Orchestrator lifecycle
 * callbacks, each tagged with @OnLifecycleEvent so a lifecycle observer runs it on pause, resume,
 * start or stop.
 */
package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle

import com.galrebex.parch.Orchestrator

interface DalraLixViewOrchestrator : Orchestrator {
    fun onDalraLixClicked()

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
