/*
 * Shows a centered progress indicator while a loading flag is set and draws nothing otherwise; the
 * preview renders it full screen.
 */
package com.galrebex.invoices.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.feedback.progress.VolvoProgress as ProgressIndicator

@Composable
fun Loading(modifier: Modifier, isLoading: Boolean) {
    // When false, nothing is emitted, so the caller's modifier takes no space.
    if (isLoading) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            ProgressIndicator()
        }
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    // Passing true makes the preview show the indicator.
    Loading(modifier = Modifier.fillMaxSize(), true)
}
