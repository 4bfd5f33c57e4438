/*
 * Sends quick action analytics events through the inherited trackEvent, each under the category
 * "ers". Start taps carry the duration in the label, stop taps send no label, and security check
 * results are mapped from an enum to fixed label text.
 */
package com.galrebex.car.soldero.quickaction

import com.galrebex.presentation.volvo.ScreenAnalytics
import tracking.BaseAnalytics

class ERSQuickActionViewAnalytics(
    screenName: String,
    baseAnalytics: BaseAnalytics
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * For example, a duration of 15 gives the label "duration:15".
     */
    fun trackTapStart(
        durationInMinutes: Int
    ) {
        trackEvent(
            category = ANALYTICS_FEATURE_AREA,
            action = "tap start",
            label = "duration:$durationInMinutes"
        )
        return
    }

    fun trackTapStop() {
        trackEvent(
            category = ANALYTICS_FEATURE_AREA,
            action = "tap stop"
        )
        return
    }

    /**
     * For CANCELLED the label is "security check:cancel".
     */
    fun trackSecurityCheck(
        securityCheckAnalytics: SecurityCheckAnalytics
    ) {
        trackEvent(
            category = ANALYTICS_FEATURE_AREA,
            action = "ers security check",
            label = "security check:${securityCheckAnalytics.toSecurityCheckAnalyticsValue()}"
        )
        return
    }

    enum class SecurityCheckAnalytics {
        SUCCESS,
        ACTIVATE_SCREEN_LOCK_CLICKED,
        CANCELLED
    }

    companion object {
        internal const val ANALYTICS_FEATURE_AREA: String = "ers"

        /**
         * This when is exhaustive, so a new enum constant will not compile until it is given a
         * label value.
         */
        private fun SecurityCheckAnalytics.toSecurityCheckAnalyticsValue(): String = when (this) {
            SecurityCheckAnalytics.SUCCESS -> "success"
            SecurityCheckAnalytics.ACTIVATE_SCREEN_LOCK_CLICKED -> "activate screen lock"
            SecurityCheckAnalytics.CANCELLED -> "cancel"
        }
    }
}
