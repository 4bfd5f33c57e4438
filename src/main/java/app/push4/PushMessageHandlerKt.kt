/*
 * Factory extension on the PushMessageHandler companion that builds a DefaultPushMessageHandler
 * from the same four dependencies in order. Callers write
 * PushMessageHandler.createPushMessageHandler(...) and get back only the interface type.
 */
package app.push4

import app.push.actions.NotificationHandler
import app.pushnotification2.PushNotificationDisplay
import com.google.gson.Gson
import com.galrebex.observability.crashes.domain.CrashReporter

fun PushMessageHandler.Companion.createPushMessageHandler(
    pushNotificationDisplayUtil: PushNotificationDisplay,
    notificationTypeHandlerMap: Map<String, NotificationHandler>,
    gson: Gson,
    crashReporter: CrashReporter,
): PushMessageHandler {
    return DefaultPushMessageHandler(
        pushNotificationDisplayUtil,
        notificationTypeHandlerMap,
        gson,
        crashReporter,
    )
}
