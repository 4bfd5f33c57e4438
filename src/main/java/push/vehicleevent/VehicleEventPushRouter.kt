/*
 * Routes vehicle-event push messages to one of three delegate handlers. Each public method maps
 * the message to domain data, resolves a system type from it and the notification type, and then
 * passes the unchanged message to the matching handler. The type is resolved again on each call;
 * neither method stores any state.
 */
package push.vehicleevent

import android.content.Intent
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import app.push.actions.NotificationHandler
import com.galrebex.pushhandling.domain.vehicleevent.VehicleEventSystemType
import com.galrebex.pushhandling.domain.vehicleevent.VehicleEventSystemType.ACCOUNTLINKING
import com.galrebex.pushhandling.domain.vehicleevent.VehicleEventSystemType.ICUP
import com.galrebex.pushhandling.domain.vehicleevent.VehicleEventSystemType.TSP
import com.galrebex.pushhandling.domain.vehicleevent.VehicleEventSystemType.UNKNOWN
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType

class VehicleEventPushRouter(
    private val iCupPushNotificationHandler: NotificationHandler,
    private val tspPushNotificationHandler: NotificationHandler,
    private val accountLinkingPushNotificationHandler: NotificationHandler,
) : NotificationHandler {
    /**
     * An unrecognised type produces no notification, while buildIntent still returns an intent for
     * the same message.
     */
    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? =
        when (
            remoteMessageData.toDomainData().resolveSystemType(
                remoteMessageData.notificationType,
            )
        ) {
            ICUP -> iCupPushNotificationHandler.buildNotification(remoteMessageData)
            TSP -> tspPushNotificationHandler.buildNotification(remoteMessageData)
            ACCOUNTLINKING -> accountLinkingPushNotificationHandler.buildNotification(remoteMessageData)
            else -> null
        }

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent? =
        when (
            remoteMessageData.toDomainData().resolveSystemType(
                remoteMessageData.notificationType,
            )
        ) {
            ICUP -> iCupPushNotificationHandler.buildIntent(remoteMessageData)
            TSP -> tspPushNotificationHandler.buildIntent(remoteMessageData)
            ACCOUNTLINKING -> accountLinkingPushNotificationHandler.buildIntent(remoteMessageData)
            // Any other type falls back to the iCup handler's intent.
            else -> iCupPushNotificationHandler.buildIntent(remoteMessageData)
        }

    /**
     * The checks run in order and the first match wins. Exact, case-sensitive matches on
     * vehicleSystemType come first, so a message with system type "ICUP" goes to ICUP even if its
     * notification type would parse as TSP. A null or other system type, such as "TSP", falls
     * through to the notification type check.
     */
    private fun VehicleEventsDomainData.resolveSystemType(notificationType: String): VehicleEventSystemType =
        when {
            vehicleSystemType == "ACCOUNTLINKING" -> ACCOUNTLINKING
            vehicleSystemType == "ICUP" -> ICUP
            // TSP is decided only by whether fromRawType recognises notificationType; a null
            // result means UNKNOWN.
            TspNotificationType.fromRawType(
                notificationType,
            ) != null -> TSP

            else -> UNKNOWN
        }
}
