/*
 * Builds Android notifications for iCup vehicle-event pushes on top of BaseNotificationFactory.
 * buildNotification converts the message to domain data. If no vehicle id is present, it logs a
 * warning and returns null; otherwise it defers to the base class. buildIntent picks one of two
 * injected intent factories. Only an OTADownloadCompleted message for a vehicle that passes the
 * injected Vin predicate gets the OTA factory. Every other message gets the general one.
 */
package com.galrebex.pushhandling.domain.vehicleevent.icup

import android.content.Context
import android.content.Intent
import app.logging.warn
import app.notification.BaseNotificationFactory
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import pushnotification.NotificationIntentFactory
import pushnotification.toPushIntentInfo
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.runBlocking
import information.vin.VinPredicate as OtaRemoteInstallScheduleUseCase
import push.vehicleevent.VehicleEventsDomainData
import push.vehicleevent.toDomainData

internal class ICupPushNotificationHandler(
    context: Context,
    private val otaPushNotificationIntentFactory: NotificationIntentFactory<VehicleEventsDomainData>,
    private val pushNotificationIntentFactory: NotificationIntentFactory<VehicleEventsDomainData>,
    private val isOtaRemoteInstallScheduleEnabledUseCase: OtaRemoteInstallScheduleUseCase,
) : BaseNotificationFactory(context) {

    private val tag = ICupPushNotificationHandler::class.java.simpleName
    override fun buildNotification(remoteMessageData: RemoteMessageData): DisplayableNotification? {
        val domainData = remoteMessageData.toDomainData()
        if (domainData.hasVehicleId().not()) {
            warn(tag, "vehicleId is missing, ignoring icupVehicleEvent notification...")
            return null
        }

        return super.buildNotification(remoteMessageData)
    }

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent {
        val itemDomainData = remoteMessageData.toDomainData()
        // fromRawType returns null for a missing or unknown type, which compares unequal here, so
        // such messages fall through to the general factory.
        val isICupOtaDownloadCompleted = ICupNotificationType.fromRawType(remoteMessageData.notificationType) == ICupNotificationType.OTA_DOWNLOAD_COMPLETED
        // Because && short-circuits, the blocking predicate call runs only for download-completed
        // messages.
        return if (isICupOtaDownloadCompleted && isRemoteInstallAndScheduleEnabled(itemDomainData)) {
            otaPushNotificationIntentFactory.createIntent(remoteMessageData.toPushIntentInfo(), itemDomainData)
        } else {
            pushNotificationIntentFactory.createIntent(remoteMessageData.toPushIntentInfo(), itemDomainData)
        }
    }

    /**
     * Runs the predicate inside runBlocking, so the calling thread waits for its result before an
     * intent is chosen. The vehicle id is wrapped as a Vin for the call.
     */
    fun isRemoteInstallAndScheduleEnabled(domainData: VehicleEventsDomainData): Boolean = runBlocking {
        isOtaRemoteInstallScheduleEnabledUseCase(Vin(domainData.vehicleId))
    }
}
