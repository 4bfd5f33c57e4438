package app.featureflags.koin

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Remote configuration flag telling whether sending a POI to a C3 car is supported.
 */
fun Scope.supportsC3SendPoi(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsC3SendPoi")
