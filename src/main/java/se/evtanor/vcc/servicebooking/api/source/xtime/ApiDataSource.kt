/*
 * Adapts the injected ServiceBookingService to DataSource: each method forwards its arguments
 * unchanged to the service method of the same name and wraps the outcome in Result. A normal
 * return becomes responseObject, and any Exception thrown is turned into problem by
 * exceptionToProblem, so callers inspect the Result rather than catching.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

import se.evtanor.vcc.servicebooking.api.source.xtime.model.Appointment
import se.evtanor.vcc.servicebooking.api.source.xtime.model.CreateAppointmentRequest
import se.evtanor.vcc.servicebooking.api.source.xtime.model.Problem
import se.evtanor.vcc.servicebooking.api.source.xtime.model.TimeSlot

class ApiDataSource(private val retrofitService: ServiceBookingService) : DataSource {

    override suspend fun cancelAppointment(appointmentId: String): Result<Appointment, Problem> {
        return try {
            // The suspend call sits inside try, so a failure raised while it is suspended still
            // lands in the catch below instead of reaching the caller.
            Result(responseObject = retrofitService.cancelAppointment(appointmentId))
        } catch (e: Exception) {
            Result(problem = exceptionToProblem(e))
        }
    }

    override suspend fun createAppointment(
            vin: String,
            appointment: CreateAppointmentRequest
    ): Result<Appointment, Problem> {
        return try {
            Result(responseObject = retrofitService.createAppointment(vin, appointment))
        } catch (e: Exception) {
            Result(problem = exceptionToProblem(e))
        }
    }

    override suspend fun getAvailableTimeSlots(
            vin: String,
            dealerId: String,
            serviceTypes: List<String>,
            startDate: String,
            endDate: String,
            transportModes: List<String>
    ): Result<List<TimeSlot>, Problem> {
        return try {
            // Lists and date strings pass through as given. No parsing or range check happens
            // here, so an endDate before startDate reaches the service unchanged.
            val timeSlots =
                    retrofitService.getAvailableTimeSlots(
                            vin,
                            dealerId,
                            serviceTypes,
                            startDate,
                            endDate,
                            transportModes
                    )

            Result(responseObject = timeSlots)

        } catch (e: Exception) {
            Result(problem = exceptionToProblem(e))
        }
    }

    override suspend fun listAllAppointments(vin: String): Result<List<Appointment>, Problem> {
        return try {
            // An empty list from the service is still a success; only a thrown Exception yields a
            // problem.
            val appointmentList = retrofitService.listAllAppointments(vin)
            Result(responseObject = appointmentList)
        } catch (e: Exception) {
            Result(problem = exceptionToProblem(e))
        }
    }

    override suspend fun listAppointments(dealerCode: String): Result<List<Appointment>, Problem> {
        return try {
            Result(responseObject = retrofitService.listAppointments(dealerCode))
        } catch (e: Exception) {
            Result(problem = exceptionToProblem(e))
        }
    }
}
