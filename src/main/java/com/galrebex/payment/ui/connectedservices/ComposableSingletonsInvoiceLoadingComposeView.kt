/*
 * Holds two composable lambdas: one shows InvoiceLoadingComposeViewPreview, the other shows the
 * same inside a default Surface.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsInvoiceLoadingComposeViewKt {
    val lambda1: @Composable () -> Unit = {
        InvoiceLoadingComposeViewPreview()
    }

    val lambda2: @Composable () -> Unit = {
        Surface { lambda1.invoke() }
    }
}
