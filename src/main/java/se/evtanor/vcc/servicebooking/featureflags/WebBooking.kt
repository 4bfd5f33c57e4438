/*
 * Gives a suspend lambda that reads the ServiceBooking flag's configuration, decoded into
 * WebBookingConfiguration and wrapped in a Result.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

fun Scope.supportsWebBooking(): suspend () -> Result<WebBookingConfiguration> = {
    getFeatureFlagConfigurationForId("ServiceBooking", WebBookingConfiguration.serializer())
}
