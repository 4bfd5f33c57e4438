/*
 * Wraps the given ToggleState in a ProdEnvironmentFlagProvider, whose reads return that cache's
 * isPending property.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ProdEnvironmentFlagSource

internal fun createProdEnvironmentFlagProvider(
    serviceBookingConfigCache: ToggleState,
): ProdEnvironmentFlagSource = ProdEnvironmentFlagProvider(
    serviceBookingConfigCache = serviceBookingConfigCache,
)
