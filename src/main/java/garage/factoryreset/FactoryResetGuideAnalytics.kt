/*
 * Records a screen view for the factory-reset guide through ScreenAnalytics. The event adds a
 * fixed screen-name parameter next to the name passed to the constructor, and the orchestrator's
 * onStart triggers it.
 */
package garage.factoryreset

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class FactoryResetGuideAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackGuideOpened() {
        trackScreenView(
            "end ownership",
            "",
            AnalyticsParam.screenName to "classic spa1 factory reset guide",
        )
    }
}
