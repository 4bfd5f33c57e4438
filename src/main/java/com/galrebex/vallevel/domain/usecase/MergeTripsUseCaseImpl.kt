/*
 * Implements MergeTripsUseCase by passing vin and mergeList unchanged to
 * TripMergeService.createMergedTrip and returning its Result.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

public class MergeTripsUseCaseImpl(
  private val updateTripRepository: TripMergeService,
) : MergeTripsUseCase {

  override suspend fun merge(vin: String, mergeList: List<String>): Result<String> {
    return updateTripRepository.createMergedTrip(vin, mergeList)
  }
}
