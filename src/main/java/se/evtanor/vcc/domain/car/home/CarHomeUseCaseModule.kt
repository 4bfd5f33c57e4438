package se.evtanor.vcc.domain.car.home

import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.domain.home.usecase.VinProvider
import com.galrebex.domain.home.usecase.createIsCarOfflineUseCase
import flags.FlagProvider
import org.koin.dsl.module
import se.evtanor.vcc.domain.car.home.usecase.createCarStateUseCase
import se.evtanor.vcc.domain.car.home.usecase.createVehicleIdentifierResolver

val carHomeUseCaseModule = module {
    factory<GetCarStateUseCase> {
        // The availability repository is fetched at construction; its status is observed per VIN
        // on each invoke.
        GetCarStateUseCase.createCarStateUseCase(getCarAvailabilityStatusUseCase())
    }

    // Both injected use cases are factory-scoped, so each resolution here also builds new
    // instances of them. The network flag is the one NetworkAvailabilityModule binds.
    factory<IsCarOfflineUseCase> {
        IsCarOfflineUseCase.createIsCarOfflineUseCase(
            networkAvailability = get<FlagProvider>(),
            getCarStateUseCase = get<GetCarStateUseCase>(),
            isCarNotLinkedUseCase = isCarNotLinkedUseCase,
        )
    }

    // The car's nickname by its VIN from the app's vehicles (the OTA inbox message handler and switch-car screen).
    factory<VinProvider> { VinProvider.createVehicleIdentifierResolver(get()) }
}
