package app.charging.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

/**
 * A loading screen component with a centered loading indicator for the public charging app.
 */
@Composable
public fun LoadingView() {
   // fillMaxSize centers the indicator over the whole area; the clickable is disabled, so onClick
   // never runs.
   Box(
      modifier = Modifier.fillMaxSize().clickable(enabled = false, onClick = {}),
      contentAlignment = Alignment.Center
   ) {
      LoadingIndicator()
   }
}
