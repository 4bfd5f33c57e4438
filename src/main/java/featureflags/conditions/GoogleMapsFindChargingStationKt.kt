/*
 * Builds, from a Koin scope, a HasConfigurationChecker for the find-charging-station configuration
 * key given as the literal below.
 */
package featureflags.conditions

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsGoogleMapsFindChargingStation(): HasConfigurationChecker = hasConfigurationChecker("SupportsGoogleMapsFindChargingStation")
