package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.invoices.ui.common.Loading
import pt.RetryPayState

@Composable
fun RetryPayView(
    state: RetryPayState,
    dismiss: () -> Unit,
    onRetryClick: (invoiceNumber: String) -> Unit,
    onPaymentSuccess: () -> Unit,
    onPaymentFailure: () -> Unit
) {
    // Failed and Success draw nothing; their callbacks run during composition, so they run again
    // on every recomposition while the state holds.
    when (state) {
        is RetryPayState.Failed -> onPaymentFailure()
        RetryPayState.Loading -> Loading(
            Modifier.fillMaxWidth(),
            true
        )

        is RetryPayState.Retry -> {
            // The dialog shows message, but a confirmed retry passes retryId.
            RetryPayInvoiceConfirmDialog(
                invoiceNumber = state.message,
                onDismiss = dismiss,
                onPositiveClick = { onRetryClick(state.retryId) }
            )
        }

        RetryPayState.Success -> onPaymentSuccess()
    }
}
