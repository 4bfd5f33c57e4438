/*
 * Wraps the given ToggleState in a ProdEnvironmentFlagWriter, exposed only as
 * SaveIsProdWithInternalBuildUseCase.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.SaveIsProdWithInternalBuildUseCase

internal fun createProdEnvironmentFlagWriter(
    serviceBookingConfigCache: ToggleState,
): SaveIsProdWithInternalBuildUseCase = ProdEnvironmentFlagWriter(
    serviceBookingConfigCache = serviceBookingConfigCache,
)
