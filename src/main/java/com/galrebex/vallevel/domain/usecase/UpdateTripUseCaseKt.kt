package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripMergeService

/**
 * Internal, so only code in this module can build these use cases.
 */
internal fun UpdateTripCategoryUseCase.Companion.updateTripCategoryUseCase(
    updateTripRepository: TripMergeService,
): UpdateTripCategoryUseCase {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : UpdateTripCategoryUseCase {
        override suspend fun updateTripCategory(
            vin: String,
            tripIdList: List<String>,
            tripCategory: String,
        ): Result<Unit> =
            updateTripRepository.mergeTrips(vin = vin, tripIdList, tripCategory)
    }
}

internal fun UpdateTripCategoryUseCase2.Companion.updateTripNameUseCase(
    updateTripRepository: TripMergeService,
): UpdateTripCategoryUseCase2 {
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : UpdateTripCategoryUseCase2 {
        override suspend fun invoke(vin: String, tripId: String, tripCategory: String): Result<Unit> =
            updateTripRepository.updateTripCategory(vin, tripId, tripCategory)
    }
}

internal fun MimeNexUseCase.Companion.updateMimeNexUseCase(
    updateTripRepository: TripMergeService,
): MimeNexUseCase {
    // Arguments are passed by name so that tripId and mimeNex, both strings, cannot be swapped
    // unnoticed.
    // An object, not a SAM lambda: the suspend SAM lambda handed its Result back boxed (ClassCastException).
    return object : MimeNexUseCase {
        override suspend fun invoke(vin: String, tripId: String, userNotes: String): Result<Unit> =
            updateTripRepository.updateMimeNex(vin = vin, tripId = tripId, userNotes = userNotes)
    }
}
