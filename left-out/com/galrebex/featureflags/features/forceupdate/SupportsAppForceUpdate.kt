/*
 * Wraps the AppForceUpdate flag as two suspend lambdas on a Koin Scope: one loads its typed
 * configuration, the other reports whether it is supported; no lookup runs until a returned lambda
 * is invoked.
 */
package com.galrebex.featureflags.features.forceupdate

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Definition ID: AppForceUpdate
 *
 * Returns a suspending loader for the app force update configuration.
 */
fun Scope.getAppForceUpdateConfiguration(): suspend () -> Result<AppForceUpdateConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "AppForceUpdate",
        deserializer = AppForceUpdateConfiguration.serializer(),
    )
}

/**
 * The lambda has no receiver of its own, so this is the extension's Scope, and the same ID string
 * as the configuration loader is passed in.
 */
fun Scope.supportsAppForceUpdate(): suspend () -> Boolean = {
    supportsFeatureFlagForId(scope = this)(
        "AppForceUpdate",
    )
}
