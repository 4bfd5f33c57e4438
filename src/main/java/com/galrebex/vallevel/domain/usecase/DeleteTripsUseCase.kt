/*
 * Suspending contract that takes a vin and a list of trip ids and reports the outcome as a Result.
 */
package com.galrebex.vallevel.domain.usecase

public fun interface DeleteTripsUseCase {
    public suspend fun deleteTrips(
        vin: String,
        tripIds: List<String>,
    ): Result<Unit>
    public companion object
}
