package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.AppConfigHolder

/**
 * The AppConfigHolder that createVehicleVinUseCase builds around the given VinState.
 * AppConfigHolder declares no members, so this only holds the VinState.
 */
internal class AddressSelectionNavigationImpl(
    private val vehicleVinCache: VinState,
) : AppConfigHolder
