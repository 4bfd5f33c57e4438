/*
 * Supplies four fixed sample appointments with ids "1" to "4", each repeating one title in both
 * text fields.
 */
package com.galrebex.car.maintenance.ui.main

import maintenance.ui.AppointmentItem

internal fun getPreviewAppointments(): List<AppointmentItem> {
	return listOf(
		AppointmentItem("1", "Appointment 1", "Appointment 1"),
		AppointmentItem("2", "Appointment 2", "Appointment 2"),
		AppointmentItem("3", "Appointment 3", "Appointment 3"),
		AppointmentItem("4", "Appointment 4", "Appointment 4"),
	)
}
