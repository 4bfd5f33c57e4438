/*
 * Shows, updates and removes Android notifications that track the progress of a vehicle service
 * call, and keeps the NotificationHandler list of them in step. onActionReceived reads the extras
 * of an incoming intent and either builds a progress notification or cancels one by id. Each
 * notification id comes from createNotificationId over the vehicle id and service call, so later
 * steps of the same call replace the earlier notification. Every show and every removal also
 * records the change in NotificationHandler and sends a local broadcast. Success notifications are
 * removed again by a DismissTimerTask five seconds later.
 */
package notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import broadcast.LocalBroadcastSender
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import app.logging.verbose
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import se.evtanor.vcc.common.model.LocalNotification
import se.evtanor.vcc.common.model.service.ServiceCall
import se.evtanor.vcc.common.notification.FeedbackType
import se.evtanor.vcc.domain.vehicle.GetTspVehiclesUseCase
import se.evtanor.vcc.R
import se.evtanor.vcc.managers.NotificationHandler
import se.evtanor.vcc.services.LocalNotificationActionType
import se.evtanor.vcc.services.LocalNotificationDismissedReceiver
import se.evtanor.vcc.ui.activities.StartActivity

class ServiceNotificationManager : KoinComponent {
    private val tag = ServiceNotificationManager::class.java.simpleName

    private fun getNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Removes the notification from the system tray and from the tracked list, and that removal
     * also sends a local update broadcast.
     */
    private fun cancelNotification(notificationId: Int, context: Context) {
        getNotificationManager(context).cancel(notificationId)
        removeTrackedNotification(notificationId)
    }

    fun onActionReceived(intent: Intent?, context: Context) {
        intent?.run {
            // A null intent, or one without a LocalNotificationActionType under this key, is
            // ignored.
            val type = getSerializableExtra("LocalNotificationService.ACTION_TYPE") as? LocalNotificationActionType ?: return
            when (type) {
                LocalNotificationActionType.SHOW -> {
                    val serviceCall = getSerializableExtra("SERVICE_PROGRESS_SERVICE_CALL") as? ServiceCall
                    // Missing integer extras fall back to -1. A text id of -1 gives empty text,
                    // and -1 for both step and max step leaves the notification not ongoing.
                    val textId = getIntExtra("SERVICE_PROGRESS_SERVICE_TEXT_ID", -1)
                    val currentStep = getIntExtra("SERVICE_PROGRESS_SERVICE_STEP", -1)
                    val feedbackType = getSerializableExtra("SERVICE_PROGRESS_FEEDBACK_TYPE") as? FeedbackType
                    val maxSteps = getIntExtra("SERVICE_PROGRESS_SERVICE_MAX_STEPS", -1)
                    val vehicleId = getStringExtra("SERVICE_PROGRESS_SERVICE_VEHICLE_ID")
                    showProgressNotification(context = context, serviceCall = serviceCall, serviceTextId = textId,
                            serviceStep = currentStep, feedbackType = feedbackType, serviceMaxStep = maxSteps, vehicleId = vehicleId)
                }
                LocalNotificationActionType.DISMISS -> {
                    // Without the id extra, -1 is passed on to cancel and to the tracked list.
                    val notificationIdToCancel = getIntExtra("INTENT_NOTIFICATION_ID", -1)
                    cancelNotification(notificationId = notificationIdToCancel, context = context)
                    removeTrackedNotification(notificationIdToCancel)
                }
            }
        }
    }

    private fun removeTrackedNotification(notificationIdToCancel: Int) {
        get<NotificationHandler>().removeNotification(notificationIdToCancel)
        LocalBroadcastSender().sendLocalPushNotificationUpdated()
    }

    private fun showProgressNotification(context: Context, serviceCall: ServiceCall?, serviceTextId: Int,
                                         serviceStep: Int, feedbackType: FeedbackType?, serviceMaxStep: Int, vehicleId: String?) {
        // Any value other than -1 must be a valid string resource id, or getString throws.
        val serviceText = if (serviceTextId != -1) context.getString(serviceTextId) else ""

        val vehicleList = get<GetTspVehiclesUseCase>().invoke()
        // The title stays this default string unless a vehicle's accountRelation vehicleId equals
        // vehicleId; with several matches, the last one's accountId wins.
        var vehicleName = context.getString(R.string.XVEH_1)
        for (vehicle in vehicleList) {
            if (vehicleId != null && vehicleId == vehicle.accountRelation?.vehicle?.vehicleId) {
                vehicleName = vehicle.accountId
            }
        }

        // Notifications are posted on the Status channel, and setOnlyAlertOnce keeps repeated
        // posts under the same id from alerting again.
        val builder = NotificationCompat.Builder(context, "Status")
                .setContentTitle(vehicleName)
                .setContentText(serviceText)
                .setTicker(serviceText)
                .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.ic_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(serviceText))
            .extend(NotificationCompat.WearableExtender().setBackground(BitmapFactory.decodeResource(context.resources, R.drawable.ic_profile_countdown)))
            .setDeleteIntent(createDismissIntent(context, createNotificationId(vehicleId, serviceCall)))
            .setContentIntent(createContentIntent(context, serviceCall, vehicleId))
            .setOnlyAlertOnce(true)

