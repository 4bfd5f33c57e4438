package vallevel.analytics

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Every event uses "driving journal" as its category and the ui_version "v2" tag; new events
 * should keep both in step. The "tap …" texts are the interaction's action.
 */
internal class ValleVelAnalytics(
	screenName: String,
	baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

	fun trackScreenOpened() {
		trackScreenView(
			eventCategory = "driving journal",
			eventLabel = "",
			AnalyticsParam("ui_version") to "v2",
		)
	}

	fun trackApplyFilter() {
		trackInteraction(
			eventCategory = "driving journal",
			eventAction = "tap apply filter",
			eventLabel = "",
			AnalyticsParam("ui_version") to "v2",
		)
	}

	fun trackResetFilter() {
		trackInteraction(
			eventCategory = "driving journal",
			eventAction = "tap reset filter",
			eventLabel = "",
			AnalyticsParam("ui_version") to "v2",
		)
	}

	private companion object
}
