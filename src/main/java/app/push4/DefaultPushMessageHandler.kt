/*
 * Parses a push message from JSON, picks a handler by its notification type, and shows the
 * notification that handler builds. handle() uses the caller's display data when the message has
 * none, then looks the handler up in the injected map. reportFailure() turns each failure after
 * parsing into a non-fatal crash report with a debug breadcrumb that describes the message. JSON
 * errors are only logged, since no parsed message exists yet to describe.
 */
package app.push4

import app.logging.error
import app.notification2.DisplayData
import app.notification2.RemoteMessageData
import app.pushnotification2.PushNotificationDisplay
import app.push.actions.NotificationHandler
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.galrebex.observability.crashes.domain.BreadCrumb
import com.galrebex.observability.crashes.domain.CrashReporter
import com.galrebex.pushhandling.NotificationDisplayFailedException
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType

class DefaultPushMessageHandler(
    private val pushNotificationDisplayUtil: PushNotificationDisplay,
    private val notificationTypeHandlerMap: Map<String, NotificationHandler>,
    private val gson: Gson,
    private val crashReporter: CrashReporter,
) : PushMessageHandler {

    override fun handle(remoteMessageJson: String, notificationDisplayData: DisplayData?) {
        val remoteMessage: RemoteMessageData = try {
            gson.fromJson(remoteMessageJson, RemoteMessageData::class.java)
        } catch (exception: JsonSyntaxException) {
            // A malformed payload is logged and dropped here, so it never reaches reportFailure or
            // the crash reporter.
            error("PushMessageHandler", exception.toString())
            return
        }
        // Use the given display data if the message carries none:
        val remoteMessageWithDisplayData = if (remoteMessage.displayData == null) {
            remoteMessage.copy(displayData = notificationDisplayData)
        } else {
            remoteMessage
        }
        // Everything after parsing runs inside this try, so an exception from the handler or from
        // showNotification is reported through reportFailure instead of escaping handle().
        try {
            // The lookup uses the exact notificationType string, and a type with no entry in the
            // injected map is reported below.
            val handler = notificationTypeHandlerMap[remoteMessageWithDisplayData.notificationType]
            if (handler == null) {
                reportFailure(
                    IllegalArgumentException(
                        "No domain handler was found for this notification type: ${remoteMessageWithDisplayData.notificationType}",
                    ),
                    remoteMessage = remoteMessageWithDisplayData,
                )
                return
            }
            val displayableNotification = handler.buildNotification(remoteMessageWithDisplayData)
            // A null result is only reported when isNotificationDisplayable does not return false,
            // because the check is != false. When it returns false, handle() ends with nothing
            // shown and nothing reported.
            if (displayableNotification != null) {
                pushNotificationDisplayUtil.showNotification(displayableNotification)
                return
            } else if (TspNotificationType.isNotificationDisplayable(remoteMessageWithDisplayData.notificationType) != false) {
                // A missing notification is only expected for types known not to be displayable
                reportFailure(
                    IllegalArgumentException(
                        "Unable to create displayableNotification for notification type: ${remoteMessageWithDisplayData.notificationType}",
                    ),
                    remoteMessage = remoteMessageWithDisplayData,
                )
                return
            }
        } catch (exception: Exception) {
            // This passes the message with merged display data, so the breadcrumb shows the
            // fallback localization keys when the payload had none.
            reportFailure(exception, remoteMessageWithDisplayData)
        }
    }

    /**
     * The exception message becomes a DEBUG breadcrumb, and the exception itself is wrapped in
     * NotificationDisplayFailedException for the non-fatal report.
     */
    fun reportFailure(exception: Exception, remoteMessage: RemoteMessageData) {
        val notificationDisplayData = remoteMessage.displayData
        val breadCrumb = BreadCrumb(
            message = exception.message,
            type = BreadCrumb.Type.DEBUG,
            level = BreadCrumb.Level.DEBUG,
            data = buildMap {
                // notificationType is always recorded, but each localization entry below is added
                // only when the display data and that field are both non-null. For example,
                // display data with only titleLocalizationKey set gives a two-entry map.
                put("notificationType", remoteMessage.notificationType)
                notificationDisplayData?.titleLocalizationKey?.let {
                    put("titleLocalizationKey", it)
                }
                notificationDisplayData?.titleLocalizationArguments?.let {
                    put("titleLocalizationArguments", it)
                }
                notificationDisplayData?.bodyLocalizationKey?.let {
                    put("bodyLocalizationKey", it)
                }
                notificationDisplayData?.bodyLocalizationArguments?.let {
                    put("bodyLocalizationArguments", it)
                }
            },
        )
        crashReporter.reportNonFatal(
            failure = NotificationDisplayFailedException(exception = exception),
            breadCrumb = breadCrumb,
        )
    }
}
