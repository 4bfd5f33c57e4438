/*
 * Sends analytics events for the guidance screens: a page view whose category depends on the page,
 * and taps on email support and FAQ. The service_provider parameter is fixed at construction and
 * sent with each event.
 */
package charge.tormevik.ui

import app.analytics4.AnalyticsParam
import com.galrebex.car.charge.calmelio.ui.tormevik.guidance.TormeVikGuidancePage
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class TormeVikAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
    private val guidancePage: TormeVikGuidancePage,
    serviceProvider: String
) : ScreenAnalytics(
    screenName, baseAnalytics, arrayOf(
        AnalyticsParam("service_provider") to serviceProvider
    )
) {

    fun trackPageView() {
        // Info and history pages share a category, so HISTORY gets the same label as INFO and
        // HISTORY_OVO_UK the same as INFO_OVO_UK.
        val viewName = when (guidancePage) {
            TormeVikGuidancePage.INFO -> "smart charging"
            TormeVikGuidancePage.HISTORY -> "smart charging"
            TormeVikGuidancePage.INFO_OVO_UK -> "smart charging uk"
            TormeVikGuidancePage.HISTORY_OVO_UK -> "smart charging uk"
        }
        trackScreenView(eventCategory = viewName)
    }

    fun trackEmailSupportTap() {
        // Uses the UK category whatever guidancePage is.
        trackInteraction("smart charging uk", "tap email support team")
    }

    fun trackFaqTap() {
        trackInteraction("smart charging uk", "tap faq")
    }

    companion object
}
