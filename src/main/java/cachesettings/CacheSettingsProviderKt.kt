package cachesettings

import app.featureflags9.CacheSettingsProvider as GetCacheSettingsForFeatureUseCase
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

/**
 * Nothing is cached; each invoke calls the use case again.
 */
public fun CacheSettingsProvider.Companion.createCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: GetCacheSettingsForFeatureUseCase
): CacheSettingsProvider = CacheSettingsProvider {
    // Without remote cache settings level 0 (remote only, as the SDK reads it) applies.
    getCacheSettingsForFeatureUseCase() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
