/*
 * Resolves, stores and clears the customer API environment configuration, using persisted
 * preferences on top of an in-memory environment cache. Reads prefer the saved preferences and
 * fall back to the cache's current value. Saving writes to both stores, while storeConfiguration
 * updates only the cache and a feature flag. Clearing empties the preferences and resets the
 * cache.
 */
package se.evtanor.vcc.servicebooking.repository

import preferences.EnvironmentPreferences
import environment.EnvironmentCache
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

class DsbEnvironmentRepositoryImpl(
    private val sharedPrefs: EnvironmentPreferences,
    private val environmentCache: EnvironmentCache,
    private val feature: Feature,
) : DsbEnvironmentRepository {

    /**
     * A saved configuration, when one exists, wins over whatever the cache holds.
     */
    override fun getConfiguration(): CustomerApiConfigModel =
        sharedPrefs.getSavedConfiguration() ?: getDefaultConfiguration()

    override fun storeConfiguration(configuration: CustomerApiConfigModel, internalBuild: Boolean) {
        // The flag is true only for PRODUCTION on a non-internal build; PRODUCTION with
        // internalBuild true gives false.
        feature.isProdSelectedInSingInWithInternalBuild =
            configuration.environment == CustomerApiEnvironment.PRODUCTION && internalBuild.not()
        environmentCache.store(configuration)
    }

    override suspend fun clearSavedEnvironmentConfiguration() {
        sharedPrefs.clearSavedConfiguration()
        environmentCache.reset()
    }

    override suspend fun saveEnvironmentConfiguration(configuration: CustomerApiConfigModel) {
        sharedPrefs.saveConfiguration(configuration)
        environmentCache.store(configuration)
    }

    private fun getDefaultConfiguration(): CustomerApiConfigModel = environmentCache.environment.value
}
