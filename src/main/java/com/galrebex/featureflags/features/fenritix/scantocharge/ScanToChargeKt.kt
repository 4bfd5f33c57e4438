/*
 * Koin-scope accessors over the SupportsScanToCharge key: a cached provider that decodes
 * ScanToChargeConfiguration, and a checker for whether the key is configured.
 */
package com.galrebex.featureflags.features.fenritix.scantocharge

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

fun Scope.getScanToChargeConfiguration(): RemoteConfigurationProvider<ScanToChargeConfiguration> {
    // The same key literal appears in supportsScanToCharge, so renaming it in only one place would
    // split the checker from the decoded value.
    return cachedConfigurationProvider(
        "SupportsScanToCharge",
        ScanToChargeConfiguration.serializer(),
    )
}

fun Scope.supportsScanToCharge(): HasConfigurationChecker {
    return hasConfigurationChecker("SupportsScanToCharge")
}
