package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters
import kotlin.Result
import kotlin.Unit

/**
 * Forwards categoryTag and checked unchanged; the repository's Result, including failure, passes
 * straight through.
 */
fun TripCategoryCheckedUseCase.Companion.toFilterCategoryUseCase(filterTripsRepository: TripSearchFilters): TripCategoryCheckedUseCase =
    object : TripCategoryCheckedUseCase {
        override suspend operator fun invoke(
            categoryTag: String,
            checked: Boolean,
        ): Result<Unit> {
            return filterTripsRepository.setTripTypeChecked(categoryTag, checked)
        }
    }
