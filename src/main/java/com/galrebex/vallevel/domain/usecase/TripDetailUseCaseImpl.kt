/*
 * Implements TripDetailUseCase by forwarding vin and tripId to
 * TripDetailsRepository.observeTripDetails and returning that Flow; both identifiers pass through
 * exactly as given.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository
import kotlinx.coroutines.flow.Flow
import trip.TripDetailInformation

internal class TripDetailUseCaseImpl(private val tripDetailRepository: TripDetailsRepository) :
    TripDetailUseCase {

    override suspend fun getTripDetail(vin: String, tripId: String): Flow<TripDetailInformation> =
        tripDetailRepository.observeTripDetails(vin, tripId)
}
