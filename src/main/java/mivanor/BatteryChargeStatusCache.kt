/*
 * Supplies remote cache configuration and a presence check for the battery charge status cache.
 */
package mivanor

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.featureflags.features.cache.CacheConfiguration
import com.galrebex.featureflags.features.cache.getCacheConfiguration
import org.koin.core.scope.Scope

/**
 * Provider of this cache's configuration, looked up by key.
 */
internal fun Scope.getBatteryChargeStatusCache(): RemoteConfigurationProvider<CacheConfiguration> =
    getCacheConfiguration("BatteryChargeStatusCache")

/**
 * Checks whether that key is configured; its string must match the key above.
 */
internal fun Scope.supportsBatteryChargeStatusCache(): HasConfigurationChecker =
    hasConfigurationChecker("BatteryChargeStatusCache")
