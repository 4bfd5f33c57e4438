package se.evtanor.vcc.ui.dependencies.pririno

import app.di7.getAppCoroutineScope
import app.featureflags.toggles.disableBleSupportUseCase
import org.koin.core.module.Module
import org.koin.dsl.module
import vehicle.charging.remote.ChargingRemoteRepository

/**
 * KoinServerConfigDependencies lists createModule(), which stays empty: the ks feature objects' modules
 * and buildPririNoDataModule it stood for stand nowhere, and AppModules loads the in-car pairing modules
 * (com.galrebex.icup.pairing). CarDetailsModules lists pririNoModules(): the data source that
 * pririNoDataModule's repository gets.
 */
fun createModule(): Module = module { }

fun pririNoModules(): List<Module> = listOf(
    module {
        single<ChargingRemoteRepository> {
            PririNoVocmoDataSource(
                vocmoVehiclesDataSource = get(),
                vehicleRepository = get(),
                getServiceStatus = get(),
                updateService = get(),
                disableBleSupport = disableBleSupportUseCase(),
                coroutineScope = getAppCoroutineScope(),
                selectAppModeByIdUseCase = get(),
            )
        }
    }
)
