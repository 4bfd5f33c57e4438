/*
 * Turns view events into analytics and navigation, and uses the vin it was built with as the
 * target for the location screen.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import com.galrebex.car.charge.calmelio.ui.tormevik.onboarding.TormeVikOnboardingContract.Presentable
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class TormeVikOnboardingOrchestratorImpl(
    private val presentable: Presentable,
    private val navigation: TormeVikOnboardingNavigation,
    private val analytics: TormeVikOnboardingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val vin: String,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), TormeVikOnboardingOrchestrator {
    /**
     * Both branches record the tap, but only the last page also navigates. For example, a tap on
     * page 3 of 3 logs "smart charging intro 3" and then opens the location screen.
     */
    override fun onPageChanged(pageNumber: Int, isLastPage: Boolean) {
        if (isLastPage) {
            analytics.trackGetStarted(pageNumber)
            navigation.navigateToTormeVikLocation(vin)
        } else {
            analytics.trackGetStarted(pageNumber)
        }
    }

    override fun goBack() {
        navigation.close()
    }

    override fun onPageShown(pageNumber: Int) {
        analytics.trackPageView(pageNumber)
    }
}
