/*
 * Handles an appointment push by finding that appointment among all those fetched for the user's
 * vehicle and storing it in the appointment list cache. updateAppointmentModel returns at once: a
 * coroutine on GlobalScope fetches through DataManager, then switches to the main dispatcher to
 * put any match into the cache.
 */
package se.evtanor.vcc.servicebooking.notifications

import cache.AppointmentListCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.datamanager.DataManager
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class ServiceBookingPostNotificationWorkerImpl(
    dsbUserRepository: DsbUserRepository,
    private val dataManager: DataManager,
    private val appointmentListCache: AppointmentListCache
) : ServiceBookingNotificationHandler, KoinComponent {

    /**
     * Read once at construction from the flow's current value, so a vehicle that is set later is
     * not seen and vin stays null.
     */
    private val vin = dsbUserRepository.vehicleFlow.value?.vin

    override fun updateAppointmentModel(withAppointmentId: String) {
        setAppointmentModelProperty(withAppointmentId, vin, dataManager)
    }

    private suspend fun fetchAppointmentDetails(
        forAppointmentId: String,
        vin: String?,
        dataManager: DataManager
    ): AppointmentModel? {
        if (vin != null) {
            val result = dataManager.getAllAppointments(
                vin
            )
            // A failed fetch and an unmatched id both give null, so the cache is left untouched.
            return when (result) {
                is DataResult.Success -> result.data.firstOrNull { it.id == forAppointmentId }
                else -> null
            }
        }
        return null
    }

    private fun setAppointmentModelProperty(
        forAppointmentId: String,
        vin: String?,
        dataManager: DataManager
    ) {
        GlobalScope.launch {
            val appointmentModel = fetchAppointmentDetails(forAppointmentId, vin, dataManager)
            withContext(Dispatchers.Main) {
                appointmentModel?.let {
                    appointmentListCache.putAppointment(it)
                }
            }
        }
    }
}
