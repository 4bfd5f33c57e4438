/*
 * Lets callers obtain a CacheSettingsProvider without seeing the internal implementation. Both
 * dependencies pass straight through to CacheSettingsProviderImpl.
 */
package app.featureflags9

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.cache.CacheConfiguration

fun CacheSettingsProvider.Companion.cacheSettingsProvider(
    supportsCacheConfiguration: HasConfigurationChecker,
    getCacheConfiguration: RemoteConfigurationProvider<CacheConfiguration>,
): CacheSettingsProvider = CacheSettingsProviderImpl(supportsCacheConfiguration, getCacheConfiguration)
