/*
 * Companion factory that wraps a TripMergeService in MergeTripsUseCaseImpl and exposes only the
 * interface.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

internal fun MergeTripsUseCase.Companion.createMergeTripsUseCase(
  updateTripRepository: TripMergeService,
): MergeTripsUseCase {
  return MergeTripsUseCaseImpl(updateTripRepository = updateTripRepository)
}
