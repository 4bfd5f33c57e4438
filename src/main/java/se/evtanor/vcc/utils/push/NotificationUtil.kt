/*
 * Turns incoming push messages into cache invalidation, foreground data refreshes and, for most
 * types, a posted system notification. handlePush is the entry point. It first stores the current
 * session, which getTitle later reads. It then invalidates vehicle data and refetches when the app
 * is in the foreground. Except for TripsUpdated, StatusUpdated and HVBatteryChargeStatusUpdate, it
 * builds a StartActivity intent, resolves the title and localized text, and passes them to
 * buildNotification before posting through NotificationManager.
 */
package se.evtanor.vcc.utils.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.auth.domain.usecase.getBlocking

import com.galrebex.observability.crashes.domain.CrashReporter

import localization.LocalizableStrings

import logging.Logger

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import resources.StringResources as ResourceStrings

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.model.vehicle.VehicleAttributes
import se.evtanor.vcc.common.push.PushNotification
import se.evtanor.vcc.common.push.PushNotification.VCCNotificationType
import se.evtanor.vcc.config.AppConfig
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.events.NotificationAction
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voctheme.IconDrawableFactory
import se.evtanor.vcc.receivers.NotificationActionReceiver
import se.evtanor.vcc.services.ServiceCallIds
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.utils.PushMessageParser
import se.evtanor.vcc.utils.StringFormatter
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Uses the context for the notification builder, icons and strings, and settings only for the
 * result cache flag. The Koin-injected fields resolve lazily on first use.
 */
class NotificationUtil(private val context: Context, private val settings: Settings) : KoinComponent {
    private val TAG = NotificationUtil::class.java.simpleName
    /**
     * Stays null until handlePush runs. getTitle reads it, so titles fall back to the app name if
     * it is still null.
     */
    private var session: Session? = null
    private val config = AppConfig()
    /**
     * When this source answers false, the notification still opens StartActivity with the vehicle
     * id, but without a fragment type.
     */
    private val authUseCase: SuspendBooleanSource by inject()
    private val vehicleRepository: VehicleRepository by inject()

    companion object {
        private const val RED_COLOR = Color.RED
        // Both LED times are in milliseconds, as setLights expects, giving three seconds on and
        // three seconds off.
        private const val ON_LED_TIME = 3000
        private const val OFF_LED_TIME = 3000
    }

