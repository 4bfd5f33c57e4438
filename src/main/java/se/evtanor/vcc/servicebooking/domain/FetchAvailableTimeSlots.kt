/*
 * Requests time slots for one vehicle, dealer, service list and date range, then publishes every
 * result the returned flow emits to timeSlotsLiveData, paired with the caller's starting
 * date-time.
 */
package se.evtanor.vcc.servicebooking.domain

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

import app.shared.core.data.util.DealerUrlHelper

fun MainActivityViewModel.fetchAvailableTimeSlots(
    vehicle: VehicleModel,
    forDealerId: String,
    withServiceList: List<ServiceModel>,
    firstDayDate: String,
    lastMonthDayDate: String,
    withStartingDateTime: DateTime,
) {
    viewModelScope.launch {
        // Clearing first makes observers see null until the new request emits.
        timeSlotsLiveData.value = null
        val vin = vehicle.vin
        // Services without a code are dropped, and a missing mileage is sent as 0.
        val timeSlots = timeSlotsDataManager.getTimeSlots(
            this, vin, DealerUrlHelper.resolveDealerId(forDealerId, feature), withServiceList.mapNotNull { service ->
                service.code
            }, firstDayDate,
            lastMonthDayDate, false, vehicle.mileage ?: 0
        )
        withContext(Dispatchers.Main) {
            // map runs only for its side effect, and collect() drives it until the flow completes.
            timeSlots.map { result ->
                timeSlotsLiveData.value = Pair(withStartingDateTime, result)
            }.collect()
        }
    }
}
