/*
 * Builds the Koin wiring for push notification handling. Each NotificationHandler is registered as
 * a singleton under its own named qualifier and is built from the Android context and intent
 * factories looked up by other qualifiers. The PushActionHandler singleton is made through the
 * companion factory, using the handler map bound under notificationHandlerQualifier, which
 * ExecutePushActionUseCase searches by notificationType. Koin resolves each get() when an instance
 * is first requested, so the order of definitions here does not matter. Every qualifier must still
 * be bound by then.
 */
package app.push.actions

import app.intent.AnalyticsIntentHandler
import app.notification.factory.ContextIntentFactory
import app.notification.electrification.IdleFeeBodyFormatter
import app.servicebooking.notifications.MaintenanceCancelledNotificationHandler
import app.servicebooking.notifications.ServiceBookingConfirmationNotificationHandler
import app.servicebooking.notifications.ServiceBookingReminderNotificationHandler
import app.servicebooking.notifications.ServiceDateNotificationHandler
import app.notification.IntentNotificationFactory as DefaultPushNotificationHandler
import app.push.servicebooking.ServiceBookingPushHandler as LuxeServiceBookingNotificationHandler
import app.servicebooking.push.ServiceBookingPushHandler
import app.push.servicebooking.ServiceBookingNotificationFilter
import com.galrebex.car.information.domain.loadLinkedCarsUseCase
import com.galrebex.pushhandling.domain.vehicleevent.accountlinking.AccountLinkingPushNotificationHandler
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupPushNotificationHandler
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspPushNotificationHandler
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module
import push.vehicleevent.VehicleEventPushRouter

/**
 * named() builds a string qualifier, so any qualifier with the same string points to the same
 * binding. Changing one of these strings changes what every get() with that key resolves to.
 */
val serviceBookingPushNotificationHandlerKey = named("serviceBookingPushNotificationHandler")
val serviceBookingLuxePushNotificationHandlerKey =
    named("serviceBookingLuxePushNotificationHandler")
/**
 * The intent factory keys are looked up in this module but not bound here. A module binding them
 * must be loaded alongside this one, or the first get of a handler that depends on them fails.
 */
val serviceBookingIntentFactoryKey = named("serviceBookingIntentFactory")
val serviceBookingLuxeIntentFactoryKey = named("serviceBookingLuxeIntentFactory")
val vehicleEventPushNotificationHandlerKey =
    named("vehicleEventPushNotificationHandler")
/**
 * These keys are private, so other files cannot reference these key objects. Within this module,
 * VehicleEventPushRouter receives the account linking, iCup and TSP handlers through them.
 */
private val accountLinkingPushNotificationHandlerKey =
    named("AccountLinkingPushNotificationHandler")
private val iCupPushNotificationHandlerKey = named("iCupPushNotificationHandler")
private val tspPushNotificationHandlerKey = named("tspPushNotificationHandler")
val iCupIntentFactoryKey = named("iCupIntentFactory")
val otaIntentFactoryKey = named("otaIntentFactory")
val tspIntentFactoryKey = named("tspIntentFactory")
val tspActionButtonFactoryKey = named("tspActionButtonFactory")
val tspVehicleStateHelperKey = named("tspVehicleStateHelper")
val inAppEngagementPushNotificationHandlerKey =
    named("inAppEngagementPushNotificationHandler")
val chatPushNotificationHandlerKey = named("chatPushNotificationHandler")
val electrificationPushNotificationHandlerKey =
    named("electrificationPushNotificationHandler")
private val defaultPushNotificationHandlerKey = named("defaultPushNotificationHandler")
val defaultIntentFactoryKey = named("defaultIntentFactory")

