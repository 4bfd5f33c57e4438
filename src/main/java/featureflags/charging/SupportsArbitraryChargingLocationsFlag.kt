/*
 * Exposes, as a Koin Scope extension, a HasConfigurationChecker for key
 * "SupportsArbitraryChargingLocations", which omits the function name's "Feature" suffix.
 */
package featureflags.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsArbitraryChargingLocationsFeature(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsArbitraryChargingLocations")
}
