/*
 * Converts domain appointment models into display Appointment items, keeping the input order. For
 * each model it builds a localized date string through the VolvoTimeFormat builder and joins the
 * service titles into one type text, filling in empty text for missing values. The Context
 * supplies the string resources and the formatter.
 */
package com.galrebex.car.maintenance.ui.mapper

import android.content.Context

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.DayMonthFormat
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

import model.Appointment

class MaintenanceServiceAppointmentsMapperImpl(
    private val context: Context
) : AppointmentMapper {
    override fun mapAppointments(appointments: List<AppointmentModel>): List<Appointment> {
        val serviceAppointments = mutableListOf<Appointment>()

        appointments.forEach { appointment ->
            val isMultiDay = !appointment.startingDateValet.isNullOrBlank()
            val date = VolvoTimeFormat.Builder(context)
                .startDate(appointment.scheduledTime.first)
                .endDate(
                    appointment.scheduledTime.second,
                    isMultiDay
                )
                .dayOfWeek()
                .dayMonth(DayMonthFormat.DAY_AND_MONTH, true)
                .build()

            // Each service becomes one line, and a null title falls back to the generic
            // maintenance label. For example, titles "Oil" and null give "Oil", a newline, then
            // that label. A null services list yields an empty string.
            val type = appointment.services?.joinToString("\n") {
                it.title
                    ?: context.getString(StringResources.serviceBooking_serviceType_service_maintenance)
            } ?: ""

            // A null id becomes an empty string, so every input still produces exactly one
            // Appointment.
            serviceAppointments.add(
                Appointment(
                    id = appointment.id ?: "",
                    date = date,
                    type = type
                )
            )
        }

        return serviceAppointments
    }
}
