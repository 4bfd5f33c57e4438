/*
 * Orchestrator type for the climate view. It adds onClose and redeclares the four lifecycle
 * callbacks with OnLifecycleEvent annotations so that lifecycle events map to them. Because it is
 * sealed, its implementations must sit in this module and package.
 */
package com.galrebex.car.climate.menu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

sealed interface ClimateViewOrchestrator : Orchestrator {
    fun onClose()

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
