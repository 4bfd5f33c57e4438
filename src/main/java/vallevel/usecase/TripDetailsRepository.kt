/*
 * Declares per-trip access keyed by VIN and trip id. It offers a flow of the trip's details and
 * one-shot Result fetches of its route and elapsed-time report.
 */
package vallevel.usecase

import kotlinx.coroutines.flow.Flow
import trip.CurrentTripElapsedTimeInformation
import trip.TripDetailInformation
import trip.TripRoute

interface TripDetailsRepository {
    suspend fun observeTripDetails(vin: String, tripId: String): Flow<TripDetailInformation>
    suspend fun fetchTripDetails(vin: String, tripId: String): Result<TripRoute>
    suspend fun fetchTripReport(vin: String, tripId: String): Result<CurrentTripElapsedTimeInformation>

    companion object
}
