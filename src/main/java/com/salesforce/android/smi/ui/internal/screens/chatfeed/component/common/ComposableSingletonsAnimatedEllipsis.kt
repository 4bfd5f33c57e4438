/*
 * Holds a composable that calls AnimatedEllipsis with its default arguments.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.runtime.Composable

internal val animatedEllipsisLambda1: @Composable () -> Unit = {
    AnimatedEllipsis()
}
