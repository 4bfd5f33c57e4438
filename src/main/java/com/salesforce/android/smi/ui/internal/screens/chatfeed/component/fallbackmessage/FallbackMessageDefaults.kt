/*
 * Builds the fallback message's default colors from the current theme's branding and its text
 * style from the theme's typography, so both calls must run inside a composition under that theme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.salesforce.android.smi.ui.internal.theme.branding

internal object FallbackMessageDefaults {

  @Composable
  fun defaultColors(): FallbackMessageColors {
    return FallbackMessageColors(
      containerColor = MaterialTheme.branding.fallback.background,
      contentColor = MaterialTheme.branding.fallback.confirmationText,
      leaveButtonColors = ButtonColors(
        containerColor = MaterialTheme.branding.fallback.confirmationButton,
        contentColor = MaterialTheme.branding.fallback.confirmationButtonText,
        disabledContainerColor = Color.Unspecified,
        disabledContentColor = Color.Unspecified
      )
    )
  }

  @Composable
  fun defaultTextStyle(): TextStyle = MaterialTheme.typography.bodyLarge
}
