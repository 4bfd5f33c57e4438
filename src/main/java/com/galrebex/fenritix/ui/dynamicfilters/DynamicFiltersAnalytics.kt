/*
 * Reports events from the public-charging filter sheet to the shared screen tracker, always under
 * the fixed category "public charging". The screen name is passed straight to the ScreenAnalytics
 * base.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class DynamicFiltersAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackDismiss() {
        trackInteraction("public charging", "dismiss")
    }

    fun trackFilterView(label: String) {
        trackCustomDisplay("public charging", "filters", label)
    }

    fun trackFilterTap(label: String) {
        trackStatus("public charging", "filters", label)
    }

    fun trackScreenView() {
        trackScreenView(category = "public charging")
    }

    /**
     * An empty string sends an empty label rather than a bare "filter:" prefix. For example,
     * "fast" becomes "filter:fast".
     */
    fun trackApply(dynamicFilters: String) {
        trackInteraction(
            "public charging",
            "tap apply",
            if (dynamicFilters.isEmpty()) "" else "filter:$dynamicFilters",
        )
    }

    fun trackReset() {
        trackInteraction("public charging", "tap reset")
    }

    companion object
}
