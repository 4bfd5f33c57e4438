package featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Returns the checker for the SupportsClimateDeliveredUpdate configuration flag.
 */
internal fun Scope.supportsClimateDeliveredUpdate(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsClimateDeliveredUpdate")
