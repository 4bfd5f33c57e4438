package se.evtanor.vcc.servicebooking.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

suspend fun MainActivityViewModel.fetchAvailableTimeSlotsValet(
    coroutineScope : CoroutineScope,
    vehicle : VehicleModel,
    dealerId: String,
    firstDayDate: String,
    lastMonthDayDate: String,
    withDropoffOption: DropOffOptionModel,
    serviceList : List<ServiceModel>,
    withStartingDateTime: DateTime? = null
) {
    timeSlotsValetLiveData.n(null)

    val timeSlots = timeSlotsValetDataManager.fetchTimeSlots(coroutineScope,
        vehicle.vin,
        feature.market ?: "",
        feature.deviceLanguage,
        dealerId,
        firstDayDate,
        lastMonthDayDate,
        withDropoffOption.id,
        null,
        serviceList.mapNotNull {
            it.code
        }
    )
    // Collecting on the main dispatcher pairs every emitted result with withStartingDateTime,
    // which is null unless the caller passes one.
    withContext(Dispatchers.Main) {
        timeSlots.collect{result ->
            timeSlotsValetLiveData.n(withStartingDateTime to result)
        }
    }
}
