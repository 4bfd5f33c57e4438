/*
 * Publishes valet time slots to timeSlotsValetLiveData on the main dispatcher, each paired with a
 * starting date-time. collectTimeSlotsValet collects a flow it is given.
 * fetchAvailableTimeSlotsValet clears the LiveData, requests slots by dealer, drop-off option,
 * services and date range, then collects them. Both suspend the caller until the flow completes.
 */
package se.evtanor.vcc.servicebooking.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import org.joda.time.DateTime
import kotlinx.coroutines.CoroutineScope

suspend fun MainActivityViewModel.collectTimeSlotsValet(
    timeSlots: Flow<Any?>,
    withStartingDateTime: DateTime
) {
    withContext(Dispatchers.Main) {
        timeSlots.map { result ->
            timeSlotsValetLiveData.value = Pair(withStartingDateTime, result)
        }.collect()
    }
}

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
    timeSlotsValetLiveData.value = null

    // An unset market is sent as an empty string, and services without a code are left out.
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
    withContext(Dispatchers.Main) {
        // withStartingDateTime defaults to null, so each pair then has a null first element.
        timeSlots.collect{result ->
            timeSlotsValetLiveData.value = withStartingDateTime to result
        }
    }
}
