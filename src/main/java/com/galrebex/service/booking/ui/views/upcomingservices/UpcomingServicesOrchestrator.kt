/*
 * Declares the contract that the orchestrator fulfils: it reacts to the selection of an
 * appointment and to a request to show services, and it has four lifecycle callbacks.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import booking.model.AppointmentModel
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface UpcomingServicesOrchestrator : LifecycleScreen {

    fun selectAppointment(index: Int, appointment: AppointmentModel)

    fun showServices()

    /**
     * It is empty so that the create function, which the module calls on
     * UpcomingServicesOrchestrator, can be an extension on it.
     */
    companion object {}

    /**
     * Each annotation ties its method to the matching androidx lifecycle event for observer
     * dispatch.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    override fun onStop()
}
