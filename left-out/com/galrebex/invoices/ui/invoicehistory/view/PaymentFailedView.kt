/*
 * Shows the invoice-failure view with its error always on, turning a failed retry-pay state into a
 * localized message and passing the close action straight through.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.galrebex.payment.ui.connectedservices.InvoiceFailedComposeView

import retrypay.RetryPayState

import resources.StringResources

@Composable
fun PaymentFailedView(state: RetryPayState?,onCloseClick: () -> Unit) {
    // Any state other than Failed, including null, falls back to the empty string resource.
    val message: Int = if (state is RetryPayState.Failed){
        state.messageRes
    }else{
      StringResources.empty_string
    }
    InvoiceFailedComposeView(
        showError = true,
        message = stringResource(message),
        onClose = onCloseClick
    )
}
