/*
 * Turns booking appointments into display items, one per appointment and in the same order. Each
 * date pair becomes one formatted string, and each service list becomes one newline-joined text. A
 * null id or a null service list becomes an empty string.
 */
package com.galrebex.car.maintenance.ui.main.mapper

import android.content.Context
import booking.model.AppointmentModel
import booking.model.ServiceModel
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.dates.ServiceDateFormatter
import app.resources2.StringResourceIds
import maintenance.ui.AppointmentItem

class MaintenanceServiceAppointmentsMapperImpl(
    private val context: Context
) : MaintenanceServiceAppointmentsMapper {
    override fun mapAppointments(appointments: List<AppointmentModel>): List<AppointmentItem> {
        return appointments.map { appointment ->
            val isRelativeDate = !appointment.startingDateValet.isNullOrBlank()
            AppointmentItem(
                id = appointment.id?: "",
                date = ServiceDateFormatter(context)
                    .setStartDate(appointment.datePair.first)
                    .setEndDate(appointment.datePair.second, isRelativeDate)
                    .appendDayOrRelative()
                    .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true)
                    .format(),
                service = appointment.services?.joinToString("\n") { formatServiceType(it) } ?: "",
            )
        }
    }

    /**
     * A service without a title shows the generic maintenance label, so two untitled services show
     * that label twice.
     */
    private fun formatServiceType(service: ServiceModel): CharSequence =
        service.title ?: context.getString(StringResourceIds.serviceBooking_serviceType_service_maintenance)
}
