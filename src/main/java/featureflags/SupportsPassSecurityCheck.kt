package featureflags

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Returns the checker for the SupportsPassSecurityCheck configuration flag.
 */
internal fun Scope.supportsPassSecurityCheck(): HasConfigurationChecker =
    hasConfigurationChecker("SupportsPassSecurityCheck")
