/*
 * Registers, as Koin singletons, the pieces that turn service booking push messages into Android
 * notifications in the Luxe app. A payload parser feeds the notification builder, and the handler
 * combines that builder with the qualified channel resolver and a notification manager. Two
 * workers, one for registration and one for posting, are also bound to their interfaces. Each
 * single is built on first request, so declaration order inside the module does not matter. Any
 * dependency that this module does not declare must come from another loaded module.
 */
package se.evtanor.vcc.servicebooking.koin.luxe

import app.core.modules.common.platform.push.channels.NotificationChannelResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationHandler
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationHandlerImpl
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxePushNotificationChannelResolver
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingNotification
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingNotificationLuxePayloadParser
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.LuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxeNotificationRegistrationWorkerImpl
import se.evtanor.vcc.servicebooking.notifications.luxe.ServiceBookingLuxePostNotificationWorkerImpl

// Qualifier of the Luxe notification channel resolver; declared before the module, which reads it on creation
val luxeChannelResolverQualifier = named("serviceBookingLuxeChannelResolver")

/**
 * Service Booking notification module used in the Luxe app.
 */
val serviceBookingNotificationModuleForLuxe: Module = module {

    /** service booking notification channel resolver */
    single<NotificationChannelResolver>(luxeChannelResolverQualifier) {
        ServiceBookingLuxePushNotificationChannelResolver()
    }

    // The builder's parser is resolved by type, so it receives the unqualified parser single
    // declared below.
    single {
        ServiceBookingNotification(
            androidContext(),
            payloadParser = get()
        )
    }

    single { ServiceBookingNotificationLuxePayloadParser() }

    /** Handler of incoming service booking push notifications. */
    single<ServiceBookingLuxeNotificationHandler> {
        // The resolver is fetched with the same qualifier it was declared under, because a plain
        // get() would look for an unqualified NotificationChannelResolver binding instead.
        ServiceBookingLuxeNotificationHandlerImpl(
            serviceBookingLuxeNotificationChannelResolver = get(luxeChannelResolverQualifier),
            notificationManager = get(),
            serviceBookingNotification = get(),
            context = androidContext()
        )
    }

    // Every constructor argument here is resolved by type from other loaded modules, and Koin
    // throws at first request if any of them has no definition.
    single<LuxeNotificationRegistrationWorker> {
        ServiceBookingLuxeNotificationRegistrationWorkerImpl(
            dsbUserRepository = get(),
            userEmailUseCase = get(),
            luxeDataManager = get(),
            luxeAppointmentCache = get(),
            dsbFcmRepository = get(),
            getVehicleMarketUseCase = get(),
        )
    }
    /**
     * Post notification worker.
     */
    single<LuxePostNotificationWorker> {
        // Callers get this worker through the LuxePostNotificationWorker type, which is the only
        // type this definition is bound to.
        ServiceBookingLuxePostNotificationWorkerImpl(
            dsbUserRepository = get(),
            dataManager = get(),
            luxeDataManager = get(),
            luxeAppointmentCache = get(),
            appointmentListCache = get(),
        )
    }
}
