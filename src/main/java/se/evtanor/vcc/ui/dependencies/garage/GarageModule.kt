package se.evtanor.vcc.ui.dependencies.garage

import com.galrebex.car.information.domain.CarInformationRefreshUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The garage's dependencies on the app's vehicles, which KoinServerConfigDependencies loads with the server's
 * modules: the implementations in this package (RestartApplicationUseCaseImpl is scoped to the garage screens,
 * GarageScopedDefinitions). GarageRepositoryImpl belongs here too once it compiles.
 */
object GarageModule {
    val module: Module = module {
        factory<CarInformationRefreshUseCase> { RefreshVehicleDataUseCaseImpl(get()) }
    }
}
