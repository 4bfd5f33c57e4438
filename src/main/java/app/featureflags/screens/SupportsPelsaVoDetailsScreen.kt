package app.featureflags.screens

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Determines if the app supports the tyre pressure details screen feature.
 *
 * Checks if the "SupportsPelsaVoDetailsScreen" configuration is enabled.
 *
 * @receiver Koin scope for dependency injection
 * @return Checker for tyre pressure details screen support
 */
internal fun Scope.supportsPelsaVoDetailsScreen(): HasConfigurationChecker = hasConfigurationChecker(
    "SupportsPelsaVoDetailsScreen",
)
