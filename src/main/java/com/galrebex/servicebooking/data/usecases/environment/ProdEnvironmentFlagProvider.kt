package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ProdEnvironmentFlagSource

/**
 * Reads the prod environment flag from the cache.
 */
internal class ProdEnvironmentFlagProvider(
    private val serviceBookingConfigCache: ToggleState,
) : ProdEnvironmentFlagSource {
    /**
     * The prod flag is the cache's isPending value, which ProdEnvironmentFlagWriter sets through
     * setPending.
     */
    override operator fun invoke(): Boolean = serviceBookingConfigCache.isPending
}
