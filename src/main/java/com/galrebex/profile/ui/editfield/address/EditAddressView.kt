/*
 * Compose screen for editing an address. It takes field labels from an injected view model and
 * sends the entered values to the orchestrator on save.
 */
package com.galrebex.profile.ui.editfield.address

import androidx.compose.runtime.Composable
import com.galrebex.profile.ui.editfield.EditFieldView
import org.koin.android.ext.android.inject
import profileui.AddressLabelsViewModel
import theme.AppTheme

internal class EditAddressView : EditFieldView<EditAddressOrchestrator, EditAddressContract.ViewData>() {
    private val viewModelDelegate = inject<AddressLabelsViewModel>()
    private val viewModel by viewModelDelegate

    @Composable
    override fun ComposeView(orchestrator: EditAddressOrchestrator, viewData: EditAddressContract.ViewData) {
        // Labels are read again on every recomposition of this function.
        val labels = viewModel.labels()

        AppTheme(false) {
            EditAddressContent(
                viewData,
                labels
            )
        }
    }

    override fun onSaveRequested() {
        // A null street, postal code, locality or region falls back to an empty string. A null
        // country returns early instead, so save does nothing until a country is set.
        val viewData = getObservable()
        val streetAddress = viewData.streetAddress().value ?: ""
        val postalCode = viewData.postalCode().value ?: ""
        val locality = viewData.locality().value ?: ""
        val region = viewData.region().value ?: ""
        val country = viewData.country().value ?: return
        getOrchestrator().saveAddress(
            streetAddress,
            postalCode,
            locality,
            region,
            country
        )
    }
}
