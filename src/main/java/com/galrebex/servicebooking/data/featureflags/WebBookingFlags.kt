/*
 * Returns a typed provider rather than a hasConfigurationChecker, reading the ServiceBooking id as
 * WebBookingConfiguration.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

internal fun Scope.supportsWebBooking() = cachedConfigurationProvider(
    id = "ServiceBooking",
    deserializer = WebBookingConfiguration.serializer(),
)
