/*
 * Scope extension that passes the literal key "ShowSupplyShortageDisclaimer" to
 * hasConfigurationChecker and returns its HasConfigurationChecker unchanged.
 */
package app.featureflags.flags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getShowSupplyShortageDisclaimer(): HasConfigurationChecker =
    hasConfigurationChecker("ShowSupplyShortageDisclaimer")
