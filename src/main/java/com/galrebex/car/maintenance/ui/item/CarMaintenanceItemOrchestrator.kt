/*
 * Orchestrator contract with four callbacks bound to Android lifecycle events via
 * @OnLifecycleEvent, plus a click handler; the empty companion lets factory extensions attach to
 * the interface.
 */
package com.galrebex.car.maintenance.ui.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarMaintenanceItemOrchestrator : Orchestrator {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCarMaintenanceClick()

    companion object
}
