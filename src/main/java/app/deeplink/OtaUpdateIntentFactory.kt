/*
 * Builds the Intent opened from a vehicle update notification: createIntent chooses the target
 * activity, sets a deep-link URI carrying the vehicle id, and adds a tracking extra from the
 * notification info.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.deeplink.DeepLinkUtil
import kotlin.reflect.KClass
import pushnotification.NotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import push.vehicleevent.VehicleEventsDomainData
import se.evtanor.vcc.ui.activities.IntentActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class OtaUpdateIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker
) : NotificationIntentFactory<VehicleEventsDomainData> {

    /**
     * Evaluated on each createIntent call, so the chosen activity follows the check's current
     * result.
     */
    private fun selectActivityClass(): KClass<out AppCompatActivity> {
        return if (supportsComposeNavigation()) {
            MainComposeActivity::class
        } else {
            IntentActivity::class
        }
    }

    override fun createIntent(
        intentInfo: PushNotificationIntentInfo,
        domainData: VehicleEventsDomainData
    ): Intent {
        val intent = Intent(context.applicationContext, selectActivityClass().java)

        // Every {vin} placeholder in the template is replaced with the vehicle id; a template
        // without one is used unchanged.
        val uri = Uri.parse(
            DeepLinkUtil.UriPaths.URI_OTA_NEW_UPDATE_AVAILABLE.str
                .replace("{vin}", domainData.vehicleId)
        )

        intent.data = uri

        // Falls back to the notification type when there is no analytics id
        val analyticsId = intentInfo.analyticsId
        // putExtra returns this Intent, so once analyticsId is non-null the second test only
        // stores it and the fallback is skipped.
        if (analyticsId == null || intent.putExtra("trackingId", analyticsId) == null) {
            intent.putExtra(
                "trackingId",
                intentInfo.notificationType
            )
        }

        return intent
    }
}
