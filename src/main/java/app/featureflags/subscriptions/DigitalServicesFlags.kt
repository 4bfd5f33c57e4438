/*
 * Koin Scope extension that returns a HasConfigurationChecker bound to the SupportsDigitalServices
 * configuration key.
 */
package app.featureflags.subscriptions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsDigitalServices(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportsDigitalServices",
)
