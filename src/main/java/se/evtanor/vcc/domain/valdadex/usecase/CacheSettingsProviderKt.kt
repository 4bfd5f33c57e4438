package se.evtanor.vcc.domain.valdadex.usecase

import featureflags.CacheSettingsProvider as MivaNorSettingsProvider

/**
 * Each invoke calls the feature-flag provider again; nothing is cached here.
 */
internal fun CacheSettingsProvider.Companion.asCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: MivaNorSettingsProvider,
) = CacheSettingsProvider {
    getCacheSettingsForFeatureUseCase()
}
