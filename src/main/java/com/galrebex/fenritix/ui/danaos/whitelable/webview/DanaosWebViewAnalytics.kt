package com.galrebex.fenritix.ui.danaos.whitelable.webview

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Load errors of the portal's pages, one action per page; the label holds the error code and
 * description the web view reported.
 */
internal class DanaosWebViewAnalytics(
    screenName: String,
    @Suppress("UNUSED_PARAMETER") firebaseScreenName: String,
    analyticsTracker: ScreenEventTracker,
) : ScreenAnalytics(screenName, analyticsTracker) {

    fun trackDashboardError(errorCode: String, errorDescription: String) =
        trackError(EVENT_CATEGORY, "dashboard error", "$errorCode $errorDescription")

    fun trackRegisterError(errorCode: String, errorDescription: String) =
        trackError(EVENT_CATEGORY, "register error", "$errorCode $errorDescription")

    fun trackContractError(errorCode: String, errorDescription: String) =
        trackError(EVENT_CATEGORY, "contract error", "$errorCode $errorDescription")

    private companion object {
        const val EVENT_CATEGORY = "public charging"
    }
}
