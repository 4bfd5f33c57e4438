/*
 * Builds one Koin singleton map that routes each raw push notification type string to its domain's
 * NotificationHandler. The map is filled by calling registerHandlers once per notification-type
 * family, each time with a handler resolved from Koin by qualifier. The result is exposed under
 * notificationHandlerQualifier. All registrations write into the same HashMap in order, so a type
 * string listed by two families ends up bound to the handler registered last.
 */
package app.push.actions

import com.galrebex.pushhandling.domain.chat.ChatNotificationType
import com.galrebex.pushhandling.domain.electrification.ElectrificationNotificationType
import com.galrebex.pushhandling.domain.inappengagement.InAppEngagementNotificationType
import com.galrebex.pushhandling.domain.servicebooking.ServiceBookingNotificationType
import com.galrebex.pushhandling.domain.servicebookingluxe.ServiceBookingLuxeNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.accountlinking.AccountLinkingNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType
import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

/**
 * Consumers must resolve the map with this qualifier; being internal, it can only be named from
 * inside the same module.
 */
internal val notificationHandlerQualifier = qualifier(name = "notificationTypeHandlerMap")

val notificationHandlerModule: Module = module {
    // As a single definition, this lambda runs once, on first resolution; every get() inside it
    // resolves at that moment, so a missing handler definition throws then rather than at module
    // load.
    single<Map<String, NotificationHandler>>(qualifier = notificationHandlerQualifier) {
        val notificationTypeHandlerMap = HashMap<String, NotificationHandler>()

        // The account linking, ICup and TSP families all register the handler under
        // vehicleEventPushNotificationHandlerKey.
        notificationTypeHandlerMap.registerHandlers(
                notificationTypes = AccountLinkingNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = vehicleEventPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = ICupNotificationType.getRawTypes(),
                domainHandler = get(qualifier = vehicleEventPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = TspNotificationType.getRawTypes(),
                domainHandler = get(qualifier = vehicleEventPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = ChatNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = chatPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = ElectrificationNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = electrificationPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = ServiceBookingNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = serviceBookingPushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = ServiceBookingLuxeNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = serviceBookingLuxePushNotificationHandlerKey)
            )

            notificationTypeHandlerMap.registerHandlers(
                notificationTypes = InAppEngagementNotificationType.getAllRawTypes(),
                domainHandler = get(qualifier = inAppEngagementPushNotificationHandlerKey)
            )

        // The mutable HashMap is returned under the read-only Map type, so injected callers cannot
        // add types through it.
        notificationTypeHandlerMap
    }
}

// Maps every given notification type to the same domain handler.
fun HashMap<String, NotificationHandler>.registerHandlers(
    notificationTypes: List<String>,
    domainHandler: NotificationHandler
) {
    // Plain assignment overwrites, and an empty list registers nothing. For example, registering
    // "x" with handler A and then with B leaves "x" mapped to B.
    notificationTypes.forEach { type ->
        this[type] = domainHandler
    }
}
