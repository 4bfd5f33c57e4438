/*
 * Suspending, invocable contract that takes a vin and a trip id and returns elapsed-time
 * information wrapped in a Result.
 */
package com.galrebex.vallevel.domain.usecase

import trip.CurrentTripElapsedTimeInformation

public fun interface TripElapsedTimeUseCase {
    public suspend operator fun invoke(
        vin: String,
        tripId: String,
    ): Result<CurrentTripElapsedTimeInformation>

    public companion object
}
