/*
 * Suspend export contract taking categories and a date range, returning Result<Unit>.
 */
package com.galrebex.vallevel.domain.usecase

import java.time.LocalDate

fun interface ExportTripsUseCase2 {
    suspend fun exportTrips(tripCategories: List<String>, fromDate: LocalDate, toDate: LocalDate): Result<Unit>

    companion object
}
