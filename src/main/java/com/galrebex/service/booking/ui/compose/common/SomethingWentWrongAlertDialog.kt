package com.galrebex.service.booking.ui.compose.common

import androidx.compose.runtime.Composable
import resources.StringResources
import app.resources2.StringResourceIds
import dialog.appDialog

@Composable
fun SomethingWentWrongAlertDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Both the cancel button and an outside dismiss call onDismiss, which does nothing by default;
    // only the confirm button calls onConfirm.
    appDialog(
        title = StringResources.getString(
            StringResourceIds.hmiCore_something_went_wrong
        ),
        description = StringResources.getString(
            StringResourceIds.hmiCore_no_connection_text
        ),
        onCancel = { onDismiss() },
        cancelText = StringResources.getString(StringResourceIds.serviceBooking_cancel),
        confirmText = StringResources.getString(StringResourceIds.serviceBooking_try_again),
        onConfirm = { onConfirm() },
        onDismissRequest = { onDismiss() }
    )
}
