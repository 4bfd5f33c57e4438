/*
 * Shows LoadingIndicator centred in a box that fills the available space.
 */
package app.ui.loading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Full-screen loading indicator
 */
@Composable
fun LoadingView() {
    // Because the clickable is disabled and its handler is empty, it never runs anything.
    Box(
        modifier = Modifier.fillMaxSize().clickable(onClick = {}, enabled = false),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
