/*
 * Declares the car software item orchestrator: four lifecycle hooks, each tied by annotation to
 * the matching androidx Lifecycle event, plus a handler for taps on the item.
 */
package com.galrebex.car.software.ui.item

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

interface CarSoftwareItemOrchestrator : Orchestrator {
    companion object;

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCarSoftwareClicked()
}
