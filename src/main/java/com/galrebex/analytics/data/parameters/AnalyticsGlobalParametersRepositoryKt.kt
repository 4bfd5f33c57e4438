package com.galrebex.analytics.data.parameters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.analytics.parameters.AnalyticsGlobalParametersRepository
import logging.Logger

/**
 * Create a repository to store and retrieve global analytics parameters.
 *
 * @param dataStore The preference DataStore which will be used to store persistent data.
 * @param logger Logger used by the repository.
 */
internal fun AnalyticsGlobalParametersRepository.Companion.createGlobalParametersRepository(
    dataStore: DataStore<Preferences>,
    logger: Logger,
): AnalyticsGlobalParametersRepository {
    // Each call builds a new implementation over the given DataStore, so callers depend only on
    // the repository interface.
    return AnalyticsGlobalParametersRepositoryImpl(
        dataStore = dataStore,
        logger = logger,
    )
}
