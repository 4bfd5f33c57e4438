/*
 * Reports analytics for each step of the classic account linking wizard: screen views for the
 * hotspot, in-car app and code scanning steps, and taps on their buttons. Every public method
 * first sets the screen name to its step's label and only then tracks. All events go under one
 * fixed section name. Taps also carry the step label as the event label. The base class receives,
 * at construction, the link creation option that marks these events as the in-car QR code flow.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import app.analytics4.AnalyticsParam
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

/**
 * The screen name comes from the caller. The single extra param pairs the link creation option
 * with the string form of SCAN_QR_CODE_MCA_SENSUS.
 */
class ClassicAccountLinkingAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(
        screenName,
        baseAnalytics,
        arrayOf(
            AnalyticsParam.accountLinkCreationOption to AccountLinkCreationOptions.SCAN_QR_CODE_MCA_SENSUS.toString(),
        ),
    ) {
    /**
     * Section passed with every view and interaction event from this class.
     */
    private val sectionName = "classic account linking"

    fun trackActivateHotspot() {
        setScreenName("wizard activate mobile hotspot")
        trackViewEvent()
    }

    fun trackConnectHotspot() {
        setScreenName("wizard connect to mobile hotspot")
        trackViewEvent()
    }

    fun trackOpenInCarApp() {
        setScreenName("wizard open in-car app")
        trackViewEvent()
    }

    fun trackScanInCarCode() {
        setScreenName("wizard scan in-car code")
        trackViewEvent()
    }

    /**
     * Uses the same label as trackOpenInCarApp, so the view and the tap on that step share one
     * screen name.
     */
    fun trackOpenInCarAppTap() {
        setScreenName("wizard open in-car app")
        trackInteractionEvent("tap open", "wizard open in-car app")
    }

    fun trackCantSeeCodeTap() {
        setScreenName("wizard scan in-car code")
        trackInteractionEvent("tap cant see code", "wizard scan in-car code")
    }

    fun trackHotspotActivatedTap() {
        setScreenName("wizard activate mobile hotspot")
        trackInteractionEvent("tap activated", "wizard activate mobile hotspot")
    }

    fun trackHotspotConnectedTap() {
        setScreenName("wizard connect to mobile hotspot")
        trackInteractionEvent("tap connected", "wizard connect to mobile hotspot")
    }

    fun trackLearnMoreTap() {
        setScreenName("wizard activate mobile hotspot")
        trackInteractionEvent("tap learn more", "wizard activate mobile hotspot")
    }

    fun trackScanCodeTap() {
        setScreenName("wizard scan in-car code")
        trackInteractionEvent("tap scan code", "wizard scan in-car code")
    }

    private fun trackViewEvent() {
        trackScreenView(sectionName)
    }

    /**
     * The event label repeats the step label. For example, trackScanCodeTap sends the interaction
     * "tap scan code" with the label "wizard scan in-car code".
     */
    private fun trackInteractionEvent(interaction: String, eventLabel: String) {
        trackInteraction(sectionName, interaction, params = arrayOf(
            AnalyticsParam.eventLabel to eventLabel
        ))
    }
}
