package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.base.shared.network.ApiResult
import app.core.base.shared.network.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(private val dataManager: DataManager) : ViewModel() {

    val serviceMaintenanceLiveData = MutableLiveData<ApiResult<List<Maintenance>>>()

    private fun fetchServiceMaintenance(
        forDealerId: String?,
        vehicleVin: String,
        vehicleMileage: Int
    ) {
        // The fetch runs off the main thread, and the result is switched back to Main before it
        // touches the LiveData.
        viewModelScope.launch(Dispatchers.IO) {
            val primaryServiceResp = dataManager.fetchServiceResp(forDealerId, vehicleVin, vehicleMileage)
            withContext(Dispatchers.Main) {
                when (primaryServiceResp) {
                    is ApiResult.ConsentResultSuccess -> serviceMaintenanceLiveData.n(ApiResult.ConsentResultSuccess(primaryServiceResp.value.servicesList))
                    is ApiResult.ConsentResultError -> serviceMaintenanceLiveData.n(ApiResult.ConsentResultError(primaryServiceResp.value.type))
                }
            }
        }
    }

    fun launchFeedbackScreenWithDelayIfProceed(action: () -> Unit) {
        viewModelScope.launch {
            // Waits one second. If the ViewModel is cleared first, viewModelScope is cancelled and
            // action never runs.
            delay(1000)
            withContext(Dispatchers.Main) { action() }
        }
    }
}
