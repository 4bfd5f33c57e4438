package app.cache.settings

import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

/**
 * Calls the wrapped provider on every invoke. The result is never cached.
 */
fun CacheSettingsProvider.Companion.asProvider(
  getCacheSettingsForFeatureUseCase: app.featureflags9.CacheSettingsProvider
): CacheSettingsProvider = CacheSettingsProvider {
  // Without remote cache settings, level 0 (remote only) applies, as in createCacheSettingsProvider.
  getCacheSettingsForFeatureUseCase.invoke() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
