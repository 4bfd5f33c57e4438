/*
 * Fetches additional services for a vehicle and dealer, then on the main thread stores a success
 * in appointmentRepository before publishing it on additionalServicesLiveData; a failure is
 * republished carrying only its problem type.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.datamanager.DataResult

fun MainActivityViewModel.fetchAdditionalServicesBlock(vehicleVin: String, forDealerId: String) = viewModelScope.launch {
    val apiResult = dataManager.fetchAdditionalServices(vehicleVin, forDealerId)

    withContext(Dispatchers.Main) {
        if (apiResult is DataResult.Success) {
            val additionalServices = apiResult.value
            appointmentRepository.storeAdditionalServices(additionalServices)
            additionalServicesLiveData.value = DataResult.Success(additionalServices)
        } else if (apiResult is DataResult.DataResultFailure) {
            additionalServicesLiveData.value = DataResult.DataResultFailure(apiResult.problem.type)
        }
    }
}
