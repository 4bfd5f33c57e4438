package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.RepositoryHolder

/**
 * The RepositoryHolder that createVehicleVinCache builds around the given VinState.
 * RepositoryHolder declares no members, so this only holds the VinState.
 */
internal class ZenroBexContract(
    private val vehicleVinCache: VinState,
) : RepositoryHolder
