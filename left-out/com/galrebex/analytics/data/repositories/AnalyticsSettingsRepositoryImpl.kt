package com.galrebex.analytics.data.repositories

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import com.galrebex.featureflags.features.analytics.GoogleDataServicesConfiguration
import logging.Logger
import java.util.Locale
import kotlinx.coroutines.runBlocking
import settings.AnalyticsSettingsRepository

/**
 * Default implementation of [AnalyticsSettingsRepository]
 * that assumes analytics is available in every country except the excluded ones:
 * the countries excluded by feature flag when that configuration is supported,
 * otherwise a set of predetermined restricted countries.
 * Analytics is not allowed when the feature flag configuration can't be loaded.
 */
class AnalyticsSettingsRepositoryImpl(
    private val context: Context,
    private val logger: Logger,
    private val supportsGoogleDataServicesConfiguration: suspend () -> Boolean,
    private val getGoogleDataServicesConfiguration: suspend () -> Result<GoogleDataServicesConfiguration>,
) : AnalyticsSettingsRepository {

    /**
     * A null exclusion list means the configuration failed to load, so analytics is denied. The
     * country code is uppercased before lookup, so list entries must be uppercase.
     */
    override fun isAllowedInCurrentCountry(): Boolean =
        getExcludedCountriesFromFeatureFlag()?.let { excludedCountries ->
            !excludedCountries.contains(getCurrentCountryCode().uppercase())
        } ?: false

    @SuppressLint("MissingPermission")
    private fun getCurrentCountryCode(): String {
        val telephonyManager =
            with(context) { getSystemService(Context.TELEPHONY_SERVICE) } as TelephonyManager
        // Fallback order is network, then SIM, then device locale. If all three are blank, the
        // empty code matches no entry and analytics is allowed.
        return telephonyManager.networkCountryIso.ifBlank {
            telephonyManager.simCountryIso
        }.ifBlank {
            Locale.getDefault().country
        }
    }

    private fun getExcludedCountriesFromFeatureFlag(): List<String>? {
        // runBlocking blocks the calling thread until both suspend calls finish.
        return runBlocking {
            if (!supportsGoogleDataServicesConfiguration()) {
                restrictedCountries
            } else {
                // A failed load is logged and becomes null, which denies analytics.
                getGoogleDataServicesConfiguration()
                    .onFailure { exception -> logger.error(LOG_TAG, exception) }
                    .getOrNull()?.excludedCountries
            }
        }
    }

    private companion object {
        const val LOG_TAG = "AnalyticsSettingsRepositoryImpl"
        /**
         * Used only when the flag configuration is unsupported.
         */
        val restrictedCountries = listOf("CN")
    }
}
