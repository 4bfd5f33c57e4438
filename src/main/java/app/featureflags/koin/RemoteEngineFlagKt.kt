package app.featureflags.koin

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Remote configuration flag telling whether C3 remote engine start/stop is supported.
 */
fun Scope.supportsC3RemoteEngine(): HasConfigurationChecker =
    hasConfigurationChecker(key = "SupportsC3RemoteEngine")
