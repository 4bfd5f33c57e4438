/*
 * Adds a Koin Scope helper that returns the feature-flag checker for the SupportsTormeVik
 * configuration key.
 */
package features.charging

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsTormeVik(): HasConfigurationChecker =
    this.hasConfigurationChecker("SupportsTormeVik")
