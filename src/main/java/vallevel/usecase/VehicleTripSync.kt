/*
 * Declares synchronisation of a vehicle's trips. It offers a status flow, reset and delete per
 * VIN, a feed of the latest trip state, and a sync request bounded by dates. It also provides
 * flows of the trip total, the categories, the summaries and whether trips exist.
 */
package vallevel.usecase

import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import trip.LoadState2
import trip.LatestTripState as Trip2
import trip.TripInformation

interface VehicleTripSync {
    fun observeSyncStatus(): Flow<LoadState2>
    suspend fun resetTrips(vin: String): Result<Unit>
    suspend fun deleteTrips(vin: String)

    suspend fun observeTripFeed(vin: String): Flow<Trip2>
    /**
     * A null quantity is allowed; the meaning of null is left to the implementation.
     */
    suspend fun requestTripSync(vin: String, quantity: Int?, startDate: LocalDate, endDate: LocalDate): Result<Unit>

    fun observeTripTotal(): Flow<Long>
    fun observeTripCategories(): Flow<List<String>>
    fun observeTripSummaries(): Flow<List<TripInformation>>
    fun observeHasTrips(vin: String): Flow<Boolean>

    suspend fun getTripCount(): Int

    companion object
}
