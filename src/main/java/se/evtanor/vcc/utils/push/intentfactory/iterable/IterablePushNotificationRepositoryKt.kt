/*
 * Public factory for the push callback handler. It builds the internal
 * IterablePushNotificationRepository from its five dependencies and hands it out only as a
 * PushCallbackHandler, so code outside the module sees just that interface.
 */
package se.evtanor.vcc.utils.push.intentfactory.iterable

import android.app.NotificationManager
import android.content.Context
import app.analytics7.AnalyticsTracker
import app.push.PushActionFactory
import app.push.PushCallbackHandler
import com.galrebex.featureflags.domain.HasConfigurationChecker

fun PushCallbackHandler.Companion.createIterablePushNotificationRepository(
    context: Context,
    iterablePushNotificationIntent: PushActionFactory,
    notificationManager: NotificationManager,
    inAppMessagesAnalytics: AnalyticsTracker,
    supportsComposeNavigation: HasConfigurationChecker
): PushCallbackHandler {
    return IterablePushNotificationRepository(
        context,
        iterablePushNotificationIntent,
        notificationManager,
        inAppMessagesAnalytics,
        supportsComposeNavigation
    )
}
