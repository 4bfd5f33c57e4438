/*
 * Contract for the confirmation screen's orchestrator: user actions, an error state, and lifecycle
 * callbacks that a lifecycle observer calls for pause, resume, start and stop. The empty companion
 * object is the receiver of the buildOrchestrator calls in the module code.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrator of the appointment confirmation screen, driven by the screen's lifecycle events.
 */
internal interface AppointmentConfirmationView2 : LifecycleScreen {

    fun showErrorState()

    fun onPrimaryActionClicked()

    fun onSecondaryActionClicked()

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
