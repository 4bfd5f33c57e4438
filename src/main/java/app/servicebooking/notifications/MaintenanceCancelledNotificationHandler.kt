/*
 * Turns a maintenance-cancelled push message into a notification by overriding the
 * BaseNotificationFactory hooks. The intent is built from the message's push intent info and
 * appointment data. The body fills the localized key with the first argument formatted as a date
 * and the second passed as a time. The title is one fixed string resource.
 */
package app.servicebooking.notifications

import android.content.Context
import android.content.Intent
import app.notification.BaseNotificationFactory
import pushnotification.NotificationIntentFactory
import pushnotification.toPushIntentInfo
import app.notification2.RemoteMessageData
import app.pushnotification2.LocalizedMessageFormatter
import app.dates.ServiceDateFormatter
import app.resources2.StringResourceIds
import app.servicebooking.push.AppointmentPushData
import app.servicebooking.push.toAppointmentData
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class MaintenanceCancelledNotificationHandler(
    context: Context,
    private val pushNotificationIntentFactory: NotificationIntentFactory<AppointmentPushData>,
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent =
        pushNotificationIntentFactory.createIntent(
            remoteMessageData.toPushIntentInfo(),
            remoteMessageData.toAppointmentData(),
        )

    override fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        // A null or empty args list gives an empty date.
        val date = args
            ?.firstOrNull()
            ?.let {
                // A new formatter is built per call, and setStartDate must precede the append
                // steps, which add the day-or-relative part and then the month-and-day part in
                // call order.
                ServiceDateFormatter(getContext())
                    .setStartDate(it)
                    .appendDayOrRelative()
                    .appendDayMonth(format = DayMonthFormat.MONTH_AND_DAY)
                    .format()
            }
            .orEmpty()
        // With a one-element list, getOrNull(1) is null, so the time placeholder is still filled,
        // with an empty string.
        val time = args?.getOrNull(1).orEmpty()

        // orEmpty makes a null formatter result an empty body rather than a crash.
        return LocalizedMessageFormatter.getFormattedString(getContext(), bodyLocalizationKey, date, time).orEmpty()
    }

    /**
     * The key and args are ignored, so every message gets the same cancelled title.
     */
    override fun localizeTitle(titleLocalizationKey: String, args: List<String>?): String = getContext().getString(
        StringResourceIds.Localizable_remoteNotification_serviceBooking_maintenance_cancelled_title,
    )
}
