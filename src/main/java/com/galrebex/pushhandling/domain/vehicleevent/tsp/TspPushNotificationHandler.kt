/*
 * Builds notifications for TSP vehicle-event pushes on top of BaseNotificationFactory.
 * buildNotification parses the message into domain data held in a shared field. It drops messages
 * that lack a vehicle id or carry an unknown type. It reports each recognised type to the
 * listener, then passes only displayable types on to the base class. buildIntent and getActions
 * read the stored field instead of parsing again, so they need buildNotification to have run first
 * for the same message.
 */
package com.galrebex.pushhandling.domain.vehicleevent.tsp

import android.content.Context
import android.content.Intent
import app.logging.warn
import app.notification.BaseNotificationFactory
import app.notification2.ActionButton
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import pushnotification.NotificationIntentFactory
import pushnotification.NotificationItemsFactory
import pushnotification.toPushIntentInfo
import push.vehicleevent.VehicleEventsDomainData
import push.vehicleevent.toDomainData
import tsp.notification.TspNotificationListener

internal class TspPushNotificationHandler(
    context: Context,
    private val intentFactory: NotificationIntentFactory<VehicleEventsDomainData>,
    private val lockActionButtonFactory: NotificationItemsFactory<VehicleEventsDomainData>,
    private val tspVehicleStateHelper: TspNotificationListener,
) : BaseNotificationFactory(context) {
    /**
     * Shared between buildNotification, buildIntent and getActions. Reading it before its first
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var domainData: VehicleEventsDomainData

    private val tag = TspPushNotificationHandler::class.java.simpleName

    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? {
        // Assigned before the vehicle id check, so even a rejected message replaces the previously
        // stored data.
        domainData = remoteMessageData.toDomainData()
        if (domainData.hasVehicleId().not()) {
            warn(tag, "vehicleId is missing, ignoring tspVehicleEvent notification...")
            return null
        }

        val tspNotificationType =
            TspNotificationType.fromRawType(remoteMessageData.notificationType)
        // Unknown or missing types stop here, before the listener hears anything.
        val notificationType = tspNotificationType ?: return null

        // Runs before the displayability check, so non-displayable types also reach the listener.
        // For example, TripsUpdated is reported even though no notification follows.
        tspVehicleStateHelper.onTspNotification(
            notificationType,
            domainData.vehicleId
        )

        if (notificationType.isDisplayable().not()) return null

        return super.buildNotification(remoteMessageData)
    }

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        return intentFactory.createIntent(remoteMessageData.toPushIntentInfo(), domainData)
    }

    override fun getActions(remoteMessageData: RemoteMessageData): List<ActionButton>? {
        val type = TspNotificationType.fromRawType(remoteMessageData.notificationType)
        // Only VehicleUnlocked messages get buttons from lockActionButtonFactory. Every other
        // type, known or unknown, gets null and so no action buttons.
        return if (type == TspNotificationType.VEHICLE_UNLOCKED) {
            lockActionButtonFactory.create(remoteMessageData.toPushIntentInfo(), domainData)
        } else {
            null
        }
    }
}
