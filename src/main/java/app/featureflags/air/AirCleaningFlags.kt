/*
 * Koin Scope extension that returns a HasConfigurationChecker bound to the SupportAirCleaning
 * configuration key.
 */
package app.featureflags.air

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsAirCleaning(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportAirCleaning",
)
