/*
 * Suspending, invocable contract that maps a vin to a Flow of LatestTripState values.
 */
package com.galrebex.vallevel.domain.usecase

import kotlinx.coroutines.flow.Flow
import trip.LatestTripState

public fun interface ObserveTripsUseCase {
    public suspend operator fun invoke(vin: String): Flow<LatestTripState>

    public companion object
}
