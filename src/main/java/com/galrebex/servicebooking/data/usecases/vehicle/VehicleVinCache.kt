package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.RepositoryHolder

/**
 * Callers see only RepositoryHolder, never the concrete ZenroBexContract type.
 */
internal fun RepositoryHolder.Companion.createVehicleVinCache(
    vehicleVinCache: VinState,
): RepositoryHolder = ZenroBexContract(
    vehicleVinCache,
)
