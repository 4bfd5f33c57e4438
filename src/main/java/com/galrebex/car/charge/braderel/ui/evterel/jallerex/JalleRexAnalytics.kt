/*
 * Reports the charging locations screen's events to the screen tracker under the screen name it is
 * built with: a screen view and a delete tap.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex

import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class JalleRexAnalytics(
    analyticsScreenName: String,
    screenTracker: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = analyticsScreenName,
    baseAnalytics = screenTracker,
) {
    /**
     * Every event from this screen uses the "charge" category.
     */
    fun trackScreenView() = trackScreenView(Category.CHARGE)

    fun trackDeleteTap() = trackInteraction(
        Category.CHARGE,
        Action.DELETE,
    )

    /**
     * Named Category so calls read Category.CHARGE; as the companion, its CHARGE is also reachable
     * unqualified.
     */
    private companion object Category {
        const val CHARGE = "charge"
    }

    private object Action {
        const val DELETE = "tap delete"
    }
}
