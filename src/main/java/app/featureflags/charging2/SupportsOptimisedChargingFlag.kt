/*
 * Adds to every Koin scope a property returning the configuration checker for key
 * "SupportsOptimisedCharging", built anew on each read.
 */
package app.featureflags.charging2

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsOptimisedCharging: HasConfigurationChecker
    get() = hasConfigurationChecker(
        "SupportsOptimisedCharging",
    )
