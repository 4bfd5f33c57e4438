/*
 * Declares the booking operations that ApiDataSource implements: cancel, create, time-slot lookup
 * and two appointment listings, one keyed by VIN and one by dealer code. Each suspends and returns
 * a Result whose failure side is a Problem.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.CreateAppointmentRequest
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot

interface DataSource : ParentDataSource {
    suspend fun cancelAppointment(appointmentId: String): Result<Appointment, Problem>

    suspend fun createAppointment(
        vin: String,
        appointment: CreateAppointmentRequest
    ): Result<Appointment, Problem>

    /**
     * Dates are plain Strings here, so their format is a contract between callers and the
     * implementation that the type does not check.
     */
    suspend fun getAvailableTimeSlots(
        vin: String,
        dealerId: String,
        serviceTypes: List<String>,
        startDate: String,
        endDate: String,
        transportModes: List<String>
    ): Result<List<TimeSlot>, Problem>

    suspend fun listAllAppointments(vin: String): Result<List<Appointment>, Problem>

    suspend fun listAppointments(dealerCode: String): Result<List<Appointment>, Problem>
}
