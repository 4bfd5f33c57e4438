/*
 * Registers the vehicle use cases as factory definitions keyed by interface type. Each definition
 * resolves its dependencies through get.
 */
package se.evtanor.vcc.domain.vehicle

import app.insurance.koin.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

val vehicleModule = module {
    // The nickname use case needs no dependencies. Its builder is a plain top-level function, not
    // a companion extension.
    factory<UpdateNicknameUseCase> {
        createUpdateNicknameUseCase()
    }
    factory<GetVehicleByVinUseCase> {
        GetVehicleByVinUseCase.createGetVehicleByVinUseCase(
            vehicleRepository = get<VehicleRepository2>()
        )
    }
    factory<GetTspVehiclesUseCase> {
        GetTspVehiclesUseCase.createGetTspVehiclesUseCase(
            vehicleRepository = get<VehicleRepository2>()
        )
    }
    factory<FindTspVehicleById> {
        FindTspVehicleById.createFindTspVehicleById(
            getTspVehiclesUseCase = get<GetTspVehiclesUseCase>()
        )
    }
    // The sign-out's step that clears the TSP data (SignOutUseCaseImpl).
    factory<ClearTspDataUseCase> {
        // The three untyped get() calls are resolved from the builder's parameter types:
        // VehicleRepository2, NotificationHandler and VehicleAccountStore.
        ClearTspDataUseCase.createClearTspDataUseCase(get(), get(), get())
    }
}
