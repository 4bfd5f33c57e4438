/*
 * Provides a suspend getter on a Koin scope that reads the ShowSMSContactButton flag's
 * configuration and decodes it as a string-to-string map, wrapped in a Result.
 */
package com.galrebex.featureflags.features.support

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import org.koin.core.scope.Scope

/**
 * Function that retrieves the configuration object of FF ShowSMSContactButton
 */
fun Scope.getShowSMSContactButtonConfiguration(): suspend () -> Result<Map<String, String>> {
    // The lookup is deferred until the lambda is invoked, and each invocation repeats it.
    return {
        getFeatureFlagConfigurationForId(
            "ShowSMSContactButton",
            MapSerializer(String.serializer(), String.serializer()),
        )
    }
}
