/*
 * Registers the Koin definitions for the CoDev environment repository and its vehicle use case.
 * The repository is built from a preferences DataStore, a fresh CoDevDevice snapshot, the app
 * version passed to createCoDevModule and a VinFlowUseCase. That use case is itself resolved from
 * the factory below, whose four dependencies must be registered in the same Koin container.
 */
package com.galrebex.codev.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.codev.CoDevEnvironmentRepository
import app.codev.CoDevRepositoryCompanion
import app.session.VinFlowSupplier
import app.weather.temperature.TemperatureProvider
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.codev.domain.usecases.VinFlowUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A top-level delegate keeps one DataStore per process for this file name, as Jetpack DataStore
 * forbids two active instances on one file.
 */
private val Context.coDevDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "codev_repository_data_store",
)

/**
 * Creates a Koin module containing the definitions required to create the
 * environment repository and the use case for getting the CoDev vehicle.
 */
public fun CoDevRepositoryCompanion.createCoDevModule(appVersion: String): Module =
    module { registerDefinitions(appVersion) }

private fun Module.registerDefinitions(appVersion: String) {
    // The single is built lazily on first request, so it captures just one VinFlowUseCase for its
    // lifetime.
    single<CoDevEnvironmentRepository> {
        CoDevEnvironmentRepository.createCoDevEnvironmentRepository(
            dataStore = androidContext().coDevDataStore,
            coDevDevice = CoDevDevice(),
            getCoDevVehicle = get<VinFlowUseCase>(),
            coDevAppVersion = appVersion,
        )
    }
    // As a factory, each other get<VinFlowUseCase>() produces a new instance.
    factory<VinFlowUseCase> {
        VinFlowUseCase.createGetCoDevVehicleUseCase(
            getSelectedVin = get<VinFlowSupplier>(),
            getWeather = get<TemperatureProvider>(),
            getOdometerUseCase = get<GetOdometerStatusUseCase>(),
            getCarInformationFlowUseCase = get<CarInformationFlowRepository>(),
        )
    }
}
