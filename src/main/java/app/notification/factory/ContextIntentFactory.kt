/*
 * Notification intent factory built from a context and an intent factory typed with Unit.
 */
package app.notification.factory

import android.content.Context
import app.notification.IntentNotificationFactory
import pushnotification.NotificationIntentFactory

class ContextIntentFactory(context: Context, intentFactory: NotificationIntentFactory<Unit>) :
    IntentNotificationFactory(context, intentFactory)
