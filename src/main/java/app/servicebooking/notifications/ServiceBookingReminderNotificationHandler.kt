/*
 * Builds the service-booking reminder's intent and localized body on top of
 * BaseNotificationFactory. The intent combines push intent info with the message's appointment
 * data. The body fills the key with a formatted date from the first argument and a raw time from
 * the second. The title comes from the base class, since localizeTitle is not overridden.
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
import app.servicebooking.push.AppointmentPushData
import app.servicebooking.push.toAppointmentData
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat

internal class ServiceBookingReminderNotificationHandler(
    context: Context,
    private val pushNotificationIntentFactory: NotificationIntentFactory<AppointmentPushData>,
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent =
        pushNotificationIntentFactory.createIntent(
            remoteMessageData.toPushIntentInfo(),
            remoteMessageData.toAppointmentData(),
        )

    override fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        // A non-null but empty args list gives an empty date.
        val date = args
            ?.firstOrNull()
            ?.let {
                // Each call creates its own formatter; the start date is set first, then the
                // day-or-relative and month-and-day parts are appended in that order.
                ServiceDateFormatter(getContext())
                    .setStartDate(it)
                    .appendDayOrRelative()
                    .appendDayMonth(format = DayMonthFormat.MONTH_AND_DAY)
                    .format()
            }
            .orEmpty()
        // A list with only a date gives an empty time, since getOrNull(1) returns null.
        val time = args?.getOrNull(1).orEmpty()

        // A null result from the formatter becomes an empty body.
        return LocalizedMessageFormatter.getFormattedString(getContext(), bodyLocalizationKey, date, time).orEmpty()
    }
}
