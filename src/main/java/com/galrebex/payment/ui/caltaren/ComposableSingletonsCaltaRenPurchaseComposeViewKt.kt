package com.galrebex.payment.ui.caltaren

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.GeneralErrorView

/**
 * Composable lambdas shared by CaltaRenPurchaseComposeView.
 */
internal object ComposableSingletonsCaltaRenPurchaseComposeViewKt {
    /**
     * Composable lambda that shows the general error view.
     */
    @JvmField
    public val lambda: @Composable () -> Unit = { GeneralErrorView() }
}
