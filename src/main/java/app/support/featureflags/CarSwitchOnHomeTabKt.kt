/*
 * Koin scope extension giving a configuration checker for the "SupportsCarSwitchOnHomeTab" remote
 * configuration key.
 */
package app.support.featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsCarSwitchOnHomeTab(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsCarSwitchOnHomeTab")
