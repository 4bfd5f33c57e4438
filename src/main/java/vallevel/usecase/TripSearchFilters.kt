/*
 * Declares the trip filter state. It exposes the date, duration and category bounds as flows, and
 * offers suspend calls that toggle trip types, set the date range and apply the filters, each
 * returning a Result.
 */
package vallevel.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

interface TripSearchFilters {
    fun observeFromDate(): Flow<LocalDate>
    fun observeToDate(): Flow<LocalDate>
    fun observeMinDuration(): Flow<Long>
    fun observeMaxDuration(): Flow<Long>

    fun observeTripCategories(): Flow<List<String>>

    suspend fun setTripTypeChecked(type: String, isChecked: Boolean): Result<Unit>
    suspend fun updateDateRange(tripCategory: List<String>, fromDate: LocalDate, toDate: LocalDate): Result<Unit>
    /**
     * Not suspending, because the count is delivered later through the returned flow rather than
     * computed during the call.
     */
    fun countMatchingTrips(selectedTripCategory: List<String>, startDate: LocalDate, endDate: LocalDate): Flow<Int>
    suspend fun applyFilters(): Result<Unit>

    companion object
}
