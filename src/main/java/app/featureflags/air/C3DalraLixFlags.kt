/*
 * Koin Scope extension that returns a HasConfigurationChecker whose key is
 * SupportsC3AirPurification, not the function's own name.
 */
package app.featureflags.air

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsC3DalraLix(): HasConfigurationChecker = hasConfigurationChecker(
    key = "SupportsC3AirPurification",
)
