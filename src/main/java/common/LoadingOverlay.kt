/*
 * Covers the area set by the caller's modifier with the theme overlay color at 25% opacity and
 * centers a loading indicator on top of it.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator
import theme.AppTheme

@Composable
fun LoadingOverlay(modifier: Modifier) {
    // The box adds no size of its own, so the caller's modifier decides what it covers.
    Box(
        modifier =
            modifier
                .background(AppTheme.colors.background.overlay.copy(alpha = 0.25f)),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
