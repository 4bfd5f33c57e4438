/*
 * Koin Scope extension that returns a HasConfigurationChecker bound to the SupportsNASubscriptions
 * configuration key.
 */
package app.featureflags.subscriptions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsNASubscriptions(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportsNASubscriptions",
)
