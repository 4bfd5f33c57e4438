/*
 * Builds an AddressSelectionNavigationImpl from the given VinState and returns it typed only as
 * AppConfigHolder.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.booking.dropoff.VinState
import app.common.functional.AppConfigHolder

internal fun AppConfigHolder.Companion.createVehicleVinUseCase(
    vehicleVinCache: VinState,
): AppConfigHolder = AddressSelectionNavigationImpl(
    vehicleVinCache,
)
