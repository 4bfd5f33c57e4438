package com.galrebex.car.software.ui.ota.inprogress

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.parch.Orchestrator

/**
 * An orchestrator that connects the OTA car assets use case
 * and [CarInformationFlowRepository] with the [HomeOtaInProgressContract.HomeOtaInProgressPresenter] presenter.
 */
internal sealed interface HomeOtaInProgressOrchestrator : Orchestrator {
    /**
     * This empty companion lets the factory be called as
     * HomeOtaInProgressOrchestrator.create(...).
     */
    companion object

    /**
     * A user has initiated the action to open detailed software information.
     */
    fun onSoftwareDetailsClicked()

    /**
     * These annotations bind each method to its lifecycle event. The shown implementation
     * overrides only onStart.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
