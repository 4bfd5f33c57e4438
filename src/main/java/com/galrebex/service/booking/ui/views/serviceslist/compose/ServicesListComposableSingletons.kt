/*
 * Holds one reusable loading-state lambda for the services list: a full-size Box with a centered
 * LoadingIndicator.
 */
package com.galrebex.service.booking.ui.views.serviceslist.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

/**
 * Holds the composable lambdas used by the services list screen.
 */
internal object ServicesListComposableSingletons {
    /**
     * The AnimatedVisibilityScope receiver lets this be passed directly as AnimatedVisibility
     * content.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}
