/*
 * Exposes the DigitalServiceBooking remote configuration from a Koin scope in two forms: a
 * presence checker and a cached provider that decodes the payload.
 */
package featureflags.scope2

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.servicebooking.DigitalServiceBookingConfiguration
import org.koin.core.scope.Scope

/**
 * Flag to enable/disable Service Booking feature
 */
fun Scope.isDigitalServiceBookingEnabled(): HasConfigurationChecker =
    hasConfigurationChecker("DigitalServiceBooking")

/**
 * Uses the same key as the checker above, so both read one configuration entry.
 */
fun Scope.isDigitalServiceBookingEnabledWithPayload() =
    cachedConfigurationProvider(
        "DigitalServiceBooking",
        DigitalServiceBookingConfiguration.serializer(),
    )
