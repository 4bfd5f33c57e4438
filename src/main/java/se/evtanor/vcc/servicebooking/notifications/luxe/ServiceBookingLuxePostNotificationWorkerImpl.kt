/*
 * Handles a Luxe booking notification by loading the vehicle's luxe appointment, the Luxe user and
 * the booking named in the notification, then storing all three in caches on the main thread.
 * processBookingNotification passes to setAppointmentAndLuxeBooking, which gathers the three
 * values through fetchAppointmentAndLuxeBookingDetails and its two Luxe helpers. If any piece is
 * missing or fails, nothing is cached, but onComplete is still called.
 */
package se.evtanor.vcc.servicebooking.notifications.luxe

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

import logging.Logger

import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.User

import cache.AppointmentListCache
import cache.LuxeAppointmentCache

class ServiceBookingLuxePostNotificationWorkerImpl(
    dsbUserRepository: DsbUserRepository,
    private val dataManager: DataManager,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val appointmentListCache: AppointmentListCache,
) : LuxePostNotificationWorker, KoinComponent {
    /**
     * Read once when the worker is built; every later notification uses this stored value.
     */
    private val vin = dsbUserRepository.vin

    override suspend fun processBookingNotification(withBookingId: String, onComplete: () -> Unit) {
        setAppointmentAndLuxeBooking(withBookingId, vin, dataManager, onComplete)
    }

    private suspend fun fetchAppointmentAndLuxeBookingDetails(
        forBookingId: String,
        vin: String?,
        dataManager: DataManager,
    ): Triple<AppointmentModel, User, Booking>? {
        // A null or blank VIN returns before any data request is made.
        if (vin.isNullOrBlank()) return null

        val appointments =
            when (val appointmentsResponse = dataManager.getAllAppointments(vin)) {
                is DataResult.Success -> appointmentsResponse.value
                is DataResult.DataResultFailure -> return null
            }

        // Only one luxe appointment is accepted; none or several yield null
        val appointment = appointments.singleOrNull { it.hasLuxeBooking() }

        // The user and booking are fetched even when no single luxe appointment was found; the
        // result is still null in that case.
        val user = registerUserOnLuxe()
        // toLong throws NumberFormatException for an id that is not a decimal number, such as
        // "12a", and nothing here catches it.
        val booking = getBookingDetailsFromLuxe(user?.id, forBookingId.toLong())

        return if (appointment != null && user != null && booking != null) {
            Triple(appointment, user, booking)
        } else {
            null
        }
    }

    private suspend fun getBookingDetailsFromLuxe(
        userId: Long?,
        bookingId: Long,
    ): Booking? {
        // Without a Luxe user id, no booking request is sent.
        val luxeUserId = userId ?: return null

        return when (val bookingResponse = luxeDataManager.getBooking(luxeUserId, bookingId)) {
            is DataResult.Success -> bookingResponse.value
            is DataResult.DataResultFailure -> null
        }
    }

    private suspend fun registerUserOnLuxe(): User? {
        return when (val registerResponse = luxeDataManager.me()) {
            is DataResult.Success -> registerResponse.value
            is DataResult.DataResultFailure -> {
                // The error is logged at debug level, and the failure becomes null for the caller.
                Logger.d("ServiceBookingLuxePostNotificationWorker", registerResponse.error.errorMessage)
                return null
            }
        }
    }

    private suspend fun setAppointmentAndLuxeBooking(
        forBookingId: String,
        vin: String?,
        dataManager: DataManager,
        onComplete: () -> Unit,
    ) {
        val details = fetchAppointmentAndLuxeBookingDetails(forBookingId, vin, dataManager)
        // The cache writes and onComplete run on Dispatchers.Main, while the fetch above runs in
        // the caller's coroutine context.
        withContext(Dispatchers.Main) {
            details?.let {
                appointmentListCache.putAppointment(it.first)
                luxeAppointmentCache.setUser(it.second)
                luxeAppointmentCache.setBooking(it.third)
            }

            // This is called whether or not details were found.
            onComplete()
        }
    }
}
