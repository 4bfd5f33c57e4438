/*
 * Contract that turns selected categories plus a start and end date into a Flow of matching trip
 * counts.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

public fun interface CountFilteredTripsUseCase {
    public fun countFilteredTrips(
        selectedTripCategory: List<String>,
        startDate: LocalDate,
        endDate: LocalDate,
    ): Flow<Int>

    public companion object
}
