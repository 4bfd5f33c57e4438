/*
 * Returns, for a Koin scope and only within this module, the checker that hasConfigurationChecker
 * creates for "SupportFuelConsumptionForiCup".
 */
package featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportFuelConsumptionForiCup(): HasConfigurationChecker {
        return hasConfigurationChecker("SupportFuelConsumptionForiCup")
}
