/*
 * Builds, from a Koin scope, a HasConfigurationChecker for the modular map configuration key shown
 * below.
 */
package featureflags.conditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsModularMapFenriTix(): HasConfigurationChecker = hasConfigurationChecker("SupportsModularMapFenriTix")
