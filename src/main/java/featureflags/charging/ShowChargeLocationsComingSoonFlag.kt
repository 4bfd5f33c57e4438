/*
 * Exposes, as a Koin Scope extension, a HasConfigurationChecker built for the configuration key
 * "ShowChargeLocationsComingSoon".
 */
package featureflags.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.showChargeLocationsComingSoon(): HasConfigurationChecker {
    return hasConfigurationChecker("ShowChargeLocationsComingSoon")
}
