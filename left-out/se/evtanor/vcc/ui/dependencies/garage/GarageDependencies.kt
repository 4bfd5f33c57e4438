/*
 * Wires car garage code into Koin. A module holds one shared instance each of car features and car
 * management. A scope extension binds the garage dependencies once per scope and builds a fresh
 * user session on every lookup.
 */
package se.evtanor.vcc.ui.dependencies.garage

import cargarage.CarGarageScopes
import com.galrebex.car.garage.domain.garage.getAllCarsUseCase
import com.galrebex.codev.domain.usecases.isCodevCarUseCase
import com.galrebex.featureflags.domain.loadCarFeatureFlags
import features.CarFeatures
import management.CarManagement
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.ui.dependencies.garage.carmanagement.create
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import session.UserSession

val carGarageModule: Module =
    module(override = true) {
        single {
            CarFeatures.create(
                vehicleRepository = get(),
                featureFlagLoader = loadCarFeatureFlags(),
                cbvSession = get<CbvSession>(),
                getAuthorizedUserUseCase = get(),
                isCodevCarUseCase = isCodevCarUseCase(),
                carImagesUseCase = get(),
            )
        }
        single {
            CarManagement.create(
                vehicleRepository = get(),
                carManagementRepository = get(),
            )
        }
    }

fun ScopeDSL.declareCarGarageDependencies() {
    // Created once per scope instance and handed out under the CarGarageScopes.Dependencies type.
    scoped<CarGarageScopes.Dependencies> {
        GarageImpl(get(), get())
    }
    // A factory, so each request gets a new session rather than a shared one.
    factory {
        UserSession.create(
            vendorService = get(),
            vehicleRepository = get(),
            getAllCarsUseCase = getAllCarsUseCase(),
        )
    }
}
