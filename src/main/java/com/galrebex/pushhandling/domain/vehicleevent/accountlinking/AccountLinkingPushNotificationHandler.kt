package com.galrebex.pushhandling.domain.vehicleevent.accountlinking

import android.content.Context
import android.content.Intent
import com.galrebex.car.information.domain.entity.CarInformation2
import kotlinx.coroutines.runBlocking
import app.logging.warn
import app.notification.BaseNotificationFactory
import pushnotification.NotificationIntentFactory
import pushnotification.toPushIntentInfo
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import push.vehicleevent.VehicleEventsDomainData
import push.vehicleevent.toDomainData

class AccountLinkingPushNotificationHandler(
    context: Context,
    private val loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>,
    private val pushNotificationIntentFactory: NotificationIntentFactory<VehicleEventsDomainData>
) : BaseNotificationFactory(context) {

    private val logTag = AccountLinkingPushNotificationHandler::class.java.simpleName

    /**
     * Returns null when vehicleId is missing. Otherwise the linked cars are reloaded and then the
     * base class builds the notification.
     */
    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? {
        val domainData = remoteMessageData.toDomainData()
        // Push is ignored if the payload carries no vehicleId
        return if (!domainData.hasVehicleId()) {
            warn(logTag, "vehicleId is missing, ignoring accountLinkingEvent notification...")
            null
        } else {
            // reload the linked cars before showing the notification
            runBlocking {
                loadLinkedCarsUseCase()
                // The result is ignored; the notification is shown either way.
            }

            super.buildNotification(remoteMessageData)
        }
    }

    // the title key is used as the title text as it is
    override fun localizeTitle(titleLocalizationKey: String, args: List<String>?) =
        titleLocalizationKey

    /**
     * The payload is parsed again here, separately from buildNotification, so no vehicleId check
     * is applied to the intent.
     */
    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        val domainData = remoteMessageData.toDomainData()
        val pushIntentInfo = remoteMessageData.toPushIntentInfo()
        return pushNotificationIntentFactory.createIntent(pushIntentInfo, domainData)
    }
}
