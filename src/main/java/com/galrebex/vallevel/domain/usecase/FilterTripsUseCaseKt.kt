/*
 * Wraps the TripSearchFilters repository as an ExportTripsUseCase2. Its exportTrips passes the
 * categories and from/to dates unchanged to updateDateRange. It returns that Result directly, so
 * failures propagate to the caller.
 */
package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.TripSearchFilters
import java.time.LocalDate
import kotlin.Result
import kotlin.Unit

fun ExportTripsUseCase2.Companion.toFilterTripsUseCase(filterTripsRepository: TripSearchFilters): ExportTripsUseCase2 =
    object : ExportTripsUseCase2 {
        override suspend fun exportTrips(
            tripCategories: List<String>,
            fromDate: LocalDate,
            toDate: LocalDate,
        ): Result<Unit> {
            return filterTripsRepository.updateDateRange(tripCategories, fromDate, toDate)
        }
    }
