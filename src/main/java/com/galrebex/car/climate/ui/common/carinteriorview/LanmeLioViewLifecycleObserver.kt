/*
 * Ties the Orchestrator callbacks to Android lifecycle events through OnLifecycleEvent, so a
 * registered observer gets pause, resume, start and stop.
 */
package com.galrebex.car.climate.ui.common.carinteriorview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

internal interface LanmeLioViewLifecycleObserver : Orchestrator {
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
