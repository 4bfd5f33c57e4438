/*
 * Holds two fixed composable lambdas, one drawing the payment-failed icon tinted with the theme's
 * primary shade and one rendering InvoiceFailedComposeView.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import theme.AppTheme
import icons.PaymentFailed

internal object ComposableSingletonsInvoiceFailedComposeViewKt {
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PaymentFailed,
            tint = AppTheme.colors.primary.getShadeDynamic(),
            contentDescription = "payment_fails_btn",
        )
    }

    /**
     * Shows the expired-card state with a fixed message; the empty onClick means tapping does
     * nothing here.
     */
    val lambda2: @Composable () -> Unit = {
        InvoiceFailedComposeView(
            isCardExpired = true,
            message = "We were unable to process the payment for your card. Please update your payment method to continue.",
            onClick = {},
        )
    }
}
