package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters
import kotlin.Result
import kotlin.Unit

/**
 * Forwards tripCategory and isChecked unchanged; the repository's Result, including failure, passes
 * straight through.
 */
fun TripCategoryCheckedUseCase.Companion.toFilterCategoryUseCase(filterTripsRepository: TripSearchFilters): TripCategoryCheckedUseCase =
    object : TripCategoryCheckedUseCase {
        override suspend fun setTripCategoryChecked(
            tripCategory: String,
            isChecked: Boolean,
        ): Result<Unit> {
            return filterTripsRepository.setTripTypeChecked(tripCategory, isChecked)
        }
    }
