/*
 * Koin Scope extension that returns a HasConfigurationChecker bound to the
 * SupportsHomeScreenExternalAQIBadge configuration key.
 */
package app.featureflags.air

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsHomeScreenExternalAQIBadge(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportsHomeScreenExternalAQIBadge",
)
