package feature.cache

import app.featureflags9.CacheSettingsProvider

fun CacheSettingsSupplier.Companion.cacheSettingsProvider(
    getCacheSettingsForFeatureUseCase: CacheSettingsProvider,
) = CacheSettingsSupplier {
    // Calls the provider on every invocation; nothing is cached between calls.
    getCacheSettingsForFeatureUseCase()
}
