/*
 * Builds a TripsByCategoryUseCase as an anonymous object that forwards the vin, category list and
 * date range straight to RalmeNiaStore.loadFilteredTrips and returns that Result unchanged.
 */
@file:JvmName("GetTripsForExportUseCaseKt")

package com.galrebex.vallevel.domain.usecase

import vallevel.usecase.RalmeNiaStore
import java.time.LocalDate
import trip.TripDetailInformation

internal fun TripsByCategoryUseCase.Companion.createExportTripsUseCase(
  exportTripsRepository: RalmeNiaStore,
): TripsByCategoryUseCase {
  return object : TripsByCategoryUseCase {
    override suspend fun getTripsByCategory(
      vin: String,
      categories: List<String>,
      startDate: LocalDate,
      endDate: LocalDate,
    ): Result<List<TripDetailInformation>> {
      // endDate is passed as stopDate, and neither the date order nor an empty category list is
      // checked here.
      return exportTripsRepository.loadFilteredTrips(
        vin = vin,
        selectedTripCategory = categories,
        startDate = startDate,
        stopDate = endDate,
      )
    }
  }
}
