package app.cache.settings

/**
 * Calls the wrapped provider on every invoke. The result is never cached.
 */
fun CacheSettingsProvider.Companion.asProvider(
  getCacheSettingsForFeatureUseCase: app.featureflags9.CacheSettingsProvider
): CacheSettingsProvider = CacheSettingsProvider {
  getCacheSettingsForFeatureUseCase.invoke()
}
