/*
 * Records analytics events for the home screen, all under one fixed category passed to the
 * ScreenAnalytics base. The events are a screen view, taps on start, stop, the more arrow and the
 * info icon, and the outcome of a security check. Start taps and security-check outcomes each add
 * one attribute string, built as a name prefix followed by a value.
 */
package com.galrebex.car.soldero.ui.home

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SoldeRoHomeViewAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackScreenView() {
        trackScreenView(PRIMARY)
    }

    fun trackSecurityCheck(securityCheck: SecurityCheckAnalytics) {
        trackSuccess(
            PRIMARY,
            SECURITY_CHECK,
            SECURITY_CHECK_ATTRIBUTE_NAME + securityCheck.toSecurityCheckValue(),
        )
    }

    fun trackMoreArrowTap() {
        trackSuccess(
            category = PRIMARY,
            action = MORE_ARROW_TAP
        )
    }

    fun trackInfoIconTap() {
        trackSuccess(
            category = PRIMARY,
            action = INFO_ICON_TAP
        )
    }

    /**
     * The prefix is joined straight to the number, so 15 minutes gives "duration:15".
     */
    fun trackStartTap(durationInMinutes: Int) {
        trackSuccess(
            PRIMARY,
            START_TAP,
            DURATION_ATTRIBUTE_NAME + durationInMinutes,
        )
    }

    fun trackStopTap() {
        trackSuccess(
            category = PRIMARY,
            action = STOP_TAP,
        )
    }

    enum class SecurityCheckAnalytics {
        SUCCESS,
        ACTIVATE_SCREEN_LOCK_CLICKED,
        CANCELLED
    }

    internal companion object {
        private const val PRIMARY = "ers"
        private const val SECURITY_CHECK = "ers security check"
        private const val DURATION_ATTRIBUTE_NAME = "duration:"
        private const val SECURITY_CHECK_ATTRIBUTE_NAME = "security check:"
        private const val MORE_ARROW_TAP = "tap more arrow"
        private const val INFO_ICON_TAP = "tap info icon"
        private const val START_TAP = "tap start"
        private const val STOP_TAP = "tap stop"
        private const val ACTIVATE_SCREEN_LOCK_ATTRIBUTE_VALUE = "activate screen lock"
        private const val CANCEL_ATTRIBUTE_VALUE = "cancel"
        private const val SUCCESS_ATTRIBUTE_VALUE = "success"

        /**
         * Maps each outcome to its attribute text, so CANCELLED gives "security check:cancel". The
         * when is exhaustive, so any new enum entry needs a branch here.
         */
        private fun SecurityCheckAnalytics.toSecurityCheckValue() = when (this) {
            SecurityCheckAnalytics.SUCCESS -> SUCCESS_ATTRIBUTE_VALUE
            SecurityCheckAnalytics.ACTIVATE_SCREEN_LOCK_CLICKED -> ACTIVATE_SCREEN_LOCK_ATTRIBUTE_VALUE
            SecurityCheckAnalytics.CANCELLED -> CANCEL_ATTRIBUTE_VALUE
        }
    }
}
