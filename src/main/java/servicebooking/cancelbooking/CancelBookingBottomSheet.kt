package servicebooking.cancelbooking

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import bottomsheet.bottomSheetView
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

/**
 * Asks whether to cancel the booking: the title and body above a destructive "yes, cancel" button
 * (onConfirm) and a "no, keep my booking" button (onKeep); the close icon calls onClose.
 */
@Composable
fun CancelBookingBottomSheet(
    title: String = "",
    body: String,
    onClose: () -> Unit,
    onConfirm: () -> Unit,
    onKeep: () -> Unit,
) {
    bottomSheetView(
        title = title,
        message = body,
        onDismiss = onClose,
        button = {
            VolvoDoubleButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.serviceBooking_yes_cancel),
                    type = ButtonType.Destructive,
                    onClick = onConfirm,
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(StringResourceIds.serviceBooking_no_keep_my_booking),
                    type = ButtonType.Secondary,
                    onClick = onKeep,
                ),
            )
        },
    )
}
