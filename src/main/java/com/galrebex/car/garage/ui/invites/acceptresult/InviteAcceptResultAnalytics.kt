/*
 * Reports analytics for an account-link result screen with two faces: a welcome screen and an
 * accept-failure screen. initialize stores the owner flag, journey and creation option in mutable
 * fields, then logs the welcome screen view. The image-failure and continue events reuse those
 * fields through buildWelcomeProperties, so initialize should run first. Failure-screen events
 * send only the presented screen name. Every public method sets its screen name before tracking,
 * since both screens share one instance.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import app.analytics4.AnalyticsParam
import com.galrebex.analytics.domain.Analytics
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import journey.Event
import app.tracking.ScreenEventTracker

public class InviteAcceptResultAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(screenName, baseAnalytics) {

    /**
     * These defaults hold until initialize runs, so welcome events fired earlier report is_owner
     * false and the literal text null for journey and option.
     */
    private var isOwner = false
    private var journeyName = "null"
    private var creationOption = "null"

    private companion object {
        val OWNER_KEY = AnalyticsParam("is_owner")
        val JOURNEY_KEY = AnalyticsParam("account_link_creation_journey")
    }

    private val screenAccountWelcome = "account link welcome"
    private val screenAccountWelcomeEvent = "account linking"

    /**
     * This equals screenAccountWelcomeEvent in value, so only the screen name set beforehand and
     * the screenPresented property separate failure events from welcome ones.
     */
    private val screenAccountErrorEvent = "account linking"
    private val screenAccountErrorName = "accept codriver invite failed"

    /**
     * The when is used as an expression with no else, so a new Event case will not compile until a
     * branch is added here.
     */
    private fun Event.journeyToString(): String =
        when (this) {
            Event.AccountLinkRequest -> "accountLinkRequest"
            Event.CoDriverInvite -> "codriverInvite"
            Event.PushNotification -> "pushNotification"
        }

    private fun buildWelcomeProperties(): Array<Pair<Analytics.AnalyticsParam, Any>> =
        arrayOf(
            AnalyticsParam.screenPresented to screenAccountWelcome,
            OWNER_KEY to isOwner.toString(),
            JOURNEY_KEY to journeyName,
            AnalyticsParam.accountLinkCreationOption to creationOption,
        )

    public fun initialize(
        userIsOwner: Boolean,
        journey: Event,
        accountLinkCreationOption: AccountLinkCreationOptions?
    ) {
        isOwner = userIsOwner
        // A null option becomes the text null through Kotlin's nullable toString, which matches
        // the field's default.
        creationOption = accountLinkCreationOption.toString()
        journeyName = journey.journeyToString()

        setScreenName(screenAccountWelcome)
        trackScreenView(screenAccountWelcomeEvent, "", *buildWelcomeProperties())
    }

    public fun trackImageLoadFailed(error: Throwable) {
        setScreenName(screenAccountWelcome)
        trackError(
            screenAccountWelcomeEvent,
            "car image load failed",
            "error: ${error.message}",
            *buildWelcomeProperties(),
        )
    }

    public fun trackContinueTapped() {
        setScreenName(screenAccountWelcome)
        trackInteraction(
            screenAccountWelcomeEvent,
            "tap continue",
            "",
            *buildWelcomeProperties(),
        )
    }

    public fun trackDismissed() {
        setScreenName(screenAccountErrorName)
        trackScreenView(screenAccountErrorEvent)
    }

    public fun trackCloseTapped() {
        setScreenName(screenAccountErrorName)
        trackInteraction(
            screenAccountErrorEvent,
            "tap close",
            "",
            *arrayOf(AnalyticsParam.screenPresented to screenAccountErrorName),
        )
    }

    public fun trackOkTapped() {
        setScreenName(screenAccountErrorName)
        trackInteraction(
            screenAccountErrorEvent,
            "tap OK",
            "",
            *arrayOf(AnalyticsParam.screenPresented to screenAccountErrorName),
        )
    }
}
