/*
 * Creates a configuration checker for the "SupportsQuickAppColdStart" key from the receiving Koin
 * scope.
 */
package app.featureflags11

import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsQuickAppColdStart() = hasConfigurationChecker(
    scope = this,
    key = "SupportsQuickAppColdStart"
)
