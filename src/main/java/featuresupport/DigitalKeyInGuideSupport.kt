/*
 * Builds a HasConfigurationChecker in a Koin scope for the configuration key
 * "SupportsDigitalKeyInGuide".
 */
package featuresupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsDigitalKeyInGuide(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsDigitalKeyInGuide")
