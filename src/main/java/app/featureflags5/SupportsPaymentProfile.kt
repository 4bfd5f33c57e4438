/*
 * Gives any Koin scope a shortcut to the configuration checker keyed by SupportsPaymentProfile.
 */
package app.featureflags5

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getSupportsPaymentProfile(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPaymentProfile")
