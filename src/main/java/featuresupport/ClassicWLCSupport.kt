/*
 * Builds a HasConfigurationChecker in a Koin scope for the configuration key "SupportsClassicWLC".
 */
package featuresupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsClassicWLC(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsClassicWLC")
