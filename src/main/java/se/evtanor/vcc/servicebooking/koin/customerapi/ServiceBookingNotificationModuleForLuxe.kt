package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationDisplayer
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationFactory
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationTemplate
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotifier
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxeNotificationRegistrationWorkerImpl
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxePostNotificationWorkerImpl

val serviceBookingNotificationModuleForLuxe = module {
    // androidContext() resolves only if Koin was started with an Android context; otherwise
    // creating this single throws.
    single<LuxeNotifier> { LuxeNotificationDisplayer(get(), get(), androidContext()) }

    single<LuxePostNotificationWorker> {
        // Each get() resolves by its constructor parameter's type, so matching bindings must exist
        // for all of them.
        ServiceBookingLuxePostNotificationWorkerImpl(
            get(),
            get(),
            get(),
            get(),
            get())
    }
    single<LuxeNotificationFactory> { LuxeNotificationFactory(androidContext(), get()) }
    // Every single here is created on first request and shared afterwards.
    single<LuxeNotificationTemplate> { LuxeNotificationTemplate() }
    single<LuxeNotificationRegistrationWorker> {
        ServiceBookingLuxeNotificationRegistrationWorkerImpl(get(),
            get(),
            get(),
            get(),
            get(),
            get())
    }
}
