/*
 * Declares Koin bindings for the maintenance data layer: factories build a fresh data source,
 * vehicle data provider and vehicle data repository on each request, and one repository instance
 * combines them. Each get() is resolved by type from the loaded modules when the owning definition
 * is first created.
 */
package com.galrebex.car.maintenance.data

import com.galrebex.car.cloud.services.servicesSettingsFactory
import com.galrebex.car.maintenance.data.datasource.MaintenanceDataSource
import com.galrebex.car.maintenance.data.datasource.create
import com.galrebex.car.maintenance.data.repository.create
import com.galrebex.featureflags.features.car.maintenance.supportsC3MaintenanceUseCase
import com.galrebex.featureflags.features.car.maintenance.supportsLegacyMaintenanceUseCase
import logging.Logger
import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import maintenance.MaintenanceRepository
import org.koin.dsl.module
import vehicledata.VehicleDataProvider
import app.vehicle.VehicleDataRepository
import vehicledata.create

val maintenanceDataModule = module {
    // A factory, not a single, so every injection gets a new data source with freshly built
    // services settings.
    factory {
        MaintenanceDataSource.create(
            servicesSettings = servicesSettingsFactory(),
            vehicleDataProvider = get(),
            logger = Logger,
        )
    }
    factory { VehicleDataProvider.create() }
    factory { VehicleDataRepository.create() }
    // Built once per Koin context, so the flag and units use cases are made at first request; the
    // SupervisorJob stops one failing child coroutine from cancelling the rest, and IO suits
    // blocking work.
    single {
        MaintenanceRepository.create(
            maintenanceDataSource = get(),
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            maintenanceLocalDataSource = get(),
            vehicleDataRepository = get(),
            supportsC3 = supportsC3MaintenanceUseCase(),
            supportsLegacy = supportsLegacyMaintenanceUseCase(),
            unitsRepository = getDistanceVolumeUnitSystemUseCase(),
            logger = Logger,
        )
    }
}
