/*
 * Holds a composable lambda, kept as one shared instance, that fills the available space and
 * centers a circular progress indicator.
 */
package com.galrebex.ordertracking.ui.welcome.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ComposableSingletonsOrderTrackingWelcomeComposeViewKt {

    // Full-size loading indicator, centered.
    val lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // No progress value is passed, so the indicator is indeterminate and keeps spinning
            // while it is in the composition.
            CircularProgressIndicator()
        }
    }
}
