package se.evtanor.vcc.servicebooking.koin.luxe

import app.base.core.notifications.push.channels.resolver.NotificationChannelResolver
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationHandler
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationHandlerImpl
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationRegistrationWorker
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxeNotificationRegistrationWorkerImpl
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxePostNotificationWorker
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxePostNotificationWorkerImpl
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingLuxePushNotificationChannelResolver
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingNotification
import se.evtanor.vcc.servicebooking.api.source.notifications.luxe.ServiceBookingNotificationLuxePayloadParser

// Qualifier of the Luxe notification channel resolver; declared before the module, which reads it on creation
val luxeChannelResolverQualifier = named("serviceBookingLuxeChannelResolver")

/**
 * Service Booking notification module used in the Luxe app.
 */
val serviceBookingNotificationModuleForLuxe: Module = module {

    /** service booking notification channel resolver */
    single<NotificationChannelResolver>(luxeChannelResolverQualifier) {
        // Bound to the NotificationChannelResolver type under a qualifier, so it can sit beside
        // other resolvers of the same type without a definition clash.
        ServiceBookingLuxePushNotificationChannelResolver()
    }

    single {
        // The parser is declared further down. Koin resolves get() when this single is first
        // requested, so the order of declarations does not matter.
        ServiceBookingNotification(
            androidContext(),
            notificationPayloadParser = get()
        )
    }

    single { ServiceBookingNotificationLuxePayloadParser() }

    /** Handler of incoming service booking push notifications. */
    single<ServiceBookingLuxeNotificationHandler> {
        // The resolver is looked up by its qualifier because it is registered under that name. A
        // plain get() would not return this definition.
        ServiceBookingLuxeNotificationHandlerImpl(
            channelResolver = get(luxeChannelResolverQualifier),
            notificationManager = get(),
            notification = get(),
            context = androidContext()
        )
    }

    single<ServiceBookingLuxeNotificationRegistrationWorker> {
        ServiceBookingLuxeNotificationRegistrationWorkerImpl(
            repository = get(),
            featureController = get(),
            dataManager = get(),
            serviceBookingAppointmentCache = get(),
        )
    }
    /**
     * Post notification worker.
     */
    single<ServiceBookingLuxePostNotificationWorker> {
        // Created once, on first request. Every get() must then find a matching definition in a
        // loaded module, or the lookup throws.
        ServiceBookingLuxePostNotificationWorkerImpl(
            serviceBookingRepository = get(),
            featureController = get(),
            dataManager = get(),
            mmbDataManager = get(),
            serviceBookingAppointmentCache = get(),
            postNotificationDependency = get()
        )
    }
}
