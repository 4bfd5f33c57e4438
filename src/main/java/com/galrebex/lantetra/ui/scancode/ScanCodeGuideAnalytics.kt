/*
 * Records analytics for the scan code guide screen. The constructor gives ScreenAnalytics a fixed
 * set of parameters: the screen name and the link option's toString text. Each method reports one
 * user action, or the screen view, under a single flow name.
 */
package com.galrebex.lantetra.ui.scancode

import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

internal class ScanCodeGuideAnalytics(
    screenName: String,
    accountLinkCreationOption: AccountLinkCreationOptions,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(
        AnalyticsParam.screenPresented to screenName,
        AnalyticsParam.accountLinkCreationOption to accountLinkCreationOption.toString(),
    ),
) {

    internal fun tapConnectWithoutInvite() {
        trackInteraction(FLOW_NAME, "tap connect without invite")
    }

    internal fun tapScanInvite() {
        trackInteraction(FLOW_NAME, "tap scan invite")
    }

    internal fun trackScreenPresented() {
        trackScreenView(FLOW_NAME)
    }

    internal fun tapBack() {
        trackInteraction(FLOW_NAME, "tap back")
    }

    internal companion object {
        /**
         * Every event in this class uses this label, so changing it renames the flow for all four
         * events.
         */
        internal const val FLOW_NAME = "account linking"
    }
}
