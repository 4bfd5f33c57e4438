package app.propulsion

import app.featureflags9.CacheSettingsProvider as CacheSettingsProviderFromFeatureFlags
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

fun CacheSettingsProvider.Companion.cacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: CacheSettingsProviderFromFeatureFlags,
): CacheSettingsProvider =
    CacheSettingsProvider {
        // Reads the settings on every call rather than capturing them once.
        // Without remote cache settings level 0 (remote only, as the SDK reads it) applies.
        getCacheSettingsForFeatureUseCase.invoke() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
    }
