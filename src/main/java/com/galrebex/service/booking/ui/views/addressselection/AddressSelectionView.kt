package com.galrebex.service.booking.ui.views.addressselection

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.service.booking.ui.views.addressselection.compose.addressSelectionView

internal class AddressSelectionView(private val onDismiss: () -> Unit) : BaseBottomSheetFragment<AddressSelectionViewOrchestrator, AddressSelectionContract.AddressSelectionState>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AddressSelectionViewOrchestrator,
        viewData: AddressSelectionContract.AddressSelectionState,
    ) {
        // AppTheme wraps the content so the address selection composables read the app's theme
        // values.
        AppTheme {
            addressSelectionView(orchestrator, viewData)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDismiss runs on every destroy of this fragment, after the base class has finished its
        // own teardown.
        onDismiss()
    }
}
