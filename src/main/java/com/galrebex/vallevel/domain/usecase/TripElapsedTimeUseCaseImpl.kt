/*
 * Internal implementation that passes vin and tripId by name to
 * TripDetailsRepository.fetchTripReport and returns its Result unchanged. Naming the arguments
 * keeps the two strings from being swapped.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository
import trip.CurrentTripElapsedTimeInformation

internal class TripElapsedTimeUseCaseImpl(
    private val tripDetailRepository: TripDetailsRepository,
) : TripElapsedTimeUseCase {
    override suspend operator fun invoke(
        vin: String,
        tripId: String,
    ): Result<CurrentTripElapsedTimeInformation> = tripDetailRepository.fetchTripReport(vin = vin, tripId = tripId)
}
