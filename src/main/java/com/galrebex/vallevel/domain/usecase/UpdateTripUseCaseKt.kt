package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

/**
 * Internal, so only code in this module can build these use cases.
 */
internal fun UpdateTripCategoryUseCase.Companion.updateTripCategoryUseCase(
    updateTripRepository: TripMergeService,
): UpdateTripCategoryUseCase {
    return UpdateTripCategoryUseCase { vin, tripIdList, tripCategory ->
        updateTripRepository.mergeTrips(vin = vin, tripIdList, tripCategory)
    }
}

internal fun UpdateTripCategoryUseCase2.Companion.updateTripNameUseCase(
    updateTripRepository: TripMergeService,
): UpdateTripCategoryUseCase2 {
    return UpdateTripCategoryUseCase2 { vin, tripId, tripName ->
        updateTripRepository.updateTripCategory(vin, tripId, tripName)
    }
}

internal fun MimeNexUseCase.Companion.updateMimeNexUseCase(
    updateTripRepository: TripMergeService,
): MimeNexUseCase {
    // Arguments are passed by name so that tripId and mimeNex, both strings, cannot be swapped
    // unnoticed.
    return MimeNexUseCase { vin, tripId, mimeNex ->
        updateTripRepository.updateMimeNex(vin = vin, tripId = tripId, userNotes = mimeNex)
    }
}
