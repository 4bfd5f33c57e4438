/*
 * Builds the Intent that opens the app when a vehicle-event push notification is tapped.
 * createIntent picks the target activity from a configuration check. It always adds the deep link,
 * tracking and vehicle id extras. Only for an authenticated user does it map the raw notification
 * type to a TSP type, which may add a fragment type extra. The fragment type depends on the type
 * and, for battery types, on the looked-up vehicle.
 */
package notification.intent

import android.content.Context
import android.content.Intent
import se.evtanor.vcc.domain.vehicle.FindTspVehicleById
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.auth.domain.usecase.getBlocking as getBlockingBoolean
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.koin.KoinActivity
import com.galrebex.pushhandling.domain.vehicleevent.tsp.TspNotificationType
import pushnotification.NotificationIntentFactory as PushNotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import push.vehicleevent.VehicleEventsDomainData

class NotificationIntentFactory(
    private val context: Context,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource,
    private val getTspVehicleByIdUseCase: FindTspVehicleById,
    private val supportsComposeNavigation: HasConfigurationChecker,
) : PushNotificationIntentFactory<VehicleEventsDomainData> {
    override fun createIntent(intentInfo: PushNotificationIntentInfo, domainData: VehicleEventsDomainData): Intent {
        val intent = Intent(context.applicationContext, getActivityClass()).apply {
            putIntentExtras(intentInfo, domainData)
            // Unauthenticated users get no fragment type extra, so the activity sees only the deep
            // link, tracking and vehicle id extras.
            if (getIsAuthenticatedUseCase.getBlockingBoolean()) {
                // fromRawType can give null, which falls to the else branch of putTspExtras and
                // adds nothing.
                val tspNotificationType = TspNotificationType.fromRawType(intentInfo.notificationType)
                putTspExtras(tspNotificationType, domainData)
            }
        }
        return intent
    }

    private fun getActivityClass(): Class<out KoinActivity> =
        if (supportsComposeNavigation()) {
            MainComposeActivity::class.java
        } else {
            StartActivity::class.java
        }

    fun Intent.putIntentExtras(intentInfo: PushNotificationIntentInfo, domainData: VehicleEventsDomainData) {
        // With no deep link in the info, no deepLinkUri extra is set at all.
        intentInfo.deepLinkUri?.let {
            putExtra("deepLinkUri", it)
        }
        // Without an analytics id the notification type is used for tracking
        intentInfo.analyticsId?.let {
            putExtra(ANALYTICS_TRACKING_ID, it)
        } ?: putExtra(ANALYTICS_TRACKING_ID, intentInfo.notificationType)
        // The vehicle id extra is added in every case, authenticated or not.
        putExtra("INTENT_VEHICLE_ID", domainData.vehicleId)
    }

    fun Intent.putFragmentType(fragmentType: FragmentType) {
        putExtra("INTENT_FRAGMENT_TYPE", fragmentType)
    }

    fun Intent.putTspExtras(tspNotificationType: TspNotificationType?, domainData: VehicleEventsDomainData) {
        // A null lookup result makes the isElectric check below false.
        val vehicleService = getTspVehicleByIdUseCase(domainData.vehicleId)
        when (tspNotificationType) {
            // Theft notifications open the theft alarm fragment whatever the vehicle.
            TspNotificationType.THEFT_NOTIFICATION -> putFragmentType(FragmentType.THEFT_ALARM)

            TspNotificationType.HV_BATTERY_CHARGE_WARNING,
            TspNotificationType.RBM_PLUGIN_REMINDER,
            TspNotificationType.HV_BATTERY_CHARGE_STATUS_UPDATE,
                -> {
                // For example, a charge warning for a vehicle that is not electric or not found
                // sets no fragment type.
                if (vehicleService?.isElectric() == true) {
                    putFragmentType(FragmentType.BATTERY)
                }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Key of the tracking extra, holding the analytics id or, when that is absent, the raw
         * notification type.
         */
        private const val ANALYTICS_TRACKING_ID = "trackingId"
    }
}
