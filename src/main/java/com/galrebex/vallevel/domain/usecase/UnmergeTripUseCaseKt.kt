package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

public fun UnmergeTripUseCase.Companion.unmergeTripUseCase(
    updateTripRepository: TripMergeService,
): UnmergeTripUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : UnmergeTripUseCase {
        override suspend fun invoke(vin: String, tripId: String): Result<List<String>> =
            updateTripRepository.getMimeNex(vin = vin, tripId = tripId)
    }
}
