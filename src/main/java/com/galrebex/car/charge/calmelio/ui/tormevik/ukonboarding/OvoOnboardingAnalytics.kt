/*
 * Onboarding analytics are reported through ScreenAnalytics, and every event passes
 * service_provider=ovo as a base extra. Each method calls setScreenName before its tracking call,
 * so the name it sets is in place when the event is recorded. Every event uses the "smart charging
 * uk" category, either as a screen view or as an interaction with an action label. Because each
 * method sets its own screen name, callers can invoke them in any order. Five screen names are
 * used in total.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.ukonboarding

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker

class OvoOnboardingAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
    baseExtras = arrayOf(
        AnalyticsParam("service_provider") to "ovo"
    )
) {

    /**
     * An interaction event pairs the category with an action label. Here that gives "tap switch to
     * ovo" on the intro screen.
     */
    fun trackOvoSwitchTapped() {
        setScreenName("ovo smart charging intro")
        trackInteraction("smart charging uk", "tap switch to ovo")
    }
    fun trackOvoIntroViewed() {
        setScreenName("ovo smart charging intro")
        trackScreenView("smart charging uk")
    }
    fun trackAddChargeAnytimeViewed() {
        setScreenName("add charge anytime")
        trackScreenView("smart charging uk")
    }
    fun trackCantLinkAccountsErrorViewed() {
        setScreenName("cant link accounts error")
        trackScreenView("smart charging uk")
    }
    fun trackLinkAccountsViewed() {
        setScreenName("link your accounts")
        trackScreenView("smart charging uk")
    }
    fun trackAccountsLinkedViewed() {
        setScreenName("accounts linked success")
        trackScreenView("smart charging uk")
    }
    fun trackAddChargeAnytimeTapped() {
        setScreenName("add charge anytime")
        trackInteraction("smart charging uk", "tap add charge anytime")
    }
    fun trackAlreadyAddedTapped() {
        setScreenName("add charge anytime")
        trackInteraction("smart charging uk", "tap already added it")
    }
    fun trackAlreadyOvoUserTapped() {
        setScreenName("ovo smart charging intro")
        trackInteraction("smart charging uk", "tap already an ovo user")
    }
    /**
     * All four close methods send the same "close screen" label. Only the screen name set just
     * before tells them apart.
     */
    fun trackAddChargeAnytimeClosed() {
        setScreenName("add charge anytime")
        trackInteraction("smart charging uk", "close screen")
    }
    fun trackLinkAccountsClosed() {
        setScreenName("link your accounts")
        trackInteraction("smart charging uk", "close screen")
    }
    fun trackAccountsLinkedClosed() {
        setScreenName("accounts linked success")
        trackInteraction("smart charging uk", "close screen")
    }
    fun trackOvoIntroClosed() {
        setScreenName("ovo smart charging intro")
        trackInteraction("smart charging uk", "close screen")
    }
    fun trackLinkAccountsTapped() {
        setScreenName("link your accounts")
        trackInteraction("smart charging uk", "tap link accounts")
    }
    /**
     * This tap is recorded on the success screen, not on a screen of its own.
     */
    fun trackStartTormeVikTapped() {
        setScreenName("accounts linked success")
        trackInteraction("smart charging uk", "tap start smart charging")
    }
}
