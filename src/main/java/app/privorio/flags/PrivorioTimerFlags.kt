/*
 * Lets Koin scopes build a checker for the privorio timer configuration, looked up by exact name.
 */
package app.privorio.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsPrivorioTimer(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPrivorioTimer")
