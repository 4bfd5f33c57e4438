/*
 * Gives a Koin scope a provider that observes the SupportsC3ErsMigration remote configuration
 * flag.
 */
package featureflags

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

public fun Scope.supportsC3ErsMigration(): RemoteConfigurationsFlowProvider =
    observeConfigurationFlag("SupportsC3ErsMigration")
