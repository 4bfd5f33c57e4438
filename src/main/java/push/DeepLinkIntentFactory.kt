/*
 * Builds the Intent that opens the app from a push notification. It chooses the Compose or the
 * older activity by a configuration check, and passes the deep link and a tracking id as extras.
 */
package push

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.featureflags.domain.HasConfigurationChecker
import pushnotification.NotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

/**
 * A push notification intent factory that creates intents from
 * the deeplink url in [PushNotificationIntentInfo].
 */
internal class DeepLinkIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : NotificationIntentFactory<Unit> {

    private fun getActivityClass(): Class<out AppCompatActivity> {
        // The checker is called on every intent creation, so a configuration change takes effect
        // for the next notification.
        return if (supportsComposeNavigation()) {
            MainComposeActivity::class.java
        } else {
            IntentActivity::class.java
        }
    }

    override fun createIntent(
        intentInfo: PushNotificationIntentInfo,
        domainData: Unit,
    ): Intent {
        val intent = Intent(context.applicationContext, getActivityClass())
        intentInfo.deepLinkUri?.let {
            intent.putExtra("deepLinkUri", it)
        }
        // putExtra returns the intent, so this condition holds only when analyticsId is null;
        // trackingId then carries the notification type instead.
        if (
            intentInfo.analyticsId
                ?.let { intent.putExtra("trackingId", it) } == null
        ) {
            // Fallback to notification type when no analyticsId is given.
            intent.putExtra("trackingId", intentInfo.notificationType)
        }
        return intent
    }
}
