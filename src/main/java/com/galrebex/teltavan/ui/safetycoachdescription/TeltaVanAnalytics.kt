/*
 * Turns TeltaVan description-screen events into screen-view and interaction calls on the inherited
 * ScreenAnalytics, each sent as a category string plus, for taps, an action string. Events that
 * depend on status pass the status and admin flag through describeStatus to pick the category,
 * while the onboarding and leave events use fixed categories. All strings live in the private
 * companion object, so callers only choose which track method to call.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import app.tracking.ScreenEventTracker

class TeltaVanAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {
    /**
     * Maps the status and admin pair to a screen path. Any other status throws
     * IllegalArgumentException, which propagates out of trackScreenView, trackAboutTeltaVan and
     * trackScoreCalculationTap.
     */
    fun describeStatus(status: TeltaVanStatus, isAdmin: Boolean) = when {
        // Admins on an active service get CONFIRM_LEAVING_INTERACTION, which holds the same text
        // as LEAVING_INTERACTION, so their views and taps share a category with the leave-flow
        // events. For example, an ACTIVE admin's score-calculation tap is sent with category
        // "Leave safety coach admin" and action "Tap Score calculation".
        isAdmin && status == TeltaVanStatus.ACTIVE -> CONFIRM_LEAVING_INTERACTION

        isAdmin && status == TeltaVanStatus.NEEDS_ACTIVATION -> ONBOARDING_INTERACTION

        !isAdmin && status == TeltaVanStatus.ACTIVE -> NON_ADMIN_LEAVING_INTERACTION

        !isAdmin && status == TeltaVanStatus.NEEDS_ACTIVATION -> NON_ADMIN_ONBOARDING_INTERACTION

        else -> throw IllegalArgumentException("Invalid TeltaVan status")
    }

    fun trackScreenView(status: TeltaVanStatus, isAdmin: Boolean) {
        // The named argument category selects the category-only overload, so this is not a
        // recursive call.
        trackScreenView(category = describeStatus(status, isAdmin))
    }

    fun trackAboutTeltaVan(status: TeltaVanStatus, isAdmin: Boolean) {
        trackInteraction(
            category = describeStatus(status, isAdmin),
            action = TAP_ABOUT_SAFETY_COACH,
        )
    }

    fun trackOnboardingError() {
        // Sent as a screen view rather than an interaction, and it needs no status because the
        // orchestrator fires it when the summary could not be loaded.
        trackScreenView(category = ONBOARDING_ERROR)
    }

    fun trackSetUpTap() {
        trackInteraction(
            category = ONBOARDING_INTERACTION,
            action = TAP_SET_UP_SAFETY_COACH,
        )
    }

    fun trackScoreCalculationTap(status: TeltaVanStatus, isAdmin: Boolean) {
        trackInteraction(
            category = describeStatus(status, isAdmin),
            action = TAP_SCORE_CALCULATION,
        )
    }

    fun trackOnboardingClose() {
        // Uses the generic onboarding category, not the admin one; the orchestrator only calls it
        // for admins whose status is NEEDS_ACTIVATION.
        trackInteraction(
            category = SAFETY_COACH_ONBOARDING_INTERACTION,
            action = TAP_ONBOARDING_CLOSE,
        )
    }

    /**
     * The three leave-flow events share one category and differ only in their action, tracing a
     * tap on Leave followed by Yes or No.
     */
    fun trackLeaveTeltaVan() {
        trackInteraction(
            category = LEAVING_INTERACTION,
            action = TAP_LEAVE_SAFETY_COACH,
        )
    }

    fun trackLeaveConfirmed() {
        trackInteraction(
            category = LEAVING_INTERACTION,
            action = TAP_LEAVE_SAFETY_COACH_YES,
        )
    }

    fun trackLeaveCancelled() {
        trackInteraction(
            category = LEAVING_INTERACTION,
            action = TAP_LEAVE_SAFETY_COACH_NO,
        )
    }

    private companion object {
        private const val LEAVING_INTERACTION = "Leave safety coach admin"
        private const val NON_ADMIN_ONBOARDING_INTERACTION = "Safety coach onboarding non admin"
        private const val ONBOARDING_INTERACTION = "Safety coach onboarding admin"
        private const val SAFETY_COACH_ONBOARDING_INTERACTION = "Safety coach onboarding"

        private const val TAP_SET_UP_SAFETY_COACH = "Tap set up Safety coach"
        private const val TAP_LEAVE_SAFETY_COACH = "Tap Leave safety coach"
        private const val TAP_LEAVE_SAFETY_COACH_NO = "Tap No, I'll stay"
        private const val TAP_LEAVE_SAFETY_COACH_YES = "Tap Yes, I want to leave"
        private const val TAP_ONBOARDING_CLOSE = "Tap close"
        private const val TAP_SCORE_CALCULATION = "Tap Score calculation"
        private const val TAP_ABOUT_SAFETY_COACH = "Tap About safety coach"

        private const val ONBOARDING_ERROR = "Safety coach onboarding error"
        private const val CONFIRM_LEAVING_INTERACTION = "Leave safety coach admin"
        private const val NON_ADMIN_LEAVING_INTERACTION = "Leave safety coach non admin"
    }
}
