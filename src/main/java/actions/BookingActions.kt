package actions

import app.booking.dropoff.AppointmentState
import app.booking.dropoff.BookingFormState
import app.callbacks.Action
import app.callbacks.ActionSource
import app.callbacks.Holders
import app.callbacks.Instances
import app.callbacks.Providers
import app.callbacks.ClearTimeSlotsAction
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository

/**
 * The service booking actions that app.di21 binds. Instances, Providers and Holders declare no
 * members, so their actions hold nothing to run.
 */
internal fun Instances.Companion.createAppointmentListAction(appointmentState: AppointmentState): Instances =
    object : Instances {}

/** Resets the appointment data (the "clear appointment" use case of the booking modularisation). */
internal fun createClearAppointmentAction(appointmentState: AppointmentState): Action =
    Action { appointmentState.clear() }

internal fun Providers.Companion.createBookingAction(bookingFormState: BookingFormState): Providers =
    object : Providers {}

/** Clears the selected primary services of the booking form, as the services list does on back. */
internal fun ActionSource.Companion.createClearBookingAction(bookingFormState: BookingFormState): ActionSource =
    ActionSource { bookingFormState.setServices(emptyList()) }

/** Clears the fetched time slots. */
internal fun createClearTimeSlotsAction(timeSlotsRepository: TimeSlotsRepository): ClearTimeSlotsAction =
    ClearTimeSlotsAction { timeSlotsRepository.clearTimeSlots() }

internal fun Holders.Companion.createBookingCacheAction(bookingFormState: BookingFormState): Holders =
    object : Holders {}
