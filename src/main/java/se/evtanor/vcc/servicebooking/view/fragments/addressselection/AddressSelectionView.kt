/*
 * Shows address selection as a Compose bottom sheet fragment. The base class supplies the
 * presenter and state that are passed into the themed AddressSelectionComposeView, and the owner's
 * callback is invoked when the fragment is destroyed.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

import se.evtanor.vcc.servicebooking.view.fragments.addressselection.compose.AddressSelectionComposeView

class AddressSelectionView(private val onDismiss: () -> Unit) :
    BaseComposeBottomSheetFragment<
            AddressSelectionPresenter,
            AddressSelectionContract.AddressSelectionState
        >() {
    // onDismiss runs after super.onDestroy, so the base class has finished its teardown before the
    // owner is notified. It fires on every destroy.
    override fun onDestroy() {
        super.onDestroy()
        onDismiss()
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: AddressSelectionPresenter,
        viewData: AddressSelectionContract.AddressSelectionState
    ) {
        // Wrapping the content in the theme lets the nested view pick up the app's colours and
        // typography.
        VolvoAppTheme {
            AddressSelectionComposeView(
                orchestrator,
                viewData
            )
        }
    }
}
