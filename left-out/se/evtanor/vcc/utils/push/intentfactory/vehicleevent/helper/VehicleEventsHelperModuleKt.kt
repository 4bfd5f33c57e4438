/*
 * Registers a Koin factory under the tspVehicleStateHelper qualifier, so each injection builds a
 * new TspVehicleStateHelperImpl. It receives a lambda that reads the session only when called, the
 * application instance and three dependencies resolved by get().
 */
package se.evtanor.vcc.utils.push.intentfactory.vehicleevent.helper

import com.galrebex.pushhandling.domain.tspVehicleStateHelper
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.managers.session
import vehiclestate.TspVehicleStateHelper

val vehicleEventsHelperModule: Module = module {
    factory<TspVehicleStateHelper>(tspVehicleStateHelper) {
        TspVehicleStateHelperImpl(
            { session() },
            BaseApplication.APPLICATION,
            get(),
            get(),
            get(),
        )
    }
}
