/*
 * Builds the text body of an idle-fee notification by overriding localizeBody from
 * IntentNotificationFactory. The second argument is parsed as an ISO zoned date-time. If that time
 * lies in the future, it is formatted in the device's short locale date-time style and zone and
 * inserted into the string for the given key. Otherwise a fixed no-time string is used.
 */
package app.notification.electrification

import android.content.Context
import app.notification.IntentNotificationFactory
import app.pushnotification2.LocalizedMessageFormatter
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import pushnotification.NotificationIntentFactory

class IdleFeeBodyFormatter(
    context: Context,
    intentFactory: NotificationIntentFactory<Unit>
) : IntentNotificationFactory(context, intentFactory) {

    override fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        // When args is non-null it needs at least two entries. A null list or a null second entry
        // leads to the no-time body.
        val startTime = args?.get(1)
        return if (startTime != null) {
            val dateFormatString =
                DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, FormatStyle.SHORT, Chronology.ofLocale(Locale.getDefault()),  Locale.getDefault())
            // withZone converts the parsed instant to the device zone before formatting, so a UTC
            // start time shows in local time.
            val formatter = DateTimeFormatter.ofPattern(dateFormatString).withZone(ZoneId.systemDefault())
            val zoneStartTime = ZonedDateTime.parse(startTime)
            val zoneNow = ZonedDateTime.now()
            // A start time equal to or before now counts as past and gets the no-time body.
            if (zoneStartTime.isAfter(zoneNow)) {
                LocalizedMessageFormatter.getFormattedString(getContext(), bodyLocalizationKey, zoneStartTime.format(formatter))
            } else {
                LocalizedMessageFormatter.getFormattedString(getContext(), "remoteNotification_electrification_idle_fee_body_no_time")
            }
        } else {
            LocalizedMessageFormatter.getFormattedString(getContext(), "remoteNotification_electrification_idle_fee_body_no_time")
        }.orEmpty()
    }

}
