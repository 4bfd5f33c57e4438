/*
 * Records screen views and taps for the connect-without-invite screen and its "already have
 * profile" overlay through the ScreenAnalytics base and a ScreenEventTracker. The account link
 * creation option is added once, as its string form, to the parameters handed to the base. Each
 * method first sets one of two constant screen names, then sends a view or an interaction under
 * the account linking category. Interactions also pass that screen name as an explicit parameter.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import app.analytics4.AnalyticsParam
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * Every tracking method calls setScreenName before it tracks, so each of its events is tied to one
 * of the two constant names below.
 */
internal class ConnectWithoutInviteAnalytics(
    screenName: String,
    accountLinkCreationOption: AccountLinkCreationOptions,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName,
    baseAnalytics,
    arrayOf(
        AnalyticsParam.accountLinkCreationOption to accountLinkCreationOption.toString(),
    ),
) {
    /**
     * The orchestrator sends this right after the tap event from the main screen, when the overlay
     * opens.
     */
    fun trackAlreadyHaveProfileViewed() {
        setScreenName(SCREEN_NAME_ALREADY_HAVE_PROFILE)
        trackScreenView(
            category = KEY_ACCOUNT_LINKING,
        )
    }

    /**
     * Back and close differ only in their action string. Both name the main screen.
     */
    fun trackConnectWithoutInviteBackTapped() {
        setScreenName(SCREEN_NAME_CONNECT_WITHOUT_INVITE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_BACK,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_CONNECT_WITHOUT_INVITE,
            ),
        )
    }

    fun trackConnectWithoutInviteCloseTapped() {
        setScreenName(SCREEN_NAME_CONNECT_WITHOUT_INVITE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_CLOSE,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_CONNECT_WITHOUT_INVITE,
            ),
        )
    }

    /**
     * Uses the same close action as the main screen's close. Only the screen name tells the two
     * apart.
     */
    fun trackAlreadyHaveProfileCloseTapped() {
        setScreenName(SCREEN_NAME_ALREADY_HAVE_PROFILE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_CLOSE,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_ALREADY_HAVE_PROFILE,
            ),
        )
    }

    fun trackConnectWithoutInviteViewed() {
        setScreenName(SCREEN_NAME_CONNECT_WITHOUT_INVITE)
        trackScreenView(
            category = KEY_ACCOUNT_LINKING,
        )
    }

    fun trackConnectWithoutInviteAlreadyHaveProfileTapped() {
        setScreenName(SCREEN_NAME_CONNECT_WITHOUT_INVITE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_ALREADY_HAVE_PROFILE,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_CONNECT_WITHOUT_INVITE,
            ),
        )
    }

    fun trackConnectWithoutInviteScanCodeTapped() {
        setScreenName(SCREEN_NAME_CONNECT_WITHOUT_INVITE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_SCAN_CODE,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_CONNECT_WITHOUT_INVITE,
            ),
        )
    }

    /**
     * Shares its action with the main screen's scan-code tap and differs only in the screen name.
     */
    fun trackAlreadyHaveProfileScanCodeTapped() {
        setScreenName(SCREEN_NAME_ALREADY_HAVE_PROFILE)
        trackInteraction(
            category = KEY_ACCOUNT_LINKING,
            action = ACTION_TAP_SCAN_CODE,
            params = *arrayOf(
                AnalyticsParam.screenName to SCREEN_NAME_ALREADY_HAVE_PROFILE,
            ),
        )
    }

    /**
     * These strings are the exact values sent with each event, so changing one renames the
     * reported events.
     */
    companion object {
        private const val SCREEN_NAME_CONNECT_WITHOUT_INVITE = "connect without invite"
        private const val SCREEN_NAME_ALREADY_HAVE_PROFILE = "already have profile"
        private const val KEY_ACCOUNT_LINKING = "account linking"
        private const val ACTION_TAP_BACK = "tap back"
        private const val ACTION_TAP_CLOSE = "tap close"
        private const val ACTION_TAP_ALREADY_HAVE_PROFILE = "tap already have profile"
        private const val ACTION_TAP_SCAN_CODE = "tap scan code"
    }
}
