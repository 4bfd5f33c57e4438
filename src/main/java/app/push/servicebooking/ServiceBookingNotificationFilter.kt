/*
 * Gates incoming push messages so that only selected service booking luxe types produce a
 * notification, and hands the building itself to ServiceBookingPushHandler. The raw type string is
 * looked up in a map from raw type to enum value, then checked against the supported list. Both
 * tables are built once at file level.
 */
package app.push.servicebooking

import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import app.push.actions.NotificationHandler
import com.galrebex.pushhandling.domain.servicebookingluxe.ServiceBookingLuxeNotificationType
import android.content.Intent

class ServiceBookingNotificationFilter(
    private val luxeAppointmentNotificationHandler: ServiceBookingPushHandler
) : NotificationHandler {

    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? {
        // A raw type with no map entry, and a known type missing from supportedNotificationKeys,
        // both return null here, so no notification is shown.
        keysToCheck[remoteMessageData.notificationType]
            ?.takeIf(::includesNotificationType)
            ?: return null

        return luxeAppointmentNotificationHandler.buildNotification(
            remoteMessageData = remoteMessageData,
        )
    }

    /**
     * Intents are built for any message, without the type check that buildNotification applies.
     */
    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        return luxeAppointmentNotificationHandler.buildIntent(remoteMessageData)
    }

}

/**
 * Keys each enum value by its rawType string.
 */
private val keysToCheck = ServiceBookingLuxeNotificationType.values().associateBy(
    { it.rawType }, { it }
)

private val supportedNotificationKeys = listOf(
    ServiceBookingLuxeNotificationType.DRIVER_NEARBY,
    ServiceBookingLuxeNotificationType.DRIVER_ARRIVED_AT_CUSTOMER,
    ServiceBookingLuxeNotificationType.VEHICLE_READY_AT_DEALERSHIP,
    ServiceBookingLuxeNotificationType.DRIVER_LEFT_DEALERSHIP_WITH_LOANER,
    ServiceBookingLuxeNotificationType.DRIVER_LEFT_DEALERSHIP_WITH_VEHICLE,
    ServiceBookingLuxeNotificationType.DRIVER_LEFT_DEALERSHIP_NO_LOANER,
    ServiceBookingLuxeNotificationType.DRIVER_ARRIVED_AT_DEALERSHIP_WITH_VEHICLE,
    ServiceBookingLuxeNotificationType.DRIVER_OUT_OF_PHONE_SESSION,
    ServiceBookingLuxeNotificationType.CUSTOMER_BOOKING_FEEDBACK_REMINDER,
)

private fun includesNotificationType(type: ServiceBookingLuxeNotificationType): Boolean {
    return type in supportedNotificationKeys
}
