/*
 * Handles the pairing screen's events. Each event is logged through analytics first and then
 * turned into navigation. Closing and the rest of the lifecycle are left to BaseViewOrchestrator.
 */
package syletix

import com.galrebex.icup.pairing.ui.syletix.compose.Options
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class SyleTixViewOrchestrator(
    private val vin: String,
    private val navigation: SyleTixNavigation,
    private val analytics: SyleTixAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), SyleTixOrchestrator {
    /**
     * The back tap is logged even when the base class does not handle back.
     */
    override fun onBackPressed(): Boolean {
        analytics.trackBackTap()
        return super.onBackPressed()
    }

    override fun onOptionSelected(selectedOption: Options) {
        analytics.trackNextTap(selectedOption = selectedOption)
        // ADDITIONAL_PHONE opens the user guide, and every other option opens the reestablish
        // guide, both for this vin.
        when (selectedOption) {
            Options.REPLACE_PHONE,
            Options.DELETED_APP,
            Options.NONE_OF_THE_ABOVE -> navigation.openReestablishGuide(vin)

            Options.ADDITIONAL_PHONE -> navigation.openUserGuide(vin)
        }
    }

    override fun onContactUsClicked() {
        analytics.trackContactUsTap()
        navigation.openSupportPage()
    }

    /**
     * super.onStart runs first, then the screen view is tracked on every start.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
