/*
 * Exposes a suspend lambda that reads the DraraRen flag's configuration and decodes it with the
 * CbvFeatureConfiguration serializer.
 */
package com.galrebex.featureflags.features.drararen

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

public fun Scope.getDraraRenConfiguration(): suspend () -> Result<CbvFeatureConfiguration> = {
    getFeatureFlagConfigurationForId("DraraRen", CbvFeatureConfiguration.Companion.serializer())
}
