/*
 * Lets Koin scopes build a checker for the privorio access-tags configuration, looked up by its
 * exact name.
 */
package app.privorio.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

internal fun Scope.supportsPrivorioAccessTags(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPrivorioAccessTags")
