package app.featureflags.screens

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Determines if the app supports the maintenance in-car tab feature.
 *
 * @receiver Koin scope for dependency injection
 * @return Checker for maintenance in-car tab support
 */
internal fun Scope.supportsMaintenanceInCarTab(): HasConfigurationChecker = hasConfigurationChecker(
    "SupportsMaintenanceTab",
)
