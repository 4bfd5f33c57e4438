/*
 * Wraps the AppRecommendedUpdate flag as two suspend lambdas on a Koin Scope: one decodes its
 * configuration with AppRecommendedUpdateConfiguration's serializer, the other reports support;
 * each invocation repeats the lookup.
 */
package com.galrebex.featureflags.features.forceupdate

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Definition ID: AppRecommendedUpdate
 *
 * Returns a suspending loader for the app recommended update configuration.
 */
fun Scope.getAppRecommendedUpdateConfiguration(): suspend () -> Result<AppRecommendedUpdateConfiguration> = {
    getFeatureFlagConfigurationForId(
        featureFlag = "AppRecommendedUpdate",
        deserializer = AppRecommendedUpdateConfiguration.serializer(),
    )
}

/**
 * supportsFeatureFlagForId is given this Scope and returns a function, which is then called with
 * the same ID string the configuration loader uses.
 */
fun Scope.supportsAppRecommendedUpdate(): suspend () -> Boolean = {
    supportsFeatureFlagForId(scope = this)(
        "AppRecommendedUpdate",
    )
}
