/*
 * Reports taps on the insurance policy details screen as category and action pairs through the
 * inherited trackInteraction, and passes screen views to the parent class. Most actions share one
 * category constant, while the revoke consent dialog's choices use a category of their own.
 */
package com.galrebex.insurance.ui.usage.details

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class PolicyDetailsTracker(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(screenName, baseAnalytics) {

    fun trackMakeClaim() {
        trackInteraction(CATEGORY, ACTION_CLAIM_CLICKED)
    }

    fun trackCallUs() {
        trackInteraction(CATEGORY, ACTION_CALL_US_CLICKED)
    }

    fun trackSendEmail() {
        trackInteraction(CATEGORY, ACTION_EMAIL_CLICKED)
    }

    fun trackManagePolicy() {
        trackInteraction(CATEGORY, ACTION_MANAGE_POLICY_CLICKED)
    }

    /**
     * The category literal matches CATEGORY, so this tap is grouped with the other policy details
     * actions.
     */
    fun trackRevokeConsentTap() {
        trackInteraction(
            "insurance policy details",
            "revoke consent"
        )
    }

    /**
     * Confirm and cancel share the revoke consent category and differ only by action.
     */
    fun trackRevokeConsentConfirm() {
        trackInteraction(
            "revoke consent",
            "revoke consent"
        )
    }

    fun trackRevokeConsentCancel() {
        trackInteraction(
            "revoke consent",
            "cancel"
        )
    }

    fun trackScreenView() {
        super.trackScreenView()
    }

    companion object {
        private const val CATEGORY = "insurance policy details"
        private const val ACTION_CLAIM_CLICKED = "make a claim online"
        private const val ACTION_CALL_US_CLICKED = "call us 24/7"
        private const val ACTION_EMAIL_CLICKED = "send us an email"
        private const val ACTION_MANAGE_POLICY_CLICKED = "manage policy"
    }
}
