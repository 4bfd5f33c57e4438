/*
 * Wraps the given ToggleState in a ServiceBookingAvailabilityWriter, exposed only as
 * ServiceBookingAvailabilitySetter.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ServiceBookingAvailabilitySetter

internal fun createServiceBookingAvailabilityWriter(
    serviceBookingConfigCache: ToggleState,
): ServiceBookingAvailabilitySetter = ServiceBookingAvailabilityWriter(
    serviceBookingConfigCache = serviceBookingConfigCache,
)
