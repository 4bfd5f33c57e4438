/*
 * Declares the lock menu controller: a status-click handler plus lifecycle callbacks that the
 * annotations tie to pause, resume, start and stop events.
 */
package com.galrebex.car.locks.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface LockMenuOrchestrator : Orchestrator {
    fun onLocksStatusClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Receiver for the createOrchestrator factory.
     */
    companion object KEY
}
