package app.cache.settings

import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

/**
 * Every invoke calls the wrapped provider anew, with no caching.
 */
fun CacheSettingsSource.Companion.asSource(
  getCacheSettingsForFeatureUseCase: app.featureflags9.CacheSettingsProvider
): CacheSettingsSource = CacheSettingsSource {
  // Level 0 (remote only) when no remote cache settings are set.
  getCacheSettingsForFeatureUseCase.invoke() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
