/*
 * Decides whether analytics is enabled by checking the device locale's country against a remotely
 * configured list of disabled countries. isEnabled relies on fetchDisabledCountries, which logs a
 * failed load and returns null, and that turns the flag off.
 */
package analytics

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.analytics.AnalyticsConfiguration
import app.feature.flag.FeatureFlag
import java.util.Locale
import logging.Logger

internal class AnalyticsSettingsRepository(
    private val logger: Logger,
    private val getAnalyticsConfiguration: RemoteConfigurationProvider<AnalyticsConfiguration>,
) : FeatureFlag {

    override fun isEnabled(): Boolean {
        // A failed configuration load disables analytics instead of falling back to the default
        // list.
        val storedCountries = fetchDisabledCountries() ?: return false
        // Example: the locale country "cn" becomes "CN", which matches the default list, so the
        // flag returns false.
        return !storedCountries.contains(currentCountryCode())
    }

    fun currentCountryCode(): String {
        // Uppercased because contains is case-sensitive and the configured codes are uppercase.
        return Locale.getDefault().country.uppercase()
    }

    // Null when the configuration could not be loaded; the default list when it has no countries.
    fun fetchDisabledCountries(): List<String>? {
        val result = getAnalyticsConfiguration.get()
        result.exceptionOrNull()?.let { logger.error("AnalyticsSettingsRepositoryImpl", it) }

        return if (result.isFailure) {
            null
        } else {
            // A success with no configuration object or no disabledCountries yields
            // DEFAULT_DISABLED_COUNTRIES.
            result
                .getOrNull()?.disabledCountries
                ?: DEFAULT_DISABLED_COUNTRIES
        }
    }

    companion object {
        val DEFAULT_DISABLED_COUNTRIES = listOf("CN")
    }
}
