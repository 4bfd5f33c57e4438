package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

public fun UnmergeTripUseCase.Companion.unmergeTripUseCase(
    updateTripRepository: TripMergeService,
): UnmergeTripUseCase {
    return UnmergeTripUseCase { vin, tripId ->
        updateTripRepository.getMimeNex(vin = vin, tripId = tripId)
    }
}
