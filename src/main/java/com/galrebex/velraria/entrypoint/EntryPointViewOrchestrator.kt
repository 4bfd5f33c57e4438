/*
 * Declares the entry point orchestrator. The annotations route ON_RESUME, ON_PAUSE, ON_START and
 * ON_STOP to the matching overrides when the instance is observed, and it also has handlers for
 * image load errors and card taps.
 */
package com.galrebex.velraria.entrypoint

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface EntryPointViewOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    fun onImageLoadError(throwable: Throwable)
    fun onCardClick(groupTitle: String)

    companion object;
}
