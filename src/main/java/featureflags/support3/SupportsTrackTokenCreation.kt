package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Enable tracking of token creation
 */
public fun Scope.supportsTrackTokenCreation(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsTrackTokenCreation")
