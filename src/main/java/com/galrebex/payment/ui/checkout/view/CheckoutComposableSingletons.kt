package com.galrebex.payment.ui.checkout.view

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.generalErrorView

internal object CheckoutComposableSingletons {
    /**
     * Kept in an object so one lambda instance is reused across recompositions.
     */
    val generalErrorContent: @Composable () -> Unit = { generalErrorView() }
}
