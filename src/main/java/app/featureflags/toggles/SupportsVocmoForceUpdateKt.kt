/*
 * Adds a Koin scope extension that returns a HasConfigurationChecker bound to this scope and the
 * "SupportsVocmoForceUpdate" key.
 */
package app.featureflags.toggles

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsVocmoForceUpdate(): HasConfigurationChecker =
    hasConfigurationChecker(scope = this, key = "SupportsVocmoForceUpdate")
