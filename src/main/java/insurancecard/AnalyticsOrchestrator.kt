/*
 * Adds no behaviour to ScreenAnalytics; it only passes a screen name and an event tracker to the
 * base constructor.
 */
package insurancecard

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class AnalyticsOrchestrator(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {
}
