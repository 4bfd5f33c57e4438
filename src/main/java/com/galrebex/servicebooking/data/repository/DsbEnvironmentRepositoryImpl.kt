package com.galrebex.servicebooking.data.repository

import app.booking.dropoff.EnvironmentStore
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEnvironment
import booking.model.CustomerApiConfigModel
import persistence.ApiConfigStore
import usecases.SaveIsProdWithInternalBuildUseCase

internal class DsbEnvironmentRepositoryImpl(
    private val sharedPrefs: ApiConfigStore,
    private val environmentCache: EnvironmentStore,
    private val saveIsProdWithInternalBuildUseCase: SaveIsProdWithInternalBuildUseCase,
) : DsbEnvironmentRepository {

    /**
     * Both stores are cleared so that configuration cannot fall back to a stale saved value.
     */
    override suspend fun fetchConfiguration() {
        sharedPrefs.clearConfig()
        environmentCache.reset()
    }

    override suspend fun saveConfiguration(configuration: CustomerApiConfigModel) {
        sharedPrefs.saveConfig(configuration)
        environmentCache.setEnvironment(configuration)
    }

    /**
     * The flag is true only for a production configuration on a build that is not from Google
     * Play. The configuration is not written to sharedPrefs, so a saved one still wins in
     * configuration.
     */
    override fun storeConfiguration(configuration: CustomerApiConfigModel, isGooglePlay: Boolean) {
        val isProd = configuration.environment == CustomerApiEnvironment.PRODUCTION
        saveIsProdWithInternalBuildUseCase.invoke(isProd && !isGooglePlay)
        environmentCache.setEnvironment(configuration)
    }

    override val configuration: CustomerApiConfigModel
        get() = sharedPrefs.getConfig() ?: cachedEnvironment

    private val cachedEnvironment: CustomerApiConfigModel
        get() = environmentCache.environment.value
}
