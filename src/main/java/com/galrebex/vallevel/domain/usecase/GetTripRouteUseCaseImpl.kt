package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripDetailsRepository
import trip.TripRoute

/**
 * Fetches and returns the route of a trip.
 */
public class GetTripRouteUseCaseImpl(
  private val tripDetailRepository: TripDetailsRepository,
) : TripRouteUseCase {

  /**
   * The route comes straight from the trip details fetch, and its Result is returned unchanged.
   */
  override suspend fun invoke(vin: String, tripId: String): Result<TripRoute> =
    tripDetailRepository.fetchTripDetails(vin = vin, tripId = tripId)
}
