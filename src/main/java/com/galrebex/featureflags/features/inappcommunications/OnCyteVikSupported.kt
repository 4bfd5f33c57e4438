package com.galrebex.featureflags.features.inappcommunications

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import com.galrebex.featureflags.domain.onFeatureFlagSupportedForId
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

internal fun Scope.getCyteVikConfiguration():
    suspend () -> Result<CyteVikFeatureConfiguration> {
    return {
        // Both functions in this file use the "CyteVik" ID, so this configuration and the
        // support Flow refer to one flag.
        getFeatureFlagConfigurationForId<CyteVikFeatureConfiguration>(
            featureFlag = "CyteVik",
            deserializer = CyteVikFeatureConfiguration.serializer()
        )
    }
}
/**
 * The Flow is obtained only when the lambda runs.
 */
internal fun Scope.onCyteVikSupported(): suspend () -> Flow<Boolean> {
    return { onFeatureFlagSupportedForId(scope = this)("CyteVik") }
}
