/*
 * Builds the booking-confirmation notification's intent and localized body on top of
 * BaseNotificationFactory. The intent combines the message's push intent info with its appointment
 * data. The body formats the first argument as a date and passes the second as a time.
 * localizeTitle is not overridden, so the title comes from BaseNotificationFactory.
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

internal class ServiceBookingConfirmationNotificationHandler(
    context: Context,
    private val pushNotificationIntentFactory: NotificationIntentFactory<AppointmentPushData>,
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent =
        pushNotificationIntentFactory.createIntent(
            remoteMessageData.toPushIntentInfo(),
            remoteMessageData.toAppointmentData(),
        )

    override fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        // A null or empty args list yields an empty date.
        val date = args
            ?.firstOrNull()
            ?.let {
                // A new formatter per call; setStartDate must come before the two append steps,
                // which add the day-or-relative part and then month and day.
                ServiceDateFormatter(getContext())
                    .setStartDate(it)
                    .appendDayOrRelative()
                    .appendDayMonth(format = DayMonthFormat.MONTH_AND_DAY)
                    .format()
            }
            .orEmpty()
        // A missing second argument gives an empty time instead of an index error.
        val time = args?.getOrNull(1).orEmpty()

        // Both placeholders are always passed, possibly empty; a null formatter result becomes an
        // empty body.
        return LocalizedMessageFormatter.getFormattedString(getContext(), bodyLocalizationKey, date, time).orEmpty()
    }
}
