/*
 * Registers the non-connected vehicle use cases as Koin singletons; each get() resolves its type
 * from the matching parameter of the called function, so every such type needs a definition in a
 * loaded module.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import com.galrebex.car.garage.domain.carmanagement.supportsPairCar
import com.galrebex.car.garage.domain.carmanagement.supportsVehicleSwap
import com.galrebex.featureflags.features.car.accountlinking.supportsNonConnectedC3
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val nonConnectedUseCaseModule = module {
    single { fetchPrivacyPolicyUseCase() }
    single { luxeBookingRepository() }

    single { nonConnectedVehicleCommands() }

    single { carCommands() }

    single { providerUnreachableViewOrchestrator(get(), get()) }

    single {
        // The vehicle repository is resolved before the non-connected repositories.
        val vehicleRepository: VehicleRepository = get()
        appointmentSummaryNavigation(get(), vehicleRepository, get())
    }

    single { getVehicleMarketUseCase(get()) }

    single {
        // The three supports flag functions are called once, when this singleton is first built,
        // not on every use.
        removeNonConnectedVehicleUseCase(
            get(),
            get(),
            supportsNonConnectedC3(),
            get(),
            supportsVehicleSwap(),
            supportsPairCar(),
        )
    }

    single { analytics(get()) }
}
