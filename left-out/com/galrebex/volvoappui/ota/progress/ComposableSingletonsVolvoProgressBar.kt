/*
 * Holds three fixed composable lambdas, each showing VolvoProgressBar with progress 0.4f and the
 * label "14%". The first passes only those two values, the second adds a remainingMessage, and the
 * third sets isPreview to true.
 */
package com.galrebex.volvoappui.ota.progress

import androidx.compose.runtime.Composable

object ComposableSingletonsVolvoProgressBar {
    val preview1: @Composable () -> Unit = @Composable {
        VolvoProgressBar(
            progress = 0.4f,
            progressPercent = "14%"
        )
    }

    val preview2: @Composable () -> Unit = @Composable {
        VolvoProgressBar(
            progress = 0.4f,
            progressPercent = "14%",
            remainingMessage = "100%"
        )
    }

    val preview3: @Composable () -> Unit = @Composable {
        VolvoProgressBar(
            progress = 0.4f,
            progressPercent = "14%",
            isPreview = true
        )
    }
}
