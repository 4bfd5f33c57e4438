/*
 * Gives each Koin scope a property whose getter builds, on every read, a configuration checker for
 * key "SupportsSmartChargeBetaBranding".
 */
package app.featureflags.charging2

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

val Scope.supportsSmartChargeBetaBranding: HasConfigurationChecker
    get() = hasConfigurationChecker(
        "SupportsSmartChargeBetaBranding",
    )
