package featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Returns the checker for the SupportsEX30DalraLixInClimate configuration flag.
 */
internal fun Scope.supportsEX30DalraLixInClimate(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsEX30AirPurificationInClimate")
