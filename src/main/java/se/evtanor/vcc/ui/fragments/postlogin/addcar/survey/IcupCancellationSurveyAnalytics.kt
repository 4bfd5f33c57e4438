/*
 * Sends analytics events for the cancellation survey under the category "icup pairing", tagged
 * with the screen name given at construction. The orchestrator calls it on screen start, back
 * press and option selection.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.presentation.volvo.ScreenAnalytics
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.IcupCancellationSurveyViewData.PairingCancellationOptions

internal class IcupCancellationSurveyAnalytics(
    screenName: String, baseAnalytics: ScreenEventTracker
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics
) {
    fun trackDoneTapped(selectedOption: PairingCancellationOptions) {
        // For ALL_CAR_KEYS the label becomes "option: did not have all keys".
        trackInteraction(
            category = "icup pairing",
            action = "tap done",
            label = "option: ${selectedOption.optionLabel()}",
            AnalyticsParam.screenName to analyticsScreen
        )
    }

    fun trackBackTapped() {
        trackSuccess(
            category = "icup pairing",
            action = "tap back",
            params = *arrayOf(AnalyticsParam.screenName to analyticsScreen)
        )
    }

    fun trackScreenView() {
        // Only the category is passed; the base class supplies the remaining fields.
        trackScreenView(
            category = "icup pairing"
        )
    }

    /**
     * The when covers all five constants without an else, so adding a constant fails compilation
     * until it gets a label.
     */
    private fun PairingCancellationOptions.optionLabel() = when (this) {
        PairingCancellationOptions.OTHER_CAR_ERROR -> "error from the car"
        PairingCancellationOptions.FAILED_KEYS_DETECTION -> "key detection failure"
        PairingCancellationOptions.ALL_CAR_KEYS -> "did not have all keys"
        PairingCancellationOptions.UNCLEAR_INSTRUCTIONS -> "unclear instructions"
        PairingCancellationOptions.NONE_OF_THE_ABOVE -> "none of the above"
    }

    /**
     * Holds the constructor's screenName and is used as the screen parameter in the tap events.
     */
    val analyticsScreen = screenName

    companion object
}
