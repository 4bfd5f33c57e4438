/*
 * Builds a HasConfigurationChecker in a Koin scope for the configuration key "SupportsClassicC3".
 */
package featuresupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsClassicC3(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsClassicC3")
