/*
 * Holds a composable drawing InboundFooter with a sample agent name and the current time.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable
import java.util.Date

internal val inboundFooterLambda1: @Composable () -> Unit = {
    InboundFooter(agentName = "John Doe", entrySentOnMillis = Date().time)
}
