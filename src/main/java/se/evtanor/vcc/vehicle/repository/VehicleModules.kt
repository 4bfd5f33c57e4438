package se.evtanor.vcc.vehicle.repository

import app.di.tsp.tspModule
import app.di7.getAppCoroutineScope
import com.galrebex.car.garage.data.carlistevents.carListEventsDataModule
import com.galrebex.car.tailgate.tailgateModule
import com.galrebex.car.updatestatus.updateStatusModule
import com.galrebex.featureflags.domain.hasConfigurationChecker
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.managers.VehicleServiceProvider
import se.evtanor.vcc.managers.createServiceProvider
import se.evtanor.vcc.vehicle.tsp.TspServer
import c3analytics.RegisterC3AnalyticsUseCase
import com.galrebex.analytics.parameters.putAnalyticsGlobalParametersUseCase
import com.galrebex.codev.domain.usecases.isCodevCarUseCase
import com.galrebex.featureflags.domain.loadCarRemoteConfigurations
import com.galrebex.featureflags.domain.supportsFeatureFlagForId
import se.evtanor.vcc.domain.vehicle.GetVocSubscriptionStatusUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase

/**
 * The vehicle modules that KoinServerConfigDependencies loads for each server config: the vehicle
 * repository (C3FirstLegacyAsyncVehicleRepositoryImpl, through its factory), the selected car's
 * legacy TSP vehicle provider with tspModule over it, and the car feature modules of this version
 * that it works with. The older list, built on a TSP client layer that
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
        // The legacy TSP vehicle of the selected car, for the screens and managers that inject it.
        single<VehicleServiceProvider> { VehicleServiceProvider.createServiceProvider(get()) }
        // Selecting a car (BottomTabsActivity, SessionImpl, pairing): its app mode, analytics
        // parameters and remote feature configurations.
        factory {
            SelectVehicleUseCase(
                vehicleRepository = get(),
                selectAppModeUseCase = get(),
                getAuthorizedUserUseCase = get(),
                loadCarRemoteConfigurations = loadCarRemoteConfigurations(),
                isCodevCarUseCase = isCodevCarUseCase(),
                getCarInformationFlowUseCase = get(),
                supportsLoadVehicleFeaturesUsingCarInformation = {
                    supportsFeatureFlagForId("SupportsLoadVehicleFeaturesUsingCarInformation")
                },
                saveVehicleAnalyticsParameters = putAnalyticsGlobalParametersUseCase,
                registerC3AnalyticsUseCase = RegisterC3AnalyticsUseCase.create(get()),
                getVocSubscriptionStatusUseCase = GetVocSubscriptionStatusUseCase.create(get()),
            )
        }
    },
    tspModule,
    tailgateModule,
    updateStatusModule(),
    carListEventsDataModule
)
