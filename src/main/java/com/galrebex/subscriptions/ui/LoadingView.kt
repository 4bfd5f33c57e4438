/*
 * Shows a full-width progress indicator, centred on the theme's primary background.
 */
package com.galrebex.subscriptions.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.feedback.progress.VolvoProgress

/**
 * Loading view.
 */
@Composable
public fun LoadingView(modifier: Modifier = Modifier) {
  // The background is drawn before the caller's modifier, so padding passed in insets the
  // indicator while the background still fills the whole area.
  Box(
      modifier = Modifier
          .fillMaxWidth()
          .background(VolvoTheme.colors.background.primary)
          .then(modifier),
      contentAlignment = Alignment.Center
  ) {
    // Tests use this tag to detect the loading state.
    VolvoProgress(
        Modifier.testTag("SubscriptionsComposeView_LoadingView"),
        VolvoTheme.colors.foreground.primary
    )
  }
}
