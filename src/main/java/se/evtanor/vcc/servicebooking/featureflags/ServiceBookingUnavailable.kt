/*
 * Offers two suspending lambdas over the ServiceBookingUnavailable flag: one loads its
 * configuration as DsbUnavailableConfiguration, the other only checks support.
 */
package se.evtanor.vcc.servicebooking.featureflags

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

fun Scope.getServiceBookingUnavailableConfiguration(): suspend () -> Result<DsbUnavailableConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "ServiceBookingUnavailable",
        DsbUnavailableConfiguration.serializer()
    )
}

fun Scope.isServiceBookingUnavailableEnabled(): suspend () -> Boolean = {
    supportsFeatureFlagForId(this)("ServiceBookingUnavailable")
}
