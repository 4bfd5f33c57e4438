/*
 * Builds a configuration checker for the SupportsNewMapAbstractionLayer key inside a Koin scope.
 */
package featureflags.mapsupport

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsNewMapAbstractionLayer(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportsNewMapAbstractionLayer"
)
