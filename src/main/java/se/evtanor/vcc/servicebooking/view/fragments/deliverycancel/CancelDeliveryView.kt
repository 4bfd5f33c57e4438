/*
 * Shows the delivery-cancel bottom sheet by rendering CancelDeliveryComposeView with the given
 * viewData. For each of the view's three actions, it first notifies the orchestrator and then
 * passes a DialogOption to the option callback supplied in the constructor. Back and close both
 * map to DismissAction; only cancelling the delivery maps to ConfirmAction.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverycancel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment

import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.compose.CancelDeliveryComposeView

class CancelDeliveryView(
    val option: (DialogOption) -> Unit ,
) : BaseComposeBottomSheetFragment<CancelDeliveryOrchestrator, DeliveryCancelContract.CancelDeliveryViewData>() {
override
@Composable
fun ComposeView(
    modalBottomSheetState: ModalBottomSheetState,
    orchestrator: CancelDeliveryOrchestrator,
    viewData: DeliveryCancelContract.CancelDeliveryViewData,
) {
    // In every handler the orchestrator call comes before option(...), so the orchestrator has
    // already seen the event when the caller's callback runs.
    CancelDeliveryComposeView(
        viewData = viewData,
        onBackPressed = {
            orchestrator.onDismissClicked()
            option(DialogOption.DismissAction)
        },
        onCancelDelivery = {
            orchestrator.onConfirmCancelClicked()
            option(DialogOption.ConfirmAction)
        },
        onClose = {
            orchestrator.onCloseClicked()
            option(DialogOption.DismissAction)
        },
    )
}
}
