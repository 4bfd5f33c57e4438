package app.cache.settings

/**
 * Every invoke calls the wrapped provider anew, with no caching.
 */
fun CacheSettingsSource.Companion.asSource(
  getCacheSettingsForFeatureUseCase: app.featureflags9.CacheSettingsProvider
): CacheSettingsSource = CacheSettingsSource { getCacheSettingsForFeatureUseCase.invoke() }
