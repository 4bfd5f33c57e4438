/*
 * Turns remote feature configuration into cache settings. The support check runs first, and only
 * when it passes is the cache configuration fetched. That configuration is then mapped to a cache
 * level and a time span.
 */
package app.featureflags9

import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.cache.CacheConfiguration
import com.galrebex.vocmosdk.api.entities.parameters.CacheLevel
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.common.TimeSpan

internal class CacheSettingsProviderImpl(
    private val supportsCacheConfiguration: HasConfigurationChecker,
    private val getCacheConfiguration: RemoteConfigurationProvider<CacheConfiguration>,
) : CacheSettingsProvider {
    /**
     * Integers outside 0..2, such as 5 or -1, fall back to LEVEL_0, the same result as 0.
     */
    private fun toCacheLevel(value: Int): CacheLevel =
        when (value) {
            0 -> CacheLevel.LEVEL_0
            1 -> CacheLevel.LEVEL_1
            2 -> CacheLevel.LEVEL_2
            else -> CacheLevel.LEVEL_0
        }

    /**
     * Wraps the configured number unchanged; no unit conversion happens here.
     */
    private fun toTimeToLive(value: Long): TimeSpan = TimeSpan(value)

    private fun isCacheSupported(): Boolean = supportsCacheConfiguration()

    private fun toCacheSettings(cacheConfiguration: CacheConfiguration): CacheSettings =
        CacheSettings(
            cacheLevel = toCacheLevel(cacheConfiguration.cacheLevel),
            timeToLiveInSeconds = toTimeToLive(cacheConfiguration.timeToLive),
        )

    override fun invoke(): CacheSettings? =
        if (isCacheSupported()) {
            // Null from getOrNull means the configuration could not be read, which callers cannot
            // tell apart from the unsupported case.
            getCacheConfiguration.get().getOrNull()?.let { cacheConfiguration ->
                toCacheSettings(cacheConfiguration)
            }
        } else {
            null
        }
}
