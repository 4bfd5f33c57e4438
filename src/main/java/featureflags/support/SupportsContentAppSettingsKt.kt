/*
 * Returns, for a Koin scope and only within this module, the checker hasConfigurationChecker
 * creates for "SupportsContentAppSettings".
 */
package featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsContentAppSettings(): HasConfigurationChecker {
        return hasConfigurationChecker("SupportsContentAppSettings")
}
