/*
 * Binds the Luxe notification posting and registration workers as lazily created singletons whose
 * constructor dependencies Koin resolves from other loaded modules.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.dsl.module

import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxeNotificationRegistrationWorkerImpl
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxePostNotificationWorkerImpl

val serviceBookingNotificationModuleForLuxe = module {
    single<LuxePostNotificationWorker> {
        // Each get() resolves by the matching constructor parameter type; a missing definition
        // fails when this singleton is first requested.
        ServiceBookingLuxePostNotificationWorkerImpl(
            get(),
            get(),
            get(),
            get(),
            get())
    }
    single<LuxeNotificationRegistrationWorker> {
        ServiceBookingLuxeNotificationRegistrationWorkerImpl(get(),
            get(),
            get(),
            get(),
            get(),
            get())
    }
}
