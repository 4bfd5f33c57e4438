/*
 * Gives a Koin scope a suspending lambda that loads the ServiceBookingTestVin flag configuration
 * as ServiceBookingTestVinConfiguration each time it is invoked.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

fun Scope.serviceBookingTestVin(): suspend () -> Result<ServiceBookingTestVinConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "ServiceBookingTestVin",
        ServiceBookingTestVinConfiguration.serializer()
    )
}
