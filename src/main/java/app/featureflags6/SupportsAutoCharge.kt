/*
 * Adds a Koin scope extension that returns the HasConfigurationChecker built for the
 * SupportsAutoCharge key.
 */
package app.featureflags6

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.supportsAutoCharge(): HasConfigurationChecker = hasConfigurationChecker("SupportsAutoCharge")
