/*
 * Holds one reusable composable lambda that draws GeneralErrorView, created once for all callers.
 */
package com.galrebex.payment.ui.checkout.view

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.GeneralErrorView

internal object CheckoutComposableSingletons {
    val generalErrorContent: @Composable () -> Unit = { GeneralErrorView() }
}
