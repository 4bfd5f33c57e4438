/*
 * Declares the car details orchestrator: two user actions plus the four LifecycleScreen callbacks,
 * annotated so an observed Lifecycle calls them on pause, resume, start and stop.
 */
package com.galrebex.car.details.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the car details screen, driven by the screen's lifecycle events.
 */
internal interface CarDetailsViewOrchestrator : LifecycleScreen {
    fun onEditClicked()

    fun loadCarDetails()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * An empty companion, kept as the receiver for the createCarDetailsViewOrchestrator factory
     * extension.
     */
    companion object
}
