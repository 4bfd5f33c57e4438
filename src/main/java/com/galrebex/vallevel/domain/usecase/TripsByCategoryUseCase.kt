/*
 * Suspend lookup by vin, categories and a date range, returning a Result of a
 * TripDetailInformation list.
 */
package com.galrebex.vallevel.domain.usecase

import java.time.LocalDate
import trip.TripDetailInformation

fun interface TripsByCategoryUseCase {

    suspend fun getTripsByCategory(vin: String, selectedTripCategory: List<String>, startDate: LocalDate, stopDate: LocalDate):Result<List<TripDetailInformation>>

    companion object
}
