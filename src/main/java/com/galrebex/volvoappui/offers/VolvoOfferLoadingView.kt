/*
 * Shows a progress indicator centred in a caller-sized Box while isLoading is true. When isLoading
 * is false nothing is emitted, so the modifier's size and background are not applied either.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

@Composable
fun VolvoOfferLoadingView(modifier: Modifier, isLoading: Boolean) {
    if (isLoading) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            VolvoProgress()
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun VolvoOfferLoadingViewPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        // The near-zero alpha keeps the full-size Box in the preview while drawing it almost
        // invisibly.
        VolvoOfferLoadingView(
            modifier = Modifier
                .fillMaxSize()
                .alpha(0.0001f), isLoading = true
        )
    }
}
