/*
 * Shows the cancel-appointment content inside a modal bottom sheet by supplying a composable to
 * BaseComposeBottomSheetFragment, which passes in the sheet state, the orchestrator and the view
 * data. Each user action is first forwarded to the orchestrator and then reported to the caller as
 * a DialogOption through the constructor callback.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel.compose.CancelAppointmentComposeView

/**
 * onActionPerformed defaults to an empty lambda, so a fragment built without arguments still makes
 * the orchestrator calls but reports nothing back.
 */
class CancelAppointmentView( private val onActionPerformed: (DialogOption) -> Unit = {} ) : BaseComposeBottomSheetFragment<CancelAppointmentOrchestrator, CancelAppointmentContract.CancelAppointmentData>() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CancelAppointmentOrchestrator,
        viewData: CancelAppointmentContract.CancelAppointmentData
    ) {
        // In every handler the orchestrator call runs before onActionPerformed, so the
        // orchestrator has seen the action before the caller reacts. Dismissing the sheet calls
        // onDismissClicked and reports DismissAction.
        CancelAppointmentComposeView(
            data = viewData,
            onConfirmClicked = {
                orchestrator.onCancelClicked()
                onActionPerformed(DialogOption.DismissAction)
            },
            onCancelClicked = {
                orchestrator.onConfirmClicked()
                onActionPerformed(DialogOption.ConfirmAction)
            },
            onDismissRequest = {
                orchestrator.onDismissClicked()
                onActionPerformed(DialogOption.DismissAction)
            }
        )
    }
}
