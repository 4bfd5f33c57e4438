package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import org.koin.dsl.module

/**
 * Every entry is a single, so each use case is built once per Koin container and then shared.
 */
internal val module = module {
    single { createVehicleStateUseCase() }
    single { createUpdateModelYearUseCase() }
    single { createUpdateOdometerUseCase() }
    single { createVehicleCreationUseCase(get(), get()) }
    // Named arguments are used because this order differs from the parameter order.
    single { createCompleteVehicleCreationUseCase(vehicleRepository = get(), brisaVoDataSource = get(), vehicleCreationAttributesRepository = get()) }
    single { createVehicleRepositoryAccess(get()) }
    single { createCheckNonConnectedVehicleUseCase(get()) }
}
