package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ServiceBookingEnabledSource

/**
 * Reads the availability flag for service booking from the cache.
 */
internal class ServiceBookingEnabledProvider(
    private val serviceBookingConfigCache: ToggleState,
) : ServiceBookingEnabledSource {
    /**
     * Availability is the cache's isActive value, which ServiceBookingAvailabilityWriter sets
     * through setActive.
     */
    override operator fun invoke(): Boolean = serviceBookingConfigCache.isActive
}
