/*
 * Suspending, invocable contract that removes the trips for one vehicle identifier.
 */
package com.galrebex.vallevel.domain.usecase

public fun interface DeleteAllTripsUseCase {
    public suspend operator fun invoke(vin: String)

    public companion object
}
