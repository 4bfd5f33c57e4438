package feature.cache

import app.featureflags9.CacheSettingsProvider
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

fun CacheSettingsSupplier.Companion.cacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: CacheSettingsProvider,
) = CacheSettingsSupplier {
    // Calls the provider on every invocation; nothing is cached between calls. Without remote cache
    // settings level 0 (remote only, as the SDK reads it) applies.
    getCacheSettingsForFeatureUseCase() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
