package se.evtanor.vcc.vehicle.repository

import app.di7.getAppCoroutineScope
import com.galrebex.car.garage.data.carlistevents.carListEventsDataModule
import com.galrebex.car.tailgate.tailgateModule
import com.galrebex.car.updatestatus.updateStatusModule
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.tsp.TspServer

/**
 * The vehicle modules that KoinServerConfigDependencies loads for each server config: the vehicle
 * repository (C3FirstLegacyAsyncVehicleRepositoryImpl, through its factory) and the car feature
 * modules of this version that it works with. The older list, built on a TSP client layer that
 * this version does not have, is left out (README), and with it the one use of [tspServer].
 */
@Suppress("UNUSED_PARAMETER")
fun getVehicleModules(tspServer: TspServer): List<Module> = listOf(
    module {
        // One repository for the app, so every caller sees the same vehicle list and selection.
        single<VehicleRepository2> {
            VehicleRepository2.createVehicleRepository(
                getC3AsyncLegacyVehicleList = get(),
                applicationCoroutineScope = getAppCoroutineScope(),
                getAppMode = get(),
                unselectAppModeUseCase = get(),
                syncVocmoVehiclesUseCase = get(),
                syncTspVehiclesUseCase = get(),
                brisaVoDataSource = get(),
                getNonConnectedVehicleListUseCase = get(),
                supportsNonConnectedC3 = hasConfigurationChecker("SupportsNonConnectedC3"),
                vocmoVinsCache = get(),
                sendSelectedCarRemovedEventUseCase = get(),
            )
        }
    },
    tailgateModule,
    updateStatusModule(),
    carListEventsDataModule
)
