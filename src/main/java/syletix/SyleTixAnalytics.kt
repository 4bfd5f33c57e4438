/*
 * Reports screen views and taps for the pairing screen through ScreenAnalytics, using one fixed
 * event category for every event. The back, next and contact us taps each attach the screen name
 * as an extra. The next tap's label is built from the selected Options value mapped to readable
 * text.
 */
package syletix

import app.analytics4.AnalyticsParam
import com.galrebex.icup.pairing.ui.syletix.compose.Options
import com.galrebex.presentation.volvo.ScreenAnalytics
import app.tracking.ScreenEventTracker

class SyleTixAnalytics(screenName: String, baseAnalytics: ScreenEventTracker) :
    ScreenAnalytics(screenName, baseAnalytics) {
    companion object {
        private const val NO_RELATION_COMPONENT_NAME = "icup pairing"
    }

    /**
     * This when is an expression with no else branch, so adding an Options value stops compilation
     * here until that value gets a label.
     */
    private fun Options.optionLabel(): String = when (this) {
        Options.ADDITIONAL_PHONE -> "additional phone"
        Options.REPLACE_PHONE -> "replace phone"
        Options.DELETED_APP -> "deleted app"
        Options.NONE_OF_THE_ABOVE -> "none of the above"
    }

    fun trackScreenView() {
        trackScreenView(NO_RELATION_COMPONENT_NAME)
    }

    fun trackBackTap() {
        trackInteraction(
            eventCategory = NO_RELATION_COMPONENT_NAME,
            eventAction = "tap back",
            eventLabel = "",
            extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    /**
     * For example, REPLACE_PHONE gives the label "option: replace phone".
     */
    fun trackNextTap(selectedOption: Options) {
        trackInteraction(
            eventCategory = NO_RELATION_COMPONENT_NAME,
            eventAction = "tap next",
            eventLabel = "option: ${selectedOption.optionLabel()}",
            extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }

    fun trackContactUsTap() {
        trackInteraction(
            eventCategory = NO_RELATION_COMPONENT_NAME,
            eventAction = "tap contact us",
            eventLabel = "",
            extras = *arrayOf(AnalyticsParam.screenName to screenName)
        )
    }
}
