/*
 * Exposes the "AppForceUpdate" remote entry to Koin scopes, both as a provider of a decoded
 * AppForceUpdateConfiguration and as a checker for that entry.
 */
package com.galrebex.featureflags.features.forceupdate

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getAppForceUpdateConfiguration(): RemoteConfigurationProvider<AppForceUpdateConfiguration> {
    // Uses the same key string as supportsAppForceUpdate, with the generated serializer decoding
    // the entry's storeUrl.
    return cachedConfigurationProvider("AppForceUpdate", AppForceUpdateConfiguration.serializer())
}

fun Scope.supportsAppForceUpdate(): HasConfigurationChecker {
    return hasConfigurationChecker("AppForceUpdate")
}
