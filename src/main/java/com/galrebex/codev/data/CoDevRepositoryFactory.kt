/*
 * Builds the environment repository implementation, wrapping the raw app version string in
 * CoDevAppVersion before handing it over.
 */
package com.galrebex.codev.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.codev.CoDevEnvironmentRepository
import com.galrebex.codev.domain.usecases.VinFlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The Koin module omits dispatcher, so it always gets Dispatchers.Default. Tests can pass their
 * own dispatcher instead.
 */
internal fun CoDevEnvironmentRepository.Companion.createCoDevEnvironmentRepository(
    dataStore: DataStore<Preferences>,
    coDevDevice: CoDevDevice,
    getCoDevVehicle: VinFlowUseCase,
    coDevAppVersion: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
): CoDevEnvironmentRepository = CodDevEnvironmentRepositoryImpl(
    dataStore = dataStore,
    coDevDevice = coDevDevice,
    getCoDevVehicle = getCoDevVehicle,
    coDevAppVersion = CoDevAppVersion(coDevAppVersion),
    dispatcher = dispatcher,
)
