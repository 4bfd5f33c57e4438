/*
 * Builds a HasConfigurationChecker in a Koin scope for the configuration key
 * "SupportsAccountLinking".
 */
package featuresupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsAccountLinking(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsAccountLinking")
