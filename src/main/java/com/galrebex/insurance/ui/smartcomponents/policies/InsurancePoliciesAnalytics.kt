package com.galrebex.insurance.ui.smartcomponents.policies

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * screenName goes to the base class, whose screenName tags every event below with this screen.
 */
internal class InsurancePoliciesAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun viewActiveInsurance() = trackInteraction(screenName, "view active insurance")

    fun viewPendingInsurance() = trackInteraction(screenName, "view pending insurance")

    fun setUpCarInsurance() = trackInteraction(screenName, "set up car insurance")

    fun showInsuranceSetupBanner() =
        trackCustomDisplay(screenName, "insurance setup banner shown")

}
