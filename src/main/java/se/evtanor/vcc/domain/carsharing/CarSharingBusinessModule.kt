package se.evtanor.vcc.domain.carsharing

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.CarSharingManagerImpl
import se.evtanor.vcc.servicelayer.carsharing.CarSharingRestServiceImpl
import rest.CarSharingRestService
import se.evtanor.vcc.auth.CarSharingAuthenticationRepository
import token.TokenProvider
import com.galrebex.car.assets.domain.usecase.getCarTopViewProfileUseCase
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureApi
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable
import se.evtanor.vcc.servicelayer.carsharing.FeatureNetworkClient
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import zalvedor.ZalveDorUseCase

/**
 * Each binding is a single: Koin builds it on first lookup and returns that same instance for
 * every later lookup in this container.
 */
val carSharingBusinessModule: Module = module {
    // FeedbackManager is bound once, in vehicle.repository.getVehicleModules.

    single<CarSharingRestService> {
        CarSharingRestServiceImpl(
            androidContext(),
            get(),
            get(),
        )
    }
    single { TokenProvider(get()) }
    single { CarSharingAuthenticationRepository(get()) }
    single<CarSharingManager> {
        // Every get() is resolved from the type of the constructor parameter in that position, so
        // the calls must match the CarSharingManagerImpl constructor; the car pictures come from
        // the app's car-picture source.
        CarSharingManagerImpl(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            carPicturesOf(this)
        )
    }

    // The car-sharing features are read from the car-sharing backend.
    single<FeatureApi> { FeatureNetworkClient(get(), get(), get(), get()) }

    single<ConfigureCarSharingUseCase> {
        ConfigureCarSharingUseCaseFactory.create(
            GetOnSelectedVehicleChangedObservable { get<VehicleRepository>().selectedVehicleFlow() },
            get()
        )
    }
}

private fun carPicturesOf(scope: Scope): ZalveDorUseCase {
    val carTopViewProfile = scope.getCarTopViewProfileUseCase()
    return ZalveDorUseCase { vin -> carTopViewProfile(vin) }
}
