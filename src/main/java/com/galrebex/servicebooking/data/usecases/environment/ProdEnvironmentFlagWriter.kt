/*
 * Writes the prod flag into the ToggleState's isPending field, the field
 * ProdEnvironmentFlagProvider reads back.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.SaveIsProdWithInternalBuildUseCase

/**
 * Stores the prod environment flag.
 */
internal class ProdEnvironmentFlagWriter(
    private val serviceBookingConfigCache: ToggleState,
) : SaveIsProdWithInternalBuildUseCase {
    override fun setProdEnvironment(isProd: Boolean) {
        serviceBookingConfigCache.isPending = isProd
    }
}
