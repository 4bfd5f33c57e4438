package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.datamanager.DataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the drop-off options API call matching the type of the current user ([isValetSession] == true or not),
 * then posts the result to [dropOffOptionsLiveData].
 */
suspend fun MainActivityViewModel.fetchDropOffOptions(vehicleVin: String, dealerId: String) {
    // Valet sessions use a separate endpoint, but both results go through the same handling below.
    val apiResult = if (!feature.isValetSession) {
        dataManager.fetchDropOffOptions(vehicleVin, dealerId)
    } else {
        dataManager.fetchValetDropOffOptions(vehicleVin, dealerId)
    }

    withContext(Dispatchers.Main) {
        // Only a consent success with non-null data is saved to the repository. Every result,
        // including failures, still reaches dropOffOptionsLiveData.
        if (apiResult is DataResult.Success) {
            apiResult.data?.let { appointmentRepository.saveDropOffOptions(it) }
        }
        dropOffOptionsLiveData.setValue(apiResult)
    }
}
