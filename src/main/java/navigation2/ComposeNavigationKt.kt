/*
 * Obtains, within a Koin scope, the feature-flag checker for the compose navigation configuration
 * key.
 */
package navigation2

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsComposeNavigation(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsComposeNavigation")
