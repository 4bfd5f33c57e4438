/*
 * Registers a Koin factory that builds a VehicleDetailsContentOperation for "vehicle_details_view"
 * from two injected dependencies.
 */
package se.evtanor.vcc.ui.fragments.postlogin.generic

import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.contentoperation.VehicleDetailsContentOperation

val vehicleDetailsKoinModule = module {
    factory { VehicleDetailsContentOperation("vehicle_details_view", get(), get()) }
}