        // Example: step 2 of 4 shows an ongoing, indeterminate progress bar. Step 4 of 4 (or 5 of
        // 4) leaves it dismissible with no bar, so swiping it away fires the delete intent.
        if (serviceStep < serviceMaxStep) {
            builder.setOngoing(true)
            builder.setProgress(0, 0, true)
        }

        builder.setAutoCancel(true)
        val notification = builder.build()
        // Computed again from the same inputs, so it equals the id already placed in the dismiss
        // intent above.
        val notificationId = createNotificationId(vehicleId, serviceCall)
        getNotificationManager(context).notify(notificationId, notification)

        storeNotification(LocalNotification(notificationId, serviceCall, serviceTextId, serviceStep,
                feedbackType, serviceMaxStep, vehicleId))
        LocalBroadcastSender().sendLocalPushNotificationUpdated()

        // Success notifications are cancelled 5 seconds later. Every success starts its own Timer,
        // which its task stops once it has run.
        if (feedbackType == FeedbackType.Success) {
            val timer = Timer("NOTIFICATION_TIMER")
            timer.schedule(DismissTimerTask(notificationId, context, timer), 5000L)
        }
    }

    private fun storeNotification(localNotification: LocalNotification) {
        get<NotificationHandler>().addNotification(localNotification)
    }

    // Creates the intent to be triggered if the notification is dismissed
    private fun createDismissIntent(context: Context, notificationId: Int): PendingIntent {
        val intent = Intent(context, LocalNotificationDismissedReceiver::class.java)
        intent.putExtra("INTENT_NOTIFICATION_ID", notificationId)
        // Using the notification id as the request code keeps two different notifications from
        // resolving to the same broadcast PendingIntent.
        return PendingIntent.getBroadcast(context.applicationContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)!!
    }

    private fun createContentIntent(context: Context, serviceCall: ServiceCall?, vehicleId: String?): PendingIntent {
        val resultIntent = Intent(context, StartActivity::class.java)
        resultIntent.putExtra("INTENT_VEHICLE_ID", vehicleId)

        verbose(tag, "serviceCall: ${serviceCall?.name}")
        // The climate and engine calls bring an existing StartActivity to the top instead of
        // stacking a new one. Any other call, including null, starts it as a launcher main intent.
        when (serviceCall) {
            ServiceCall.HeaterStart,
            ServiceCall.HeaterStop,
            ServiceCall.PreclimatizationStart,
            ServiceCall.PreclimatizationStop,
            ServiceCall.PreclimatizationTimerSet,
            ServiceCall.HeaterTimerSet -> {
                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            ServiceCall.EngineStart,
            ServiceCall.EngineStop -> {
                resultIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            else -> {
                resultIntent.action = Intent.ACTION_MAIN
                resultIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            }
        }

        verbose(tag, String.format(Locale.getDefault(), "serviceId :%d", serviceCall?.ordinal))

        // The request code is the service call's ordinal, or -1 for null. FLAG_CANCEL_CURRENT
        // drops any earlier PendingIntent with that code, so the newest vehicle id extra is the
        // one delivered.
        return PendingIntent.getActivity(context, serviceCall?.ordinal ?: -1, resultIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Inner so that run can reach the outer cancelNotification. It holds the Timer that scheduled
     * it so it can stop that Timer's thread after its single run.
     */
    inner class DismissTimerTask internal constructor(private val notificationId: Int, private val context: Context, private val timer: Timer) : TimerTask() {
        override fun run() {
            cancelNotification(this.notificationId, this.context)
            timer.cancel()
        }
    }

    companion object {
        /**
         * Kotlin Int arithmetic wraps on overflow, so long strings give arbitrary, possibly
         * negative ids, and different inputs can collide. A null vehicle id or call appears as the
         * text null. Example: a value starting with "7_" gives 55 after the first char, then
         * 55*131+95 = 7300.
         */
        fun createNotificationId(vehicleId: String?, serviceCall: ServiceCall?): Int {
            // Polynomial hash over "<vehicleId>_<serviceCall>"
            var hash = 0
            val value = "${vehicleId}_$serviceCall"
            val len = value.length
            for (i in 0 until len) {
                hash = hash * 131 + value[i].code
            }
            return hash
        }
    }
}
