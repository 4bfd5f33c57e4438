/*
 * Builds a configuration checker from the receiving Koin scope for the "DisableBLEConnection" key.
 */
package app.featureflags.toggles

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.disableBleSupportUseCase() = hasConfigurationChecker(
    scope = this,
    key = "DisableBLEConnection"
)
