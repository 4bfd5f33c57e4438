/*
 * Registers TspVehicleStateHelperImpl with Koin as the TspNotificationListener under
 * tspVehicleStateHelperKey.
 */
package se.evtanor.vcc.utils.push.intentfactory.vehicleevent.helper

import org.koin.dsl.module
import app.push.actions.tspVehicleStateHelperKey
import tsp.notification.TspNotificationListener

internal val vehicleEventModule = module {
    // A factory builds a new instance, with its own coroutine scope, on each resolution;
    // dispatcher is omitted, so Dispatchers.Default applies.
    factory<TspNotificationListener>(qualifier = tspVehicleStateHelperKey) {
        TspVehicleStateHelperImpl(
            getIsAuthenticatedUseCase = get(),
            getAuthenticationTokenUseCase = get(),
            vehicleRepository = get(),
            selectAppModeByIdUseCase = get(),
        )
    }
}
