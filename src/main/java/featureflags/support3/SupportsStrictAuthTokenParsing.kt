package featureflags.support3

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Enable strict auth token parsing
 */
public fun Scope.supportsStrictAuthTokenParsing(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsStrictAuthTokenParsing")
