/*
 * Supplies ServiceBookingNotificationHandler through a Koin factory that builds a
 * ServiceBookingPostNotificationWorkerImpl from the user repository, data manager and appointment
 * list cache.
 */
package se.evtanor.vcc.servicebooking.koin.general

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingNotificationHandler
import se.evtanor.vcc.servicebooking.notifications.ServiceBookingPostNotificationWorkerImpl

internal val serviceBookingNotificationModule: Module = module {
    // Callers asking for the handler interface get this worker, and a new instance is built per
    // injection, so instance fields are not shared.
    factory<ServiceBookingNotificationHandler> {
        ServiceBookingPostNotificationWorkerImpl(
            dsbUserRepository = get(),
            dataManager = get(),
            appointmentListCache = get(),
        )
    }
}
