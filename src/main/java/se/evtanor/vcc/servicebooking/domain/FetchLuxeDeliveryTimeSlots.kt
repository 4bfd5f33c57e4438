/*
 * Fetches luxe delivery time slots for a dealership and date range, then publishes each emitted
 * result on the main thread, paired with the given starting date-time.
 */
package se.evtanor.vcc.servicebooking.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

suspend fun MainActivityViewModel.fetchLuxeDeliveryTimeSlots(
    coroutineScope : CoroutineScope,
    dealershipId: Long?,
    firstDayDate: String,
    lastMonthDayDate: String,
    type: String?,
    repairOrderTypeCategory: String,
    withStartingDateTime: DateTime
) {

    // Cleared first, so observers see null until the new request emits.
    timeSlotsLuxeDeliveryLiveData.setValue(null)

    val timeSlots = timeSlotsLuxeDataManager.fetchTimeSlots(coroutineScope,
        dealershipId,
        firstDayDate,
        lastMonthDayDate,
        type,
        repairOrderTypeCategory
    )
    withContext(Dispatchers.Main) {
        // Each emission replaces the previous pair in the live data.
        timeSlots.collect{
            timeSlotsLuxeDeliveryLiveData.setValue(withStartingDateTime to it)
        }
    }
}
