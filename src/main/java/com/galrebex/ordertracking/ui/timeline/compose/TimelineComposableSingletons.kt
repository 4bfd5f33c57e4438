/*
 * Holds two composable lambdas. Each shows an indeterminate circular progress indicator, and the
 * object keeps each one as a single shared instance.
 */
package com.galrebex.ordertracking.ui.timeline.compose

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable

internal object TimelineComposableSingletons {
    val progressIndicatorOne: @Composable () -> Unit = {
        CircularProgressIndicator()
    }

    val progressIndicatorTwo: @Composable () -> Unit = {
        CircularProgressIndicator()
    }
}
