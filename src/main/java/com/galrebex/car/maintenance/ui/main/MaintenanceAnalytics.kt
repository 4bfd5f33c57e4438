/*
 * Turns maintenance destinations into analytics interactions, each with an event name and a label,
 * and passes screen views on to the base screen tracker.
 */
package com.galrebex.car.maintenance.ui.main

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import maintenance.ui.MaintenanceDestination

internal class MaintenanceAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
	ScreenAnalytics(screenName, baseAnalytics) {
	fun trackScreenView() {
		super.trackScreenView()
	}

	fun trackAction(action: MaintenanceDestination) {
		// The pair holds the event name then the label; a details page with warningType "oil"
		// yields "oil details" and "maintenance". The local action hides the parameter from here
		// on.
		val (action, label) = when (action) {
			MaintenanceDestination.BookService -> "tap book service" to "maintenance"
			is MaintenanceDestination.NoDestination -> "tap open manual" to "support"
			is MaintenanceDestination.NavigateDetailsPage -> "${action.warningType} details" to "maintenance"
		}
		// The label goes first and the event name second.
		trackInteraction(label, action)
	}

	companion object
}
