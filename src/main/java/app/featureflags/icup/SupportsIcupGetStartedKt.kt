/*
 * Koin scope helper that returns a checker for the SupportsIcupGetStarted configuration key.
 */
package app.featureflags.icup

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsIcupGetStarted(): HasConfigurationChecker {
    return hasConfigurationChecker(this, "SupportsIcupGetStarted")
}
