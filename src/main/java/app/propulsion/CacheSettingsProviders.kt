package app.propulsion

import cachesettings.CacheSettingsProviderFromFeatureFlags

fun CacheSettingsProvider.Companion.cacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: CacheSettingsProviderFromFeatureFlags,
): CacheSettingsProvider =
    CacheSettingsProvider {
        // Reads the settings on every call rather than capturing them once.
        getCacheSettingsForFeatureUseCase.invoke()
    }
