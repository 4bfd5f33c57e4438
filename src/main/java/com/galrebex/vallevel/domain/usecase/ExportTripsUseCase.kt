package com.galrebex.vallevel.domain.usecase

import trip.LoadState

/**
 * Use case to export trips data.
 */
public fun interface ExportTripsUseCase {
    /**
     * Unlike its sibling use cases, this is a named method and not an operator invoke.
     */
    public suspend fun exportTrips(exportState: LoadState)

    public companion object
}
