/*
 * Keeps two composable lambdas as top-level values: one shows MessageView and the other shows
 * WhiteCircleBlackCross.
 */
package com.galrebex.subscriptions.ui.cam360.offer

import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.common.MessageView
import com.galrebex.subscriptions.ui.common.WhiteCircleBlackCross

val messageComposable: @Composable () -> Unit = {
    MessageView()
}

val headerComposable: @Composable () -> Unit = {
    WhiteCircleBlackCross()
}
