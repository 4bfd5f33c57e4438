/*
 * Returns, for a Koin scope and only within this module, the checker hasConfigurationChecker
 * creates for "SupportsAvgElectricConsumption".
 */
package featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsAvgElectricConsumption(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsAvgElectricConsumption")
}
