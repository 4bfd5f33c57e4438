package cache.settings

import app.featureflags9.CacheSettingsProvider as GetCacheSettingsForFeatureUseCase
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

internal fun CacheSettingsProvider.Companion.createCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: GetCacheSettingsForFeatureUseCase,
): CacheSettingsProvider = CacheSettingsProvider {
    // The use case runs on every invoke, so settings are never cached. Without remote cache
    // settings level 0 (remote only, as the SDK reads it) applies.
    getCacheSettingsForFeatureUseCase.invoke() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
