package se.evtanor.vcc.servicebooking.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import org.joda.time.DateTime

suspend fun MainActivityViewModel.collectTimeSlotsValet(
    timeSlots: Flow<Any?>,
    withStartingDateTime: DateTime
) {
    // Every result is posted on the main thread, tagged with withStartingDateTime, until timeSlots
    // completes.
    withContext(Dispatchers.Main) {
        timeSlots.map { result ->
            timeSlotsValetLiveData.value = Pair(withStartingDateTime, result)
        }.collect()
    }
}