val pushModule = module {
    // Each binding is typed as NotificationHandler and carries a qualifier. Lookups must ask for
    // NotificationHandler with the matching key, not for the concrete class.
    single<NotificationHandler>(inAppEngagementPushNotificationHandlerKey) {
        AnalyticsIntentHandler(
            analytics = get(),
            context = androidContext(),
            intentFactory = get(defaultIntentFactoryKey),
        )
    }
    // The four appointment handlers are built inline instead of through get(), so they are not
    // Koin definitions of their own. Each one resolves its intent factory under
    // serviceBookingIntentFactoryKey.
    single<NotificationHandler>(serviceBookingPushNotificationHandlerKey) {
        ServiceBookingPushHandler(
            upcomingAppointmentNotificationHandler = ServiceBookingConfirmationNotificationHandler(
                context = androidContext(),
                pushNotificationIntentFactory = get(serviceBookingIntentFactoryKey),
            ),
            cancelledAppointmentNotificationHandler = MaintenanceCancelledNotificationHandler(
                context = androidContext(),
                pushNotificationIntentFactory = get(serviceBookingIntentFactoryKey),
            ),
            maintenanceScheduledNotificationHandler = ServiceBookingReminderNotificationHandler(
                context = androidContext(),
                pushNotificationIntentFactory = get(serviceBookingIntentFactoryKey),
            ),
            updatedAppointmentNotificationHandler = ServiceDateNotificationHandler(
                context = androidContext(),
                pushNotificationIntentFactory = get(serviceBookingIntentFactoryKey),
            ),
        )
    }
    // Only the ServiceBookingNotificationFilter wrapper is registered. Lookups by this key get the
    // filter, and the luxe handler can be reached only through it.
    single<NotificationHandler>(serviceBookingLuxePushNotificationHandlerKey) {
        ServiceBookingNotificationFilter(
            LuxeServiceBookingNotificationHandler(
                context = androidContext(),
                pushNotificationIntentFactory = get(serviceBookingLuxeIntentFactoryKey),
            ),
        )
    }
    single<NotificationHandler>(chatPushNotificationHandlerKey) {
        ContextIntentFactory(
            context = androidContext(),
            intentFactory = get(defaultIntentFactoryKey),
        )
    }
    // This handler takes the factory bound under defaultIntentFactoryKey, like the in-app
    // engagement and chat handlers. The factory is passed by position, after the context.
    single<NotificationHandler>(electrificationPushNotificationHandlerKey) {
        IdleFeeBodyFormatter(androidContext(), get(defaultIntentFactoryKey))
    }
    // This handler needs two intent factories under separate qualifiers. It also needs an
    // unqualified isOtaRemoteInstallScheduleEnabledUseCase, which is resolved by type.
    single<NotificationHandler>(iCupPushNotificationHandlerKey) {
        ICupPushNotificationHandler(
            context = androidContext(),
            otaPushNotificationIntentFactory = get(otaIntentFactoryKey),
            pushNotificationIntentFactory = get(iCupIntentFactoryKey),
            isOtaRemoteInstallScheduleEnabledUseCase = get(),
        )
    }

    single<NotificationHandler>(accountLinkingPushNotificationHandlerKey) {
        // loadLinkedCars comes from the loadLinkedCarsUseCase Scope property, not from get().
        // The intent factory is the one qualified as iCup.
        AccountLinkingPushNotificationHandler(
            context = androidContext(),
            loadLinkedCarsUseCase = loadLinkedCarsUseCase,
            pushNotificationIntentFactory = get(iCupIntentFactoryKey),
        )
    }

    // Each of the three TSP collaborators is resolved by its own qualifier. Because of that,
    // tspIntentFactoryKey, tspActionButtonFactoryKey and tspVehicleStateHelperKey must all be
    // bound.
    single<NotificationHandler>(tspPushNotificationHandlerKey) {
        TspPushNotificationHandler(
            context = androidContext(),
            intentFactory = get(tspIntentFactoryKey),
            lockActionButtonFactory = get(tspActionButtonFactoryKey),
            tspVehicleStateHelper = get(tspVehicleStateHelperKey),
        )
    }

    // The unqualified get() resolves the PushCallbackHandler by type. A handler registered in this
    // module reaches handlePushAction only if the notificationHandlerQualifier map contains it
    // under its notificationType string.
    single<PushActionHandler> {
        PushActionHandler.createPushActionUseCase(
            iterablePushNotificationRepository = get(),
            notificationTypeHandlerMap = get(notificationHandlerQualifier),
        )
    }

    // The router's three handlers are looked up as singles by their private keys. It therefore
    // receives the same instances Koin holds for those qualifiers, not new copies.
    single<NotificationHandler>(vehicleEventPushNotificationHandlerKey) {
        VehicleEventPushRouter(
            iCupPushNotificationHandler = get(iCupPushNotificationHandlerKey),
            tspPushNotificationHandler = get(tspPushNotificationHandlerKey),
            accountLinkingPushNotificationHandler = get(accountLinkingPushNotificationHandlerKey),
        )
    }

    // DefaultPushNotificationHandler is an import alias for
    // app.notification.IntentNotificationFactory, so this binding builds that class.
    single<NotificationHandler>(defaultPushNotificationHandlerKey) {
        DefaultPushNotificationHandler(
            context = androidContext(),
            intentFactory = get(defaultIntentFactoryKey),
        )
    }
}
