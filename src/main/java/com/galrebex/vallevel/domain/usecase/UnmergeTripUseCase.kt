/*
 * Suspending contract that takes a vin and a trip id and returns a Result holding a list of
 * strings.
 */
package com.galrebex.vallevel.domain.usecase

public fun interface UnmergeTripUseCase {
    public suspend operator fun invoke(vin: String, tripId: String): Result<List<String>>

    public companion object
}
