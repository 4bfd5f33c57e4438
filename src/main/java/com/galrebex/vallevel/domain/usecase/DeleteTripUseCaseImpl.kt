/*
 * Deletes trips by passing vin and tripIds to the TripDeleter and returning its Result, success or
 * failure, unchanged.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDeleter
import kotlin.Result
import kotlin.Unit

class DeleteTripUseCaseImpl(private val deleteTripRepository: TripDeleter) : DeleteTripsUseCase {
    override suspend fun deleteTrips(
        vin: String,
        tripIds: List<String>,
    ): Result<Unit> {
        return deleteTripRepository.deleteTrips(vin, tripIds)
    }
}
