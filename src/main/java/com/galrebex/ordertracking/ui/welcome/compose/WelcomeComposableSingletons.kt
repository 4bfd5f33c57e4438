/*
 * Holds a shared composable lambda that draws a loading spinner centered in whatever space it is
 * given.
 */
package com.galrebex.ordertracking.ui.welcome.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object WelcomeComposableSingletons {

    /**
     * As a val in an object, the lambda is created once and every caller reuses the same instance.
     */
    val indicatorContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // The Box fills its parent and centers its child, so the spinner sits mid-area.
            CircularProgressIndicator()
        }
    }
}
