/*
 * Gathers the Koin modules for vehicle-event push handling into one list: a local module that
 * registers VehicleEventNotifier, then the notifier and data modules.
 */
package se.evtanor.vcc.utils.push.vehicleevents

import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.utils.push.vehicleevents.data.vehiclePushDataModule
import se.evtanor.vcc.utils.push.vehicleevents.notification.VehicleEventNotifier
import se.evtanor.vcc.utils.push.vehicleevents.notification.vehicleEventNotifierModule

/**
 * Adding Koin modules with + yields a list, which matches the declared List<Module> type.
 */
val vehicleEventsPushNotificationModules: List<Module> = module {
    // A factory builds a new notifier on each request, each with a fresh AppConfig.
    factory {
        VehicleEventNotifier(
            config = AppConfig(), context = androidContext()
        )
    }
} + vehicleEventNotifierModule + vehiclePushDataModule
