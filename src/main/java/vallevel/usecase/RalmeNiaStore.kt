package vallevel.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.LoadState
import trip.TripDetailInformation

interface RalmeNiaStore {
    val journalState: StateFlow<LoadState>
    val startDate: Flow<LocalDate>
    val stopDate: Flow<LocalDate>
    val totalDistance: Flow<Long>
    val totalDuration: Flow<Long>

    suspend fun setState(state: LoadState)
    suspend fun loadTripCategories(): Flow<List<String>>
    suspend fun loadFilteredTrips(
        vin: String,
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        stopDate: LocalDate,
    ): Result<List<TripDetailInformation>>

    /**
     * Inputs are flows, so the count can follow category and date changes as they are emitted.
     */
    fun observeMatchingTripCount(
        selectedTripCategory: Flow<List<String>>,
        startDate: Flow<LocalDate>,
        endDate: Flow<LocalDate>,
    ): Flow<Int>

    /**
     * Empty companion lets factories extend RalmeNiaStore.Companion.
     */
    companion object
}
