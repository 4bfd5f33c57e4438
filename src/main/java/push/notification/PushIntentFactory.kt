/*
 * Builds the Intent opened from a vehicle-event push notification. createIntent targets an
 * activity picked by a configuration check and sets a fixed action. It copies the deep link,
 * tracking id, vehicle id and notification type into extras. The deep link and vehicle id are each
 * written under two keys, so a reader of either key gets the value.
 */
package push.notification

import pushnotification.NotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.featureflags.domain.HasConfigurationChecker
import push.vehicleevent.VehicleEventsDomainData
import se.evtanor.vcc.ui.activities.notification.NotificationTrampolineActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class PushIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : NotificationIntentFactory<VehicleEventsDomainData> {

    override fun createIntent(
        intentInfo: PushNotificationIntentInfo,
        domainData: VehicleEventsDomainData,
    ): Intent {
        val intent = Intent(context.applicationContext, resolveActivityClass()).apply {
            action = "com.galrebex.push.ACTION_PUSH_ACTION"
            // With no deep link, neither deepLinkUri nor uri is put, so receivers find those
            // extras absent.
            intentInfo.deepLinkUri?.let { deepLinkUri ->
                putExtra("deepLinkUri", deepLinkUri)
                putExtra("uri", deepLinkUri)
            }
            // Falls back to the notification type when no analytics id is set
            putExtra("trackingId", intentInfo.analyticsId ?: intentInfo.notificationType)
            putExtra("INTENT_VEHICLE_ID", domainData.vehicleId)
            putExtra("vehicleId", domainData.vehicleId)
            putExtra("notificationType", intentInfo.notificationType)
        }
        return intent
    }

    /**
     * The checker is invoked on every createIntent call, so a configuration change takes effect
     * for the next intent built.
     */
    private fun resolveActivityClass(): Class<out AppCompatActivity> =
        if (supportsComposeNavigation()) MainComposeActivity::class.java else NotificationTrampolineActivity::class.java
}
