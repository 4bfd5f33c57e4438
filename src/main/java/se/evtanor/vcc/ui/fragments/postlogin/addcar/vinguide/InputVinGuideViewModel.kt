/*
 * Holds the VIN guide's image, title and description as state flows. They start as the default
 * variant, and all three are replaced when the orchestrator reports a market variant.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.evtanor.vcc.R
import extensions.getLocalizedString

class InputVinGuideViewModel : ViewModel(), InputVinGuideView {

    /**
     * Initial values match showDefaultMarket, so the screen shows the default guide before any
     * variant is reported.
     */
    private val imageResIdState = MutableStateFlow(R.drawable.vin_image)
    private val titleState = MutableStateFlow(getLocalizedString(R.string.vin_guide_title))
    private val descriptionState =
        MutableStateFlow(getLocalizedString(R.string.vin_guide_description))

    /**
     * Read-only views of the private mutable flows, so only this class can change the content.
     */
    override val title: StateFlow<String> = titleState.asStateFlow()

    override val description: StateFlow<String> = descriptionState.asStateFlow()
    override val imageResId: StateFlow<Int> = imageResIdState.asStateFlow()


    override fun showMarketVariant(marketVariant: VinGuideMarket) {
        // Only ALTERNATIVE switches the content; DEFAULT goes to the else branch, as would any
        // constant added to the enum later.
        when(marketVariant) {
            VinGuideMarket.ALTERNATIVE -> showAlternativeMarket()
            else -> showDefaultMarket()
        }
    }

    private fun showAlternativeMarket() {
        imageResIdState.value = R.drawable.motorcycle_vin_image
        titleState.value = getLocalizedString(R.string.vin_guide_title_engine_number)
        descriptionState.value = getLocalizedString(R.string.vin_guide_description_engine_number)
    }

    private fun showDefaultMarket() {
        imageResIdState.value = R.drawable.vin_image
        titleState.value = getLocalizedString(R.string.vin_guide_title)
        descriptionState.value = getLocalizedString(R.string.vin_guide_description)
    }
}
