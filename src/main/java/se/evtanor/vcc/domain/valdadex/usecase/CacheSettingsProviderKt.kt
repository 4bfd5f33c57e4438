package se.evtanor.vcc.domain.valdadex.usecase

import app.featureflags9.CacheSettingsProvider as MivaNorSettingsProvider
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

/**
 * Each invoke calls the feature-flag provider again; nothing is cached here.
 */
internal fun CacheSettingsProvider.Companion.asCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: MivaNorSettingsProvider,
) = CacheSettingsProvider {
    // Without remote cache settings level 0 (remote only, as the SDK reads it) applies.
    getCacheSettingsForFeatureUseCase() ?: CacheSettings(CacheLevel.LEVEL_0, TimeSpan(0L))
}
