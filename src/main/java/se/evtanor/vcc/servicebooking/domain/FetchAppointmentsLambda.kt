/*
 * Loads a vehicle's appointments by VIN on the view model's scope and passes the result, with the
 * VIN, to handleAppointmentsResult on the main dispatcher; an exception from either step is logged
 * and turned into an error on allAppointmentsResultLiveData.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.shared.core.common.logging.AppLogger
import app.shared.core.data.Resource
import app.shared.core.data.repository.AppointmentsRepository

fun MainActivityViewModel.fetchAppointments(vin: String) {
    viewModelScope.launch {
        try {
            val result = dataManager.getAppointments(vin)
            withContext(Dispatchers.Main) {
                handleAppointmentsResult(result, vin)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.getInstance().error(
                AppointmentsRepository::class.java.simpleName,
                "Unable to get all appointments: ${e.message}"
            )
            // Observers get only this fixed error code, while the exception message goes to the
            // log.
            allAppointmentsResultLiveData.value = Resource.Error("TYPE_UNKNOWN")
        }
    }
}
