/*
 * Shows a ready-made alert with the generic error title, no-connection text and a try-again
 * confirm label; dismissing does nothing unless onDismiss is given.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import resources.StringResources

@Composable
fun SomethingWentWrongAlertDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    return VolvoAlertDialog(
        title = stringResource(StringResources.hmiCore_something_went_wrong),
        body = stringResource(StringResources.hmiCore_no_connection_text),
        onConfirm = { onConfirm() },
        onDismiss = { onDismiss() },
        confirmResourceId = StringResources.serviceBooking_try_again
    )
}
