/*
 * Keeps one shared composable lambda that renders the general error view, created once per
 * process.
 */
package com.galrebex.payment.ui.serviceplan

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.GeneralErrorView

  object ComposableSingletonsServicePlanPurchaseComposeViewKt {
    /**
     * Exposes the lambda as a static Java field without a getter.
     */
    @JvmField
    val messageContent: @Composable () -> Unit =
        @Composable { GeneralErrorView() }
}
