package vallevel.analytics

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

/**
 * Every event uses the "driving journal" path and the ui_version "v2" tag; new events should keep
 * both in step.
 */
internal class ValleVelAnalytics(
	screenName: String,
	baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

	fun trackScreenOpened() {
		trackScreenView(
			path = "driving journal",
			params = AnalyticsParam("ui_version") to "v2",
		)
	}

	fun trackApplyFilter() {
		trackInteraction(
			path = "driving journal",
			label = "tap apply filter",
			params = AnalyticsParam("ui_version") to "v2",
		)
	}

	fun trackResetFilter() {
		trackInteraction(
			path = "driving journal",
			label = "tap reset filter",
			params = AnalyticsParam("ui_version") to "v2",
		)
	}

	private companion object
}
