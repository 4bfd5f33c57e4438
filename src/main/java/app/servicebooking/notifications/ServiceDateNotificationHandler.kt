/*
 * Builds the service-date notification's intent and body on top of BaseNotificationFactory. The
 * intent is built from push intent info and appointment data, as in the other appointment
 * handlers. The body takes only one argument, unformatted, and the title comes from the base
 * class.
 */
package app.servicebooking.notifications

import android.content.Context
import android.content.Intent
import app.notification.BaseNotificationFactory
import pushnotification.NotificationIntentFactory
import pushnotification.toPushIntentInfo
import app.notification2.RemoteMessageData
import app.pushnotification2.LocalizedMessageFormatter
import app.servicebooking.push.AppointmentPushData
import app.servicebooking.push.toAppointmentData

internal class ServiceDateNotificationHandler(
    context: Context,
    private val pushNotificationIntentFactory: NotificationIntentFactory<AppointmentPushData>,
) : BaseNotificationFactory(context) {

    override fun buildIntent(remoteMessageData: RemoteMessageData): Intent =
        pushNotificationIntentFactory.createIntent(
            remoteMessageData.toPushIntentInfo(),
            remoteMessageData.toAppointmentData(),
        )

    override fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        // The first argument is used as it arrives, with no date formatting, and no time is read;
        // a null or empty list gives an empty date.
        val date = args?.firstOrNull().orEmpty()
        // Only one placeholder value is passed, and a null result becomes an empty body.
        return LocalizedMessageFormatter.getFormattedString(getContext(), bodyLocalizationKey, date).orEmpty()
    }
}
