/*
 * When a push is activated for a Luxe booking id, the worker launches a coroutine that loads the
 * vehicle's appointments, the Luxe user and that user's booking. If all three are found, it saves
 * the appointment and caches the user and booking on the main thread. onComplete is called
 * afterwards in every case where the coroutine finishes.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import cache.LuxeAppointmentCache
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.core.modules.servicebooking.data.DataManager
import app.core.modules.servicebooking.data.ServiceBookingRemoteSource
import app.core.modules.servicebooking.data.luxe.LuxeDataManager
import app.core.modules.servicebooking.repository.PostNotificationDependency
import app.core.modules.servicebooking.util.isForFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import se.evtanor.vcc.servicebooking.api.source.luxe.model.Booking
import se.evtanor.vcc.servicebooking.api.source.luxe.model.User
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.Feature

class ServiceBookingLuxePostNotificationWorkerImpl(
    userRepository: ServiceBookingRemoteSource,
    private val feature: Feature,
    private val dataManager: DataManager,
    private val luxeDataManager: LuxeDataManager,
    private val luxeAppointmentCache: LuxeAppointmentCache,

    private val appointmentRepository: PostNotificationDependency,
): ServiceBookingLuxePostNotificationWorker, KoinComponent {

    /**
     * Read once, at construction, from the LiveData's current value; if no vehicle is loaded yet,
     * this stays null and every later fetch returns null.
     */
    private val vin: String? = userRepository.vehicleLiveData().value?.vin

    override fun onPushActivated(withBookingId: String, onComplete: () -> Unit) {
        setAppointmentAndLuxeBooking(withBookingId, vin, feature, dataManager, luxeDataManager, onComplete)
    }

    private fun setAppointmentAndLuxeBooking(
        forBookingId: String,
        vin: String?, feature: Feature,
        dataManager: DataManager,
        luxeDataManager: LuxeDataManager,
        onComplete: () -> Unit,
    ) {
        // The launch is not tied to any lifecycle scope, so the work continues after the caller
        // returns.
        GlobalScope.launch {
            val appointmentAndLuxeBookingDetails = fetchAppointmentAndLuxeBookingDetails(forBookingId, vin, feature, dataManager, luxeDataManager)
            // The saves and onComplete run on the main thread, after the background fetch has
            // finished.
            withContext(Dispatchers.Main) {
                appointmentAndLuxeBookingDetails?.let {
                    appointmentRepository.saveAppointment(it.first)
                    luxeAppointmentCache.setUser(it.second)
                    luxeAppointmentCache.setBooking(it.third)
                }
                // This runs even when the details are null, so callers are notified whether or not
                // anything was stored.
                onComplete()
            }
        }
    }

    suspend fun fetchAppointmentAndLuxeBookingDetails(
        forBookingId: String,
        vin: String?,
        feature: Feature,
        dataManager: DataManager,
        luxeDataManager: LuxeDataManager,
    ): Triple<AppointmentModel, User, Booking>? {
        // A null or blank vin stops the fetch before any network call is made.
        if (vin.isNullOrBlank()) return null

        // Any result other than Success ends the fetch with null.
        val appointments = when (val result = dataManager.fetchAppointments(vin = vin)) {
            is DataResult.Success -> result.value
            is DataResult.DataResultFailure -> return null
            else -> return null
        }

        // Exactly one appointment must match the feature, otherwise nothing is returned
        val appointment: AppointmentModel = appointments.singleOrNull {
            it.isForFeature(feature)
        } ?: return null

        var user: User? = null
        var booking: Booking? = null
        when (val result = luxeDataManager.me()) {
            is DataResult.Success -> {
                user = result.value
                // toLong throws NumberFormatException for a non-numeric id such as "abc"; the
                // booking is only requested once the user id is known.
                when (val result2 = luxeDataManager.getBooking(userId = user.id, bookingId = forBookingId.toLong())) {
                    is DataResult.Success -> booking = result2.value
                    else -> return null
                }
            }
            else -> return null
        }

        // This line is reached only after both calls succeeded; the null checks let the vars be
        // used as non-null values.
        return if (booking != null && user != null) Triple(appointment, user, booking) else null
    }

}
