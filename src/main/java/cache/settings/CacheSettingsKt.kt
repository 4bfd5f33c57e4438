package cache.settings

import usecase.GetCacheSettingsForFeatureUseCase

internal fun CacheSettingsProvider.Companion.createCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: GetCacheSettingsForFeatureUseCase,
): CacheSettingsProvider = CacheSettingsProvider {
    // The use case runs on every invoke, so settings are never cached.
    getCacheSettingsForFeatureUseCase.invoke()
}
