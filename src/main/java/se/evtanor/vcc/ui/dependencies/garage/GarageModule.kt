package se.evtanor.vcc.ui.dependencies.garage

import app.featureflags.flags.getOrderTrackingV2
import com.galrebex.car.information.domain.CarInformationRefreshUseCase
import garage.vehicles.GarageRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The garage's dependencies on the app's vehicles, which KoinServerConfigDependencies loads with the server's
 * modules: the implementations in this package (RestartApplicationUseCaseImpl is scoped to the garage screens,
 * GarageScopedDefinitions).
 */
object GarageModule {
    val module: Module = module {
        factory<CarInformationRefreshUseCase> { RefreshVehicleDataUseCaseImpl(get()) }
        // One instance: the order source that a refresh sets is read by the cars observed afterwards.
        single<GarageRepository> {
            GarageRepositoryImpl(
                vehicleRepository = get(),
                getOrderListFlowUseCase = get(),
                requestOrderListUseCase = get(),
                getAppMode = get(),
                getCarNameUseCase = get(),
                supportsOrderTrackingV2 = getOrderTrackingV2(),
                getOrdersUseCase = get(),
                vocmoVinsCache = get(),
            )
        }
    }
}
