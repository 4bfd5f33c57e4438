/*
 * Declares a Koin module that builds one shared car-information instance from the API, the vehicle
 * repository and an InformationStore supplied by the container.
 */
package se.evtanor.vcc.data.carinformation

import com.galrebex.vocmosdk.api.entities.CarInformation
import informationstore.InformationStore
import informationstore.InformationStoreFactory
import org.koin.dsl.module
import app.extensions.vehicleRepository as getVehicleRepository

fun legacyCarInformationModule() = module {
    // Created on first lookup and then reused, so the vehicle repository is fetched once at that
    // point and not on each call.
    single {
        CarInformationFactory.create(
            api = CarInformation,
            vehicleRepository = getVehicleRepository(),
            informationStore = get<InformationStore>(),
        )
    }

    factory {
        InformationStoreFactory.create(
            suspendedAPI = InformationStore,
        )
    }
}
