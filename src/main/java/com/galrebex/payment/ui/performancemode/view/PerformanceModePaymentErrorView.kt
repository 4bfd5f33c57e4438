/*
 * Shows a general error message with a back button, and both pressing that button and cancelling
 * the message call the same onCloseClick callback.
 */
package com.galrebex.payment.ui.performancemode.view

import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.common.BackButton
import com.galrebex.payment.ui.common.GeneralErrorView
import com.galrebex.payment.ui.common.MessageView

@Composable
fun PerformanceModePaymentErrorView(onCloseClick: () -> Unit) =
    MessageView(
        messageContent = { GeneralErrorView() },
        buttonContent = { BackButton(onCloseClick) },
        onCancelRequest = onCloseClick
    )
