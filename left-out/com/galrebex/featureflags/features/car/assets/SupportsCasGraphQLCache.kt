/*
 * Builds suspend lambdas on a Koin scope; when invoked, they read either the typed cache
 * configuration or the on/off state of one shared feature flag id.
 */
package com.galrebex.featureflags.features.car.assets

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import org.koin.core.scope.Scope

/**
 * Reads the CAS cache configuration stored with the "supportsCasGraphQLCache" feature flag.
 */
fun Scope.getCasCacheConfiguration(): suspend () -> Result<CasCacheConfiguration> =
    {
        getFeatureFlagConfigurationForId(
            "supportsCasGraphQLCache",
            CasCacheConfiguration.serializer(),
        )
    }

/**
 * Uses the same flag id as the configuration reader above.
 */
fun Scope.supportsCasGraphQLCache(): suspend () -> Boolean =
    { supportsFeatureFlagForId("supportsCasGraphQLCache") }
