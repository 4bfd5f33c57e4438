/*
 * Asks the user to confirm retrying an invoice payment in a Material alert dialog, with the card
 * digits placed in the description text. Cancel and dismissing the dialog both call onDismiss, and
 * the retry button calls onRetry. The dialog holds no state, so the caller decides when to stop
 * showing it.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources as ResourceStrings

import resources.StringResources

@Composable
fun RetryPayInvoiceConfirmDialog(cardDigits: String, onDismiss: () -> Unit, onRetry: () -> Unit) {
    AlertDialog(
        onDismissRequest = {
            onDismiss()
        },
        confirmButton = {
            Button(
                modifier = Modifier.semantics { testTag = "retry_btn" },
                onClick = { onRetry() }) {
                // The test tags retry_btn and cancel_btn let UI tests find the two buttons.
                Text(text = ResourceStrings.stringResource(StringResources.invoiceHistory_retry_payment_btn_retry))
            }
        },
        dismissButton = {
            Button(
                modifier = Modifier.semantics { testTag = "cancel_btn" },
                onClick = { onDismiss() }) {
                // ResourceStrings is an import alias of StringResources, so both names refer to
                // the same object.
                Text(text = ResourceStrings.stringResource(StringResources.invoiceHistory_retry_payment_btn_cancel))
            }
        },
        title = {
            Text(text = ResourceStrings.stringResource(StringResources.invoiceHistory_retry_payment_title))
        },
        text = {
            Text(text = ResourceStrings.stringResource(StringResources.invoiceHistory_retry_payment_description, cardDigits), style = VolvoTheme.typography.body)
        })
}
