/*
 * Reports screen views and the delete and set-alias taps for this settings screen through the
 * inherited ScreenAnalytics calls, always under the single "charge" category.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

internal class EvteRelSettingsAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {
    fun trackScreenView() = trackScreenView(Category.CHARGE)

    fun trackDeleteTap() = trackInteraction(
        Category.CHARGE,
        Action.DELETE,
    )

    fun trackSetAliasTap() = trackInteraction(
        Category.CHARGE,
        Action.SET_ALIAS,
    )

    /**
     * This is a private companion named Category, so Category.CHARGE and the nested Action labels
     * can only be used inside this class.
     */
    private companion object Category {
        const val CHARGE = "charge"
    }

    private object Action {
        const val DELETE = "tap delete"
        const val SET_ALIAS = "set alias"
    }
}
