package se.evtanor.vcc.domain.car.home

import app.android.extensions.isNetworkAvailable
import com.galrebex.car.availability.domain.usecase.getAvailabilityRepository
import com.galrebex.domain.home.getCarHomeDomain
import com.galrebex.domain.home.usecase.CarHomeUseCase
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import com.galrebex.domain.home.usecase.HomeUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCaseFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.domain.car.home.usecase.CarHomeUseCaseFactory
import se.evtanor.vcc.domain.car.home.usecase.GetCarStateUseCaseFactory
import se.evtanor.vcc.domain.car.home.usecase.HomeUseCaseFactory
import vehicle.getVehicleRepository

val carHomeUseCaseModule = module {
    factory<CarHomeUseCase> {
        CarHomeUseCaseFactory.create(isCarOfflineUseCase = CarHomeUseCase.Default) {
            // Connectivity is checked each time this lambda is invoked, not once when the use case
            // is built.
            androidContext().isNetworkAvailable()
        }
    }

    factory<GetCarStateUseCase> {
        // The vehicle repository is passed as a lambda, so its lookup is deferred, while the
        // availability repository is fetched at construction.
        GetCarStateUseCaseFactory.create(
            featureStatusUseCase = GetCarStateUseCase.Default,
            vehicleRepository = { getVehicleRepository() },
            availabilityRepository = getAvailabilityRepository(),
        )
    }

    factory<HomeUseCase> {
        HomeUseCaseFactory.create(
            getCarHomeDomain = HomeUseCase.Default,
            vehicleRepository = get(),
        )
    }

    // Both injected use cases are factory-scoped, so each resolution here also builds new
    // instances of them.
    factory<IsCarOfflineUseCase> {
        IsCarOfflineUseCaseFactory.create(
            homeCarUseCase = IsCarOfflineUseCase.Default,
            carHomeUseCase = get<CarHomeUseCase>(),
            getCarCapabilityUseCase = get<GetCarStateUseCase>(),
            getCarHomeDomain = getCarHomeDomain(),
        )
    }
}
