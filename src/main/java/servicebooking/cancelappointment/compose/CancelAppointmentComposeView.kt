/*
 * Shows the cancel-appointment bottom sheet, feeding it the current title and description from
 * CancelTextState and passing the three callbacks through unchanged.
 */
package servicebooking.cancelappointment.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract
import servicebooking.cancelbooking.CancelBookingBottomSheet

@Composable
fun CancelAppointmentComposeView(viewData: CancelContract.CancelTextState, onClose: () -> Unit, onConfirm: () -> Unit, onKeep: () -> Unit) {
    // collectAsState subscribes to each StateFlow, so the sheet recomposes with new text whenever
    // title or description emits.
    CancelBookingBottomSheet(
        body = viewData.description.collectAsState().value,
        title = viewData.title.collectAsState().value,
        onClose = onClose,
        onConfirm = onConfirm,
        onKeep = onKeep
    )
}
