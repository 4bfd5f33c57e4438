package app.booking.koin

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Accept opens the app's system settings, where the location permission is granted; cancel and
 * close both leave the dialog.
 */
internal class LocationPermissionPresenter(
    private val navigator: PermissionNavigator,
    private val analytics: LocationPermissionAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigator, viewCoroutineScope), BookingPresenter {

    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        analytics.trackScreenView()
    }

    override fun finish() = navigator.openSettings()

    override fun navigateBack() = navigator.close()

    override fun dismiss() = navigator.close()
}
