/*
 * Returns a suspend loader that fetches the configuration of the pririNoRequiresSoftwareUpdate
 * flag, decodes it with its serializer and wraps it in a Result.
 */
package com.galrebex.featureflags.features.pairing

import com.galrebex.featureflags.domain.getFeatureFlagConfigurationForId
import org.koin.core.scope.Scope

fun Scope.getPririNoRequiresSoftwareUpdate(): suspend () -> Result<PririNoRequiresSoftwareUpdateConfiguration> = {
    getFeatureFlagConfigurationForId(
        "pririNoRequiresSoftwareUpdate",
        PririNoRequiresSoftwareUpdateConfiguration.serializer()
    )
}
