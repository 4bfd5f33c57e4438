/*
 * Records account-linking analytics for two screens, "connect without invite" and "already have
 * profile", using the helpers inherited from ScreenAnalytics. Each method first calls
 * setScreenName with one of the two screen names, then sends either a screen view or an
 * interaction under the "account linking" category.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import app.analytics4.AnalyticsParam
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The creation option is given to the base class once, as a base extra keyed by
 * AnalyticsParam.CreationOption that holds its toString() text, and is not passed to the
 * individual tracking methods.
 */
class AccountLinkingAnalytics(
    screenName: String,
    accountLinkCreationOption: AccountLinkCreationOptions,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(

        AnalyticsParam.CreationOption to accountLinkCreationOption.toString()

    )
) {
    fun trackAlreadyHaveProfileView() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_ALREADY_HAVE_PROFILE
        // setScreenName runs before the track call in every method, so each event is sent only
        // after the name has been switched to its own screen.
        setScreenName(screenName)

        trackScreenView(
            category = CONTEXT
        )
    }

    fun trackBackTap() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE
        setScreenName(screenName)

        // Interactions also carry the screen name as an explicit PARAM__SCREEN_NAME pair, spread
        // into the vararg params with *.
        trackInteraction(
            category = CONTEXT,
            action = ACTION__BACK,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    fun trackCloseTap() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE
        setScreenName(screenName)

        trackInteraction(
            category = CONTEXT,
            action = ACTION__CLOSE,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    fun trackAlreadyHaveProfileCloseTap() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_ALREADY_HAVE_PROFILE
        setScreenName(screenName)

        trackInteraction(
            category = CONTEXT,
            action = ACTION__CLOSE,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    fun trackConnectWithoutInviteView() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE
        setScreenName(screenName)

        trackScreenView(
            category = CONTEXT
        )
    }

    fun trackAlreadyHaveProfileTap() {
        // This tap is recorded against the connect-without-invite screen, not the
        // already-have-profile screen that trackAlreadyHaveProfileView reports.
        val screenName = SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE
        setScreenName(screenName)

        trackInteraction(
            category = CONTEXT,
            action = ACTION__ALREADY_HAVE_PROFILE,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    fun trackScanCodeTap() {
        val screenName = SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE
        setScreenName(screenName)

        trackInteraction(
            category = CONTEXT,
            action = ACTION__SCAN_CODE,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    fun trackAlreadyHaveProfileScanCodeTap() {
        // Uses the same ACTION__SCAN_CODE as trackScanCodeTap, so only the screen name tells the
        // two taps apart.
        val screenName = SCREEN_NAME_VIEW__HUANFU_ALREADY_HAVE_PROFILE
        setScreenName(screenName)

        trackInteraction(
            category = CONTEXT,
            action = ACTION__SCAN_CODE,
            params = *arrayOf(
                PARAM__SCREEN_NAME to screenName
            )
        )
    }

    companion object {
        private const val CONTEXT = "account linking"
        private const val SCREEN_NAME_VIEW__HUANFU_CONNECT_WITHOUT_INVITE =
            "connect without invite"
        private const val SCREEN_NAME_VIEW__HUANFU_ALREADY_HAVE_PROFILE = "already have profile"
        private const val ACTION__BACK = "tap back"
        private const val ACTION__CLOSE = "tap close"
        private const val ACTION__ALREADY_HAVE_PROFILE = "tap already have profile"
        /**
         * Declared with a getter rather than const, so AnalyticsParam.ScreenName is read on each
         * use.
         */
        private val PARAM__SCREEN_NAME get() = AnalyticsParam.ScreenName
        private const val ACTION__SCAN_CODE = "tap scan code"
    }
}
