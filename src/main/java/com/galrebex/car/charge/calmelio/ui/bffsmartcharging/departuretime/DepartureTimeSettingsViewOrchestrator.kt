/*
 * Defines what the departure-time screen can ask of its orchestrator: save, cancel and dismiss
 * feedback, plus lifecycle callbacks.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface DepartureTimeSettingsViewOrchestrator : LifecycleScreen {
    fun onSaveClicked()
    fun onCancelClicked()
    fun onDismissFeedback()

    /**
     * OnLifecycleEvent ties each of these overrides to the matching lifecycle event when the
     * orchestrator is registered as a lifecycle observer.
     */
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
