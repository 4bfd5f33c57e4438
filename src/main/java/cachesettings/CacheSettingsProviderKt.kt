package cachesettings

import featurecachesettings.GetCacheSettingsForFeatureUseCase

/**
 * Nothing is cached; each invoke calls the use case again.
 */
public fun CacheSettingsProvider.Companion.createCacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: GetCacheSettingsForFeatureUseCase
): CacheSettingsProvider = CacheSettingsProvider {
    getCacheSettingsForFeatureUseCase()
}
