/*
 * Shows a full-screen overlay in the theme's primary background color at 80% opacity, with a
 * test-tagged loading indicator centred on it.
 */
package com.galrebex.braderel.ui.startchargingscreen

import app.ui.loading.LoadingIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme
import androidx.compose.ui.platform.testTag

/**
 * The test tag lets UI tests find this indicator by the string "circular progress indicator".
 */
@Composable
internal fun CircularProgressIndicatorView() {
    LoadingIndicator(
        modifier = Modifier
            .testTag("circular progress indicator")
    )
}

@Composable
internal fun LoadingView() {
    val loadingDimColor = VolvoTheme.colors.background.primary
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = loadingDimColor.copy(alpha = 0.8f))
            .clickable(onClick = ::onLoadingClick),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicatorView()
    }
}

/**
 * The handler is empty on purpose. Making the overlay clickable lets it take taps that would
 * otherwise reach content beneath it while loading.
 */
private fun onLoadingClick() {
    // Do nothing
}
