/*
 * Wraps the given ToggleState in a ServiceBookingEnabledProvider, whose reads return that cache's
 * isActive property.
 */
package com.galrebex.servicebooking.data.usecases.environment

import app.booking.dropoff.ToggleState
import usecases.ServiceBookingEnabledSource

internal fun createServiceBookingEnabledProvider(
    serviceBookingConfigCache: ToggleState,
): ServiceBookingEnabledSource = ServiceBookingEnabledProvider(
    serviceBookingConfigCache = serviceBookingConfigCache,
)
