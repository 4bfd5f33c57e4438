package com.galrebex.payment.ui.performancemode.view

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.backButton
import com.galrebex.payment.ui.common.generalErrorView
import com.galrebex.payment.ui.common.messageView

/**
 * Back button and cancel request both call onCloseClick, so either closes the view identically.
 */
@Composable
fun PerformanceModePaymentErrorView(onCloseClick: () -> Unit) =
    messageView(
        messageContent = { generalErrorView() },
        buttonContent = { backButton(onCloseClick) },
        onCancelRequest = onCloseClick
    )
