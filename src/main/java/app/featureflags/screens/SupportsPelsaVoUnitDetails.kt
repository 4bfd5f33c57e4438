package app.featureflags.screens

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Determines if the tyre pressure units detail screen is supported.
 *
 * @return Checker for tyre pressure units detail screen support
 */
internal fun Scope.supportsPelsaVoUnitDetails(): HasConfigurationChecker = hasConfigurationChecker(
    "SupportsPelsaVoUnitDetails",
)
