/*
 * Gives Koin scopes two shortcuts for the "SupportsMapTab" key. One returns a
 * RemoteConfigurationsFlowProvider from observeConfigurationFlag, and the other returns a
 * HasConfigurationChecker.
 */
package app.featureflags.support

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

/**
 * This shortcut and supportsMapTab must keep the same key string so that both read one flag.
 */
public inline fun Scope.onSupportsMapTabChanged(): RemoteConfigurationsFlowProvider = this.observeConfigurationFlag("SupportsMapTab")

public inline fun Scope.supportsMapTab(): HasConfigurationChecker = this.hasConfigurationChecker("SupportsMapTab")
