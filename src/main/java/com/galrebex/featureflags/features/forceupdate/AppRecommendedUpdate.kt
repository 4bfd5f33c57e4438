/*
 * Mirrors the force-update helpers for the "AppRecommendedUpdate" entry: one Koin scope extension
 * returns a provider decoding AppRecommendedUpdateConfiguration, the other a checker for the same
 * key.
 */
package com.galrebex.featureflags.features.forceupdate

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getAppRecommendedUpdateConfiguration(): RemoteConfigurationProvider<AppRecommendedUpdateConfiguration> {
    // Uses the key string shared with supportsAppRecommendedUpdate below.
    return cachedConfigurationProvider("AppRecommendedUpdate", AppRecommendedUpdateConfiguration.serializer())
}

fun Scope.supportsAppRecommendedUpdate(): HasConfigurationChecker {
    return hasConfigurationChecker("AppRecommendedUpdate")
}
