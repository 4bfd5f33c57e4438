/*
 * Defines the force-update orchestrator: one action that starts the update, plus lifecycle
 * callbacks annotated so a lifecycle observer calls them on pause, resume, start and stop.
 */
package com.galrebex.forceupdate.ui.forceupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ForceUpdateViewOrchestrator : LifecycleScreen {
    fun startForcedUpdate()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets the factory extension be called on the interface name.
     */
    companion object
}
