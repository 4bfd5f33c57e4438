/*
 * Builds one shared table that maps each notification type string to the handler that processes
 * it, and registers the table in Koin under a named qualifier. Each notification family adds its
 * list of type strings, and every string in that list points to the family's handler, which is
 * fetched from Koin by its own qualifier. Account linking, ICup and TSP types all share the
 * vehicle-event handler. Because the table is declared as single, the handlers are resolved once,
 * when the map is first requested, and those instances are reused for every later lookup.
 */
package com.galrebex.pushhandling.domain

import com.galrebex.pushhandling.domain.chat.ChatNotificationType
import com.galrebex.pushhandling.domain.electrification.ElectrificationNotificationType
import com.galrebex.pushhandling.domain.inappengagement.InAppEngagementNotificationType
import com.galrebex.pushhandling.domain.servicebooking.ServiceBookingNotificationType
import com.galrebex.pushhandling.domain.servicebookingluxe.ServiceBookingLuxeNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.accountlinking.AccountLinkingNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.icup.ICupNotificationType
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Callers must ask for the map with this qualifier, because an unqualified Map request does not
 * match this definition.
 */
internal val notificationTypeHandlerMapKey = named("notificationTypeHandlerMap")

internal val notificationTypeHandlerMappingModule = module {
    single<Map<String, NotificationTypeHandler>>(qualifier = notificationTypeHandlerMapKey) {
        // A mutable map is filled here and then exposed only through the read-only Map type
        // declared above.
        val map = HashMap<String, NotificationTypeHandler>()
        // The registrations run in order, and a later put overwrites an earlier one, so if two
        // families list the same type string, the handler registered further down wins.
        map.registerHandler(
            AccountLinkingNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = vehicleEventPushNotificationHandler)
        )
        map.registerHandler(
            ICupNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = vehicleEventPushNotificationHandler)
        )
        map.registerHandler(
            TspNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = vehicleEventPushNotificationHandler)
        )
        map.registerHandler(
            ChatNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = chatPushNotificationHandler)
        )
        map.registerHandler(
            ElectrificationNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = electrificationPushNotificationHandler)
        )
        map.registerHandler(
            ServiceBookingNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = serviceBookingPushNotificationHandler)
        )
        map.registerHandler(
            ServiceBookingLuxeNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = serviceBookingLuxePushNotificationHandler)
        )
        map.registerHandler(
            InAppEngagementNotificationType.allTypes,
            get<NotificationTypeHandler>(qualifier = inAppEngagementPushNotificationHandler)
        )
        // The filled map is the result of this definition, and a type absent from every list has
        // no entry, so a lookup for it returns null.
        map
    }
}

// Maps every given notification type to the same handler.
private fun HashMap<String, NotificationTypeHandler>.registerHandler(
    types: List<String>,
    handler: NotificationTypeHandler
) {
    // An empty list adds nothing, and the same handler reference is stored under every key rather
    // than a copy.
    types.forEach { type -> put(type, handler) }
}
