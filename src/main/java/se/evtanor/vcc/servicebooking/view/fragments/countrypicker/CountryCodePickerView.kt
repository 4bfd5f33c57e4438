/*
 * Shows the country code picker as a bottom sheet whose Compose content comes from
 * CountryCodePickerComposeView, given the orchestrator and view data supplied by the base
 * fragment.
 */
package se.evtanor.vcc.servicebooking.view.fragments.countrypicker

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import se.evtanor.vcc.servicebooking.domain.Country
import se.evtanor.vcc.servicebooking.view.fragments.countrypicker.CountryCodePicker.ViewData
import se.evtanor.vcc.servicebooking.view.fragments.countrypicker.compose.CountryCodePickerComposeView

/**
 * The callback is handed unchanged to the compose view, which reports the chosen Country through
 * it.
 */
internal class CountryCodePickerView(
    private val onPhoneCodeSelected: (Country) -> Unit
) : BaseComposeBottomSheetFragment<CountryPickerOrchestrator, ViewData>() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CountryPickerOrchestrator,
        viewData: ViewData
    ) = CountryCodePickerComposeView(orchestrator, viewData, onPhoneCodeSelected)
}
