/*
 * Koin scope helper that returns a checker bound to the SupportsIcupParingCancelSurvey
 * configuration key, resolved through this scope.
 */
package app.featureflags.icup

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsIcupParingCancelSurvey(): HasConfigurationChecker {
    return hasConfigurationChecker(this, "SupportsIcupParingCancelSurvey")
}
