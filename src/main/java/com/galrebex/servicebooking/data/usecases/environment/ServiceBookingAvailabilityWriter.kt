/*
 * Records service booking availability in the ToggleState's isActive field, which
 * ServiceBookingEnabledProvider reads back.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ServiceBookingAvailabilitySetter

/**
 * Stores whether service booking is currently available.
 */
internal class ServiceBookingAvailabilityWriter(
    private val serviceBookingConfigCache: ToggleState,
) : ServiceBookingAvailabilitySetter {
    override fun setServiceBookingAvailable(available: Boolean) {
        serviceBookingConfigCache.isActive = available
    }
}
