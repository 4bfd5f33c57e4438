package com.galrebex.car.maintenance.ui.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import maintenance.ui.MaintenanceDestination

/***
 * Events that can occur inside the MaintenanceComposeView
 */
internal interface MaintenanceViewOrchestrator : LifecycleScreen {
	/**
	 * Navigate to ServiceBooking view
	 */
	fun openServiceBooking()

	/**
	 * Navigate to appointment details
	 *
	 * @param appointmentId to navigate to
	 */
	fun selectAppointment(appointmentId: String)

	/**
	 * Handle navigation destination
	 *
	 * @param action navigation action
	 */
	fun handleAction(action: MaintenanceDestination)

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
