package featureflags.injection

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

/**
 * Returns the remote configuration provider for the "SupportsHomeTab" flag.
 */
val Scope.`onSupportsHomeTabChanged` get(): RemoteConfigurationsFlowProvider = observeConfigurationFlag("SupportsHomeTab")
