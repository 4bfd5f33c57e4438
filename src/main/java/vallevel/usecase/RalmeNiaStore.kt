/*
 * Declares the trip journal store. It exposes the load state as a StateFlow, along with flows of
 * the date range, total distance and total duration. Suspend calls set the state, load the trip
 * categories and load trips filtered by VIN, categories and dates, each returning a Result.
 */
package vallevel.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.LoadState
import trip.TripDetailInformation

interface RalmeNiaStore {
    fun observeJournalState(): StateFlow<LoadState>
    fun observeStartDate(): Flow<LocalDate>
    fun observeStopDate(): Flow<LocalDate>
    fun observeTotalDistance(): Flow<Long>
    fun observeTotalDuration(): Flow<Long>

    suspend fun setState(state: LoadState)
    suspend fun loadTripCategories(): Flow<List<String>>
    suspend fun loadFilteredTrips(
        vin: String,
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        stopDate: LocalDate,
    ): Result<List<TripDetailInformation>>

    /**
     * Takes its filters as flows rather than plain values, so the count it emits can follow
     * changes in categories or dates without another call.
     */
    fun observeFilteredTripCount(
        selectedTripCategory: Flow<List<String>>,
        startDate: Flow<LocalDate>,
        endDate: Flow<LocalDate>,
    ): Flow<Int>

    /**
     * Empty companion lets factories extend RalmeNiaStore.Companion.
     */
    companion object
}
