/*
 * Sends the account linking guide's analytics events through the ScreenAnalytics base class. It
 * sends one display event for the guide entry and one interaction event for each chosen link
 * creation option, all tagged as presented via the home tab.
 */
package com.galrebex.composablecomponents.accountlinking.guide

import app.analytics4.AnalyticsParam
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class AccountLinkingGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {


    fun trackLearnMoreTapped() {
        // Logged as a custom display rather than an interaction, with an empty third argument. The
        // orchestrator calls it each time the not-linked flag reports true.
        trackCustomDisplay(
            "account linking",
            "learn more account linking",
            "",
            AnalyticsParam.screenPresentedVia to "home tab",
        )
    }

    fun trackSpa2Login() {
        trackOption(AccountLinkCreationOptions.SPA2_ANDROID_LOGIN)
    }

    fun trackSpa2QrScan() {
        trackOption(AccountLinkCreationOptions.SCAN_QR_CODE_SPA2_ANDROID)
    }

    fun trackSpaCmaQrScan() {
        trackOption(AccountLinkCreationOptions.SCAN_QR_CODE_SPA_CMA_ANDROID)
    }

    fun trackGeelyQrScan() {
        trackOption(AccountLinkCreationOptions.SCAN_QR_CODE_GEELY_ANDROID)
    }

    /**
     * The four option wrappers above all route here. The option is sent as its toString() text
     * under accountLinkCreationOption, so one event name covers every option.
     */
    fun trackOption(
        accountLinkCreationOption: AccountLinkCreationOptions,
    ) {
        trackInteraction(
            "account linking",
            "tap learn more account linking",
            "",
            AnalyticsParam.screenPresentedVia to "home tab",
            AnalyticsParam.accountLinkCreationOption to accountLinkCreationOption.toString(),
        )
    }
    companion object
}
