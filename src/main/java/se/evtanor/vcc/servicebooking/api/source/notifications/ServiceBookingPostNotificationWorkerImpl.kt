/*
 * Fetches the appointment named by a push notification and stores it through the post-notification
 * dependency. onPushActivated starts a coroutine that looks up the appointments for the vehicle's
 * VIN. It then switches to the main thread to update the repository and run the completion
 * callback. The VIN is read once, when the worker is constructed, and every later call shares it.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import se.evtanor.vcc.servicebooking.domain.AppointmentModel
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import app.core.modules.servicebooking.data.DataManager
import app.core.modules.servicebooking.data.ServiceBookingRemoteSource
import app.core.modules.servicebooking.repository.PostNotificationDependency

internal class ServiceBookingPostNotificationWorkerImpl(
    userRepository: ServiceBookingRemoteSource,
    private val dataManager: DataManager,
    private val appointmentRepository: PostNotificationDependency
) : ServiceBookingPostNotificationWorker, KoinComponent {

    /**
     * This is evaluated only at construction, so a later change of vehicle is not seen here; it is
     * null when no current vehicle is set.
     */
    private val vin: String? = userRepository.getCurrentVehicle().value?.vin

    override fun onPushActivated(
        withAppointmentId: String,
        onComplete: () -> Unit
    ) {
        setAppointmentModelProperty(withAppointmentId, vin, dataManager, onComplete)
    }

    private fun setAppointmentModelProperty(
        forAppointmentId: String,
        vin: String?,
        dataManager: DataManager,
        onComplete: () -> Unit
    ) {
        GlobalScope.launch {
            val appointmentModel = fetchAppointmentDetails(
                forAppointmentId = forAppointmentId,
                vin = vin,
                dataManager = dataManager
            )
            // The repository update and the callback run on the main thread, and onComplete is
            // called whether or not a matching appointment was found.
            withContext(Dispatchers.Main) {
                appointmentModel?.let {
                    appointmentRepository.updateAppointment(it)
                }
                onComplete.invoke()
            }
        }

    }

    suspend fun fetchAppointmentDetails(
        forAppointmentId: String,
        vin: String?,
        dataManager: DataManager
    ): AppointmentModel? {
        // A null VIN returns null without a request, and any non-success result also gives null;
        // if several appointments share the id, the first in the list wins.
        vin ?: return null
        val response = dataManager.getAppointments(vin)
        return when (response) {
            is DataResult.Success -> {
                response.data.firstOrNull { it.id == forAppointmentId }
            }
            else -> null
        }
    }
}
