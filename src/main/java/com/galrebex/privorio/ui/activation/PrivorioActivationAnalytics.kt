/*
 * Sends analytics events for the privorio activation flow on top of ScreenAnalytics, always under
 * the "privorio" category. Each method first sets the inherited screenName to the screen the event
 * belongs to, then reports a screen view, an interaction, an error interaction or a custom
 * display. The assignment stays in place after the call returns, so the object keeps the screen of
 * the latest event; trackPrivorioConnected resets it afterwards to the name given at construction.
 * Tap and dialog events also pass the same screen text as an AnalyticsParam.ScreenName parameter.
 */
package com.galrebex.privorio.ui.activation

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics

class PrivorioActivationAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker
): ScreenAnalytics(
    screenName,
    baseAnalytics,
) {
    // Screen name given at construction, restored when the privorio gets connected
    private val initialScreenName = screenName

    fun trackTapContinue() {
        // Sets the serial number entry screen before the tap is sent, so this event and any later
        // reader of screenName see that screen.
        screenName = "enter serial number privorio set up"
        trackInteraction(
            category = "privorio",
            action = "tap continue",
            params = arrayOf(AnalyticsParam.ScreenName to "enter serial number privorio set up")
        )
    }

    fun trackIncompatibleQrCodeError() {
        // Sends a plain screen view with no label or parameters, the same shape as the other
        // screen-only trackers below.
        screenName = "incompatible qr code error"
        trackScreenView(
            category = "privorio"
        )
    }

    /**
     * Reports the tap on the QR scan screen, the same screen name that trackQrScanScreen and the
     * camera permission methods use.
     */
    fun trackTapEnterManually() {
        screenName = "qr scan privorio set up"
        trackInteraction(
            category = "privorio",
            action = "tap enter manually cta",
            params = arrayOf(AnalyticsParam.ScreenName to "qr scan privorio set up")
        )
    }

    fun trackQrScanScreen() {
        screenName = "qr scan privorio set up"
        trackScreenView(
            category = "privorio"
        )
    }

    fun trackPukCodeErrorScreen() {
        screenName = "puk code or serial number wrong error"
        trackScreenView(
            category = "privorio"
        )
    }

    /**
     * All camera permission events report under "qr scan privorio set up".
     */
    fun trackCameraPermissionDialog() {
        screenName = "qr scan privorio set up"
        trackCustomDisplay(
            category = "privorio",
            action = "camera permission dialog",
            params = *arrayOf(AnalyticsParam.ScreenName to "qr scan privorio set up")
        )
    }

    /**
     * The label embeds the throwable's message; a message of "timeout" gives
     * "error:timeout|code:", and a null message gives "error:null|code:" through string
     * templating.
     */
    fun trackServerError(error: Throwable) {
        screenName = "server error privorio set up"
        trackScreenView(
            category = "privorio",
            label = "error:${error.message}|code:"
        )
    }

    /**
     * Uses the same label format as trackServerError, but under the QR verification error screen,
     * which trackTapTryAgain also reports on.
     */
    fun trackQrVerificationError(error: Throwable) {
        screenName = "cant verify qr code server error"
        trackScreenView(
            category = "privorio",
            label = "error:${error.message}|code:"
        )
    }

    fun trackEnterSerialNumberScreen() {
        screenName = "enter serial number privorio set up"
        trackScreenView(
            category = "privorio"
        )
    }

    fun trackEnterPukCodeScreen() {
        screenName = "enter puk code privorio set up"
        trackScreenView(
            category = "privorio"
        )
    }

    /**
     * The parameter shadows the property, so this.screenName is needed; the caller picks the
     * screen, and that name stays set for later events.
     */
    fun trackTapBack(screenName: String) {
        this.screenName = screenName
        trackInteraction(
            category = "privorio",
            action = "tap back",
            params = arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    /**
     * Uses trackErrorInteraction, as trackTapReEnterDetails and trackTapRefresh do; each reports
     * on the error screen whose view comes from trackQrVerificationError, trackPukCodeErrorScreen
     * and trackServerError.
     */
    fun trackTapTryAgain() {
        screenName = "cant verify qr code server error"
        trackErrorInteraction(
            category = "privorio",
            action = "tap try again",
            AnalyticsParam.ScreenName to "cant verify qr code server error"
        )
    }

    fun trackTapCompleteSetup() {
        screenName = "enter puk code privorio set up"
        trackInteraction(
            category = "privorio",
            action = "tap complete setup",
            params = arrayOf(AnalyticsParam.ScreenName to "enter puk code privorio set up")
        )
    }

    /**
     * Like trackTapBack, the caller supplies the screen name, and this.screenName avoids assigning
     * the parameter to itself.
     */
    fun trackTapCloseScreen(screenName: String) {
        this.screenName = screenName
        trackInteraction(
            category = "privorio",
            action = "tap close",
            params = arrayOf(AnalyticsParam.ScreenName to screenName)
        )
    }

    fun trackTapReEnterDetails() {
        screenName = "puk code or serial number wrong error"
        trackErrorInteraction(
            category = "privorio",
            action = "tap re enter details",
            AnalyticsParam.ScreenName to "puk code or serial number wrong error"
        )
    }

    fun trackTapRefresh() {
        screenName = "server error privorio set up"
        trackErrorInteraction(
            category = "privorio",
            action = "tap refresh",
            AnalyticsParam.ScreenName to "server error privorio set up"
        )
    }

    fun trackAllowCameraPermission() {
        screenName = "qr scan privorio set up"
        trackInteraction(
            category = "privorio",
            action = "allow camera permission dialog",
            params = arrayOf(AnalyticsParam.ScreenName to "qr scan privorio set up")
        )
    }

    fun trackDeclineCameraPermission() {
        screenName = "qr scan privorio set up"
        trackInteraction(
            category = "privorio",
            action = "decline camera permission dialog",
            params = arrayOf(AnalyticsParam.ScreenName to "qr scan privorio set up")
        )
    }

    /**
     * previousStep is sent as a custom "previous_step" parameter, which ties this view to the step
     * that led here; no ScreenName parameter is added.
     */
    fun trackPrivorioAlreadyPaired(previousStep: String) {
        screenName = "privorio already paired"
        trackScreenView(
            category = "privorio",
            params = *arrayOf(
                AnalyticsParam("previous_step") to previousStep,
            )
        )
    }

    /**
     * Restores the construction-time name for later events. This view itself is reported as
     * "privorio successfully connected".
     */
    fun trackPrivorioConnected() {
        screenName = "privorio successfully connected"
        trackScreenView(category = "privorio")
        screenName = initialScreenName
    }

    companion object
}
