/*
 * Compose views for a loading state that show the shared LoadingIndicator.
 */
package ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

@Composable
fun CircularProgressIndicatorView() {
  // A bare Modifier is passed, so size and placement come from the indicator's defaults and its
  // parent layout.
  LoadingIndicator(Modifier)
}

@Composable
fun LoadingView(isVisible: Boolean) {
  // When hidden, nothing is composed at all.
  if (isVisible) {
    // The box spans the full width and centres the indicator.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            // Disabled, no-op click handling on the overlay
            .clickable(
                onClick = {},
                enabled = false,
            ),
        contentAlignment = Alignment.Center
    ) {
      CircularProgressIndicatorView()
    }
  }
}