    fun handlePush(pushNotification: PushNotification) {
        // Re-read on every push so the latest session instance is used, not one captured at
        // construction.
        session = SessionImpl.getInstance()

        val type = pushNotification.notificationType
        // These types always drop the vehicle's status and cached data. A refetch happens only
        // while the app is in the foreground and the push targets the selected vehicle.
        if (type == VCCNotificationType.StatusUpdated
            || type == VCCNotificationType.HVBatteryChargeStatusUpdate
            || type == VCCNotificationType.VehicleUnlocked
            || type == VCCNotificationType.EngineStartFailed
            || type == VCCNotificationType.HVBatteryChargeWarning
            || type == VCCNotificationType.SubscriptionExpiration
            || type == VCCNotificationType.HVBatteryChargeFull) {
            session?.getVehicle(pushNotification.vehicleId)?.invalidateStatus()
            session?.getVehicle(pushNotification.vehicleId)?.invalidateCachedData()
            Logger.info(TAG, "isInBackground = " + BaseApplication.instance.isInBackground())
            if (!BaseApplication.instance.isInBackground()) {
                if (pushNotification.vehicleId == session?.getSelectedVehicle()?.getAccountRelation()?.vehicle?.vehicleId) {
                    Logger.info("TAG", "push is intended for the selected car")
                    session?.getSelectedVehicle()?.fetchStatus(null)
                    session?.getSelectedVehicle()?.fetchPosition(null)
                } else {
                    Logger.info("TAG", "push is not for the selected car")
                }
            }
        }
        // Refreshes the selected vehicle's charge locations whatever vehicleId the push carries,
        // and only while the app is in the foreground.
        if (type == VCCNotificationType.ChargeLocationsUpdated) {
            if (!BaseApplication.instance.isInBackground()) {
                session?.getSelectedVehicle()?.fetchChargeLocations(null)
            }
        }
        // Trips are invalidated unconditionally. They are refetched only after an attributes call
        // confirms the journal log is both supported and enabled.
        if (type == VCCNotificationType.TripsUpdated) {
            session?.getVehicle(pushNotification.vehicleId)?.invalidateTrips()
            if (!BaseApplication.instance.isInBackground()) {
                if (pushNotification.vehicleId == session?.getSelectedVehicle()?.getAccountRelation()?.vehicle?.vehicleId) {
                    session?.getSelectedVehicle()?.fetchAttributes(object : Response<VehicleAttributes?>() {
                        override fun onResponse(obj: VehicleAttributes?) {
                            // The comparisons with true cover the nullable Booleans, so null
                            // attributes or null flags skip the trip fetch.
                            if (obj != null && obj.isJournalLogSupported == true && obj.isJournalLogEnabled == true) {
                                session?.getSelectedVehicle()?.fetchTrips(null)
                            }
                        }

                        override fun onError(e: VOCError?) {
                            if (e != null) {
                                Logger.error(TAG, e.getErrorMessage())
                            }
                        }
                    })
                }
            }
        }

        //If notification type is status updated need to invalidate current result cache
        if (type == VCCNotificationType.TripsUpdated || type == VCCNotificationType.StatusUpdated || type == VCCNotificationType.HVBatteryChargeStatusUpdate) {
            // These types only mark the result cache invalid and post no notification.
            settings.putBoolean("result_cache_valid", false)
        } else {
            val intent = Intent(BaseApplication.instance, StartActivity::class.java)
            intent.putExtra("INTENT_VEHICLE_ID", pushNotification.vehicleId)
            // getBlocking waits on the calling thread for the boolean source. The fragment routing
            // below applies only when it yields true.
            if (authUseCase.getBlocking()) {
                when (pushNotification.notificationType) {
                    VCCNotificationType.TheftNotification -> {
                        session?.getVehicle(pushNotification.vehicleId)?.invalidateStatus()
                        session?.getVehicle(pushNotification.vehicleId)?.invalidateCachedData()
                        intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.THEFT_ALARM)
                    }
                    VCCNotificationType.VehicleUnlocked -> {
                        intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DOORS_LOCKS)
                    }
                    VCCNotificationType.SolvezaFailed -> {
                        intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.PARKING_CLIMATE)
                    }
                    // A vehicle the session does not know, which gives null, falls to CARDS_VIEW,
                    // the same as one without a high-voltage battery.
                    VCCNotificationType.RBMPluginReminder, VCCNotificationType.HVBatteryChargeWarning, VCCNotificationType.HVBatteryChargeStatusUpdate -> {
                        val ev = session?.getVehicle(pushNotification.vehicleId)
                        if (ev?.hasHighVoltageBattery() == true) {
                            intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.BATTERY)
                        } else {
                            intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.CARDS_VIEW)
                        }
                    }
                    VCCNotificationType.EngineStartFailed,
                    VCCNotificationType.EngineShutdown -> intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.ERS)
                    VCCNotificationType.SubscriptionExpiration -> {
                        // Checks against the repository's selected vehicle, not the session's.
                        // Only a match opens the subscription screen.
                        if (vehicleRepository.getSelectedVehicle()?.vehicleId == pushNotification.vehicleId) {
                            intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.SUBSCRIPTION_EXPIRES)
                        } else {
                            intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.CARDS_VIEW)
                        }
                    }
                    VCCNotificationType.HVBatteryChargeFull -> {
                        intent.putExtra("INTENT_FRAGMENT_TYPE", FragmentType.CARDS_VIEW)
                    }
                    else -> {}
                }
            }

            // Reuses an existing StartActivity at the top of the stack and clears any activities
            // above it instead of stacking a new one.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            val notificationId = getNotificationId(pushNotification.vehicleId, pushNotification.notificationType)
            // Using notificationId as the request code keeps one PendingIntent per vehicle and
            // type. FLAG_UPDATE_CURRENT replaces the extras of an existing one with that code.
            val pendingIntent = PendingIntent.getActivity(BaseApplication.instance, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            val title = getTitle(pushNotification)
            // Without a lockey no notification is posted, even though the pending intent was
            // already created.
            val message = getLocalizedMessage(pushNotification) ?: return

            val notification = buildNotification(pendingIntent, title = title, body = message, pushNotification = pushNotification)
            notification.flags = Notification.FLAG_AUTO_CANCEL
            val notificationManager = BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // VehicleUnlocked uses the lock service-call id, which is also the lock action's
            // request code. Every other type uses the id derived from vehicle and type, so a newer
            // push of the same type replaces the earlier one only for the same vehicle.
            notificationManager.notify(
                if (pushNotification.notificationType == VCCNotificationType.VehicleUnlocked)
                    ServiceCallIds.getId(pushNotification.vehicleId, ServiceCall.Lock) else notificationId,
                notification)
        }
    }

    private fun buildNotification(pendingIntent: PendingIntent,
                                  title: String,
                                  body: String,
                                  pushNotification: PushNotification): Notification {
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Only beta builds get a different icon; the voc check and the fallback resolve to the
        // same drawable.
        @DrawableRes val smallIconRes = when {
            config.isBeta() -> R.drawable.ic_notification_beta
            config.isVoc() -> R.drawable.ic_notification_voc
            else -> R.drawable.ic_notification_voc
        }
        val builder = NotificationCompat.Builder(context, "${pushNotification.notificationChannel}")
                .setSmallIcon(IconDrawableFactory(context).create(smallIconRes))
                .setAutoCancel(true)
                .setTicker(body)
                .setContentText(body)
                .setContentTitle(title)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        // Theft and unlock alerts get vibration, a red light and the default sound. For example,
        // the pattern 0, 1000, 1000, 1000, 1000 waits 0 ms and then gives two one-second buzzes
        // separated by one-second pauses.
        if (pushNotification.notificationType === VCCNotificationType.TheftNotification || pushNotification.notificationType === VCCNotificationType.VehicleUnlocked) {
            // Vibration and lights are wrapped separately, so an exception in one is sent to the
            // crash reporter without stopping the other or the sound.
            try {
                builder.setVibrate(longArrayOf(0, 1000, 1000, 1000, 1000))
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }

            try {
                builder.setLights(RED_COLOR, ON_LED_TIME, OFF_LED_TIME)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(e)
            }

            builder.setSound(soundUri)
        }
        // Adds a lock button that broadcasts to NotificationActionReceiver. Its request code is
        // the same lock service-call id that handlePush uses as this notification's id.
        if (pushNotification.notificationType == VCCNotificationType.VehicleUnlocked) {
            val lockIntent = Intent(BaseApplication.instance, NotificationActionReceiver::class.java).apply {
                putExtra("INTENT_ACTION", NotificationAction.LOCK)
                putExtra("INTENT_VEHICLE_ID", pushNotification.vehicleId)
            }
            val lockRequestCode = ServiceCallIds.getId(pushNotification.vehicleId, ServiceCall.Lock)
            val lockPendingIntent = PendingIntent.getBroadcast(context.applicationContext, lockRequestCode, lockIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            builder.addAction(R.drawable.ic_widget_door_lock, BaseApplication.instance.getString(R.string.locks_lockButtonLabel), lockPendingIntent)
        }
        return builder.build()
    }

    /**
     * Resolves the key "Localizable_<lockey>" through LocalizableStrings and the string resources.
     * Returns null only when the push carries no lockey.
     */
    fun getLocalizedMessage(pushNotification: PushNotification): String? {
        val lockey = pushNotification.aps.alert.lockey ?: return null
        val content = PushMessageParser().parse("Localizable_$lockey", LocalizableStrings::class.java)
        var message = ResourceStrings.get(content)
        // A template with a placeholder loses everything up to and including its first newline.
        // For example, "Alert\nDoor %s open" becomes "Door %s open".
        if (message.contains("%1\$s") || message.contains("%s") || message.contains("{0}")) {
            val startingIndex = message.indexOf("\n") + 1
            // With no newline, indexOf gives -1 and startingIndex is 0, so the message is kept
            // whole. A trailing newline makes startingIndex equal the length, which also keeps it
            // whole.
            if (startingIndex > 0 && message.length > startingIndex) {
                message = message.substring(startingIndex)
            }
        }

        // The format arguments come from the push's own locargs, whereas getTitle reads locargs
        // from aps.alert.
        val locargs = pushNotification.locargs
        if (!locargs.isNullOrEmpty()) {
            message = StringFormatter().format(message, *locargs.toTypedArray())
        }
        return message
    }

    /**
     * Falls back in order to the first alert locarg, then the vehicle's display name, then the app
     * name, so it always returns a non-null string.
     */
    private fun getTitle(pushNotification: PushNotification): String {
        var title: String?
        title = when (pushNotification.aps.alert.locargs.isNullOrEmpty()) {
            true -> null
            else -> pushNotification.aps.alert.locargs[0]
        }

        if (title == null) {
            title = session?.getVehicle(pushNotification.vehicleId)?.getDisplayName()
        }

        if (title == null) {
            title = context.getString(R.string.appSettings_appName)
        }
        return title
    }

    // Polynomial hash over "<vehicleId>_<type>", used as notification request code
    private fun getNotificationId(vehicleId: String?, type: VCCNotificationType?): Int {
        // A null vehicleId appears literally as "null" in the key, so such pushes all share ids
        // per type.
        val key = "${vehicleId}_$type"
        var hash = 0
        for (i in 0 until key.length) {
            // Equal keys always give equal ids. For example, the key "A_B" hashes as 65, then
            // 65*131+95=8610, then 8610*131+66=1127976. Longer keys wrap past the Int range and
            // can produce negative ids.
            hash = hash * 131 + key[i].code
        }
        return hash
    }
}
