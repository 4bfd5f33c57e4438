/*
 * Builds a HasConfigurationChecker in a Koin scope for the configuration key
 * "SupportsNonConnectedC3".
 */
package featuresupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsNonConnectedC3(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsNonConnectedC3")
