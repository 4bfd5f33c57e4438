/*
 * Responds to a fine location permission result. When all are granted and the fragment's Location
 * check passes, it builds a location request. Otherwise it starts location onboarding if still
 * required.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import androidx.fragment.app.FragmentActivity
import com.galrebex.permissions.domain.entity.PermissionType
import permissionrequest.PermissionRequest
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.utils.OnBoardingUtil

class FineLocationPermissionCollector internal constructor(
    private val fragment: HomeFragment,
    private val activity: FragmentActivity
) {
    suspend operator fun invoke(allGranted: Boolean) {
        if (allGranted) {
            if (fragment.permissionRequests(PermissionType.Location)) {
                // The request is built here but not submitted.
                PermissionRequest(PermissionType.Location.key())
            }
        } else {
            // A fresh OnBoardingUtil is made per call from the activity and fragment settings.
            // apply runs both checks on that one instance.
            OnBoardingUtil(activity, fragment.settings).apply {
                if (isPermissionRequired(OnBoardingUtil.PermissionType.Location)) {
                    startOnBoarding(activity, OnBoardingUtil.PermissionType.Location)
                }
            }
        }
    }
}
