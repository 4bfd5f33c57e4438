/*
 * Offers only a typed provider for ServiceBookingTestVin, with no presence checker;
 * ServiceBookingTestVinConfiguration comes from this package.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

internal fun Scope.serviceBookingTestVin() = cachedConfigurationProvider(
    id = "ServiceBookingTestVin",
    deserializer = ServiceBookingTestVinConfiguration.serializer(),
)
