/*
 * Implements the location permission orchestrator by forwarding user actions to navigation.
 * Dismissing and requesting close both call dismiss, while going back calls navigateBack. The base
 * class receives the navigation, analytics and coroutine scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.locationpermission

import com.galrebex.presentation.volvo.BaseViewOrchestrator

import kotlinx.coroutines.CoroutineScope

class LocationPermissionViewOrchestratorImpl constructor(
    private val presentable: LocationPermissionContract.Presentable,
    private val navigation: LocationPermissionNavigation,
    private val analytics: LocationPermissionAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
),
    LocationPermissionOrchestrator {
    override fun onDismiss() {
        navigation.dismiss()
    }

    override fun goBack() {
        navigation.navigateBack()
    }

    /**
     * A close request takes exactly the same path as onDismiss.
     */
    override fun onCloseRequested() {
        navigation.dismiss()
    }
}
