/*
 * Reports screen views and taps for the ownership verification flow of a non-connected vehicle,
 * through the inherited ScreenAnalytics helpers. Screen views pass an empty second argument.
 * Interactions pass a screen label and a tap label. Taps are grouped under "verify non-con
 * ownership" or "verification unsuccessful".
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class NonConnectedVerifyAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {

    fun trackNonConOwnershipPrompt() = trackScreenView("verify non-con ownership", "")
    fun trackTapNotNow() = trackInteraction("verify non-con ownership", "tap not now")

    fun trackVerificationSuccessful() = trackScreenView("verification successful", "")

    fun trackVerificationUnsuccessful() = trackScreenView("verification unsuccessful", "")
    fun trackTapTryAgain() = trackInteraction("verification unsuccessful", "tap try again")
    fun trackTapSkip() = trackInteraction("verification unsuccessful", "tap skip")

    fun trackTapVerificationCompleted() = trackInteraction("verify non-con ownership", "tap verification completed")

    fun trackTapVerifyMyself() = trackInteraction("verify non-con ownership", "tap verify myself")
}
