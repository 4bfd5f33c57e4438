package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
    // Failed and Success draw nothing; their callbacks run once as an effect for each new state,
    // not again on recomposition while the state holds.
    when (state) {
        is RetryPayState.Failed -> LaunchedEffect(state) { onPaymentFailure() }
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

        RetryPayState.Success -> LaunchedEffect(state) { onPaymentSuccess() }
    }
}
