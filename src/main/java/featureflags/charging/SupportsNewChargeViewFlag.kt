/*
 * Exposes, as a Koin Scope extension, a HasConfigurationChecker built for the configuration key
 * "SupportsNewChargeView".
 */
package featureflags.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsNewChargeView(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsNewChargeView")
}
