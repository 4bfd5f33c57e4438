/*
 * Implements the user guide actions. Each tap is first recorded in analytics and then navigates,
 * and the screen view is tracked on start.
 */
package pririno.userguide

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class UserGuideViewOrchestrator(
    private val vin: String,
    navigation: UserGuideNavigation,
    private val analytics: UserGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    UserGuideOrchestrator {
    /**
     * Keeps the concrete UserGuideNavigation so navigateToCarPairing is reachable, while the base
     * class receives the same object.
     */
    private val navigation = navigation

    override fun onBackClicked() {
        analytics.trackBackTap()
        navigation.close()
    }

    override fun onNextClicked() {
        analytics.trackNextTap()
        navigation.navigateToCarPairing(vin)
    }

    override fun onStart() {
        // Runs the base start handling before the screen view is tracked.
        super.onStart()
        analytics.trackScreenShown()
    }
}
