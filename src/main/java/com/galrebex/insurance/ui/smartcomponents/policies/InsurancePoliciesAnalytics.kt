package com.galrebex.insurance.ui.smartcomponents.policies

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * screenName is kept here as well as passed to the base class, so every event below is tagged with
 * this screen.
 */
internal class InsurancePoliciesAnalytics(
    private val screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun viewActiveInsurance() = trackInteraction(screenName, "view active insurance")

    fun viewPendingInsurance() = trackInteraction(screenName, "view pending insurance")

    fun setUpCarInsurance() = trackInteraction(screenName, "set up car insurance")

    fun showInsuranceSetupBanner() =
        trackCustomDisplay(screenName, "insurance setup banner shown")

}
