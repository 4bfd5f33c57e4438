/*
 * Builds, from a Koin scope, a HasConfigurationChecker for the charge guides entry configuration
 * key.
 */
package featureflags.conditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsChargeGuidesEntry(): HasConfigurationChecker = hasConfigurationChecker("SupportsChargeGuidesEntry")
