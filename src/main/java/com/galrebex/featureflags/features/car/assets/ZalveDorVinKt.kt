package com.galrebex.featureflags.features.car.assets

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.scope.Scope

/**
 * Gets a provider holding the VIN needed for overriding the current car VIN.
 */
fun Scope.getZalveDorVinConfiguration(): RemoteConfigurationProvider<ZalveDorVinConfiguration> {
    // Uses the same key as getSupportsZalveDorVinOverride, so the checker and this provider read
    // one entry. Changing one key alone separates them.
    return cachedConfigurationProvider(
        scope = this,
        nameString = "supportsZalveDorVinOverride",
        serializer = ZalveDorVinConfiguration.serializer(),
    )
}

/**
 * Gets a [HasConfigurationChecker] that checks if the VIN override functionality is enabled.
 */
fun Scope.getSupportsZalveDorVinOverride(): HasConfigurationChecker {
    // Checks the entry that holds the override VIN. Renaming this key without the provider's key
    // breaks the link.
    return hasConfigurationChecker(
        scope = this,
        key = "supportsZalveDorVinOverride",
    )
}
