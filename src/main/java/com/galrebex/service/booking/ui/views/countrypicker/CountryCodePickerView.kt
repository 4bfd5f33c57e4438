/*
 * Renders the country code picker as a bottom sheet fragment, wrapping the Compose content in the
 * app theme and handing it the orchestrator, current state and optional selection callback.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.countrypicker.compose.CountryCodePickerComposeView
import com.galrebex.servicebooking.domain.types.Country

@ExperimentalMaterialApi
internal class CountryCodePickerView(
    private val onPhoneCodeSelected: ((country: Country) -> Unit)? = null,
) : BaseBottomSheetFragment<CountryPickerOrchestrator, CountryCodePickerContract.CountryCodePickerState>() {

    @ExperimentalMaterialApi
    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CountryPickerOrchestrator,
        viewData: CountryCodePickerContract.CountryCodePickerState,
    ) {
        // AppTheme wraps the content so the Compose view picks up the app's theme values.
        AppTheme {
            CountryCodePickerComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
                onPhoneCodeSelected = onPhoneCodeSelected
            )
        }
    }
}
