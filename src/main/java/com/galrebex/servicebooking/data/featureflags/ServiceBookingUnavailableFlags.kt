/*
 * Pairs a DsbUnavailableConfiguration provider with a presence check for the
 * ServiceBookingUnavailable entry, both resolved from a Koin Scope.
 */
package com.galrebex.servicebooking.data.featureflags

import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration
import org.koin.core.scope.Scope

internal fun Scope.getServiceBookingUnavailableConfiguration() = cachedConfigurationProvider(
    id = "ServiceBookingUnavailable",
    deserializer = DsbUnavailableConfiguration.serializer(),
)

/**
 * Uses the same string as the provider's id; changing only one would decouple the check from the
 * payload.
 */
internal fun Scope.isServiceBookingUnavailableEnabled() = hasConfigurationChecker(
    key = "ServiceBookingUnavailable",
)
