/*
 * Subclasses IntentNotificationFactory, handing context and intentFactory to its superclass, and
 * adds only an analytics field that Java sees as a plain public field through @JvmField.
 */
package app.intent

import android.content.Context
import app.analytics.AnalyticsTracker
import app.notification.IntentNotificationFactory
import pushnotification.NotificationIntentFactory

class AnalyticsIntentHandler(
    @JvmField val analytics: AnalyticsTracker,
    context: Context,
    intentFactory: NotificationIntentFactory<Unit>,
) : IntentNotificationFactory(context, intentFactory) {
}
