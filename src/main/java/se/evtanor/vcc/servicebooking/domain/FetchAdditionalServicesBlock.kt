package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import t.a.a.l1.p3.ApiResult.ConsentResultError
import t.a.a.l1.p3.ApiResult.ConsentResultSuccess

fun MainActivityViewModel.fetchAdditionalServicesBlock(vehicleVin: String, forDealerId: String) = viewModelScope.launch {
    val apiResult = dataManager.fetchAdditionalServices(vehicleVin, forDealerId)

    withContext(Dispatchers.Main) {
        if (apiResult is ConsentResultSuccess) {
            val additionalServices = apiResult.value
            // Stored before the LiveData is set, so observers reacting to it find the services
            // already in the repository.
            appointmentRepository.storeAdditionalServices(additionalServices)
            additionalServicesLiveData.value = ConsentResultSuccess(additionalServices)
        } else if (apiResult is ConsentResultError) {
            // Result kinds other than success or error leave the LiveData unchanged.
            additionalServicesLiveData.value = ConsentResultError(apiResult.problem.type)
        }
    }
}
