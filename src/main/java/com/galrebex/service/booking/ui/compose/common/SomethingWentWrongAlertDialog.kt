/*
 * Shows a generic "something went wrong / no connection" dialog. Its try-again button calls
 * onConfirm. Cancel and outside dismissal both call onDismiss, which does nothing by default.
 */
package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import resources.StringResources
import app.resources2.StringResourceIds
import dialog.VolvoDialog

@Composable
fun SomethingWentWrongAlertDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // The lambdas wrap the callbacks, so the dialog always calls the values passed on the latest
    // composition.
    VolvoDialog(
        title = StringResources.getString(
            StringResourceIds.hmiCore_something_went_wrong
        ),
        message = StringResources.getString(
            StringResourceIds.hmiCore_no_connection_text
        ),
        onSecondaryAction = { onDismiss() },
        secondaryActionText = StringResources.getString(StringResourceIds.serviceBooking_cancel),
        actionButtonText = StringResources.getString(StringResourceIds.serviceBooking_try_again),
        onAction = { onConfirm() },
        onDismiss = { onDismiss() }
    )
}
