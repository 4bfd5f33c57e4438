package app.featureflags.koin

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

/**
 * Remote configuration flag telling whether C3 parking climate is supported.
 */
fun Scope.supportsC3ParkingClimate(): RemoteConfigurationsFlowProvider =
    observeConfigurationFlag(key = "SupportsC3ParkingClimate")
