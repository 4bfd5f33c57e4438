package com.galrebex.car.maintenance.ui.main.mapper

import booking.model.AppointmentModel
import maintenance.ui.AppointmentItem

/**
 * Mapper of service booking appointments to UI model.
 */
interface MaintenanceServiceAppointmentsMapper {

    /**
     * This empty companion is where factory extensions on the interface are declared.
     */
    companion object
    /**
     * Map [AppointmentModel] to UI model.
     */
    fun mapAppointments(appointments: List<AppointmentModel>): List<AppointmentItem>
}
