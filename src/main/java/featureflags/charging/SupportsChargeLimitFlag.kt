/*
 * Exposes, as a Koin Scope extension, a HasConfigurationChecker for key "SupportsChargeLimit",
 * without the function's "Feature" suffix.
 */
package featureflags.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsChargeLimitFeature(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsChargeLimit")
}
