/*
 * Draws a full-size fallback message: markdown text over a colored background, with a button below
 * it that runs the same dismiss callback. Colors come from FallbackMessageDefaults unless the
 * caller passes its own FallbackMessageColors. The text style is the theme's body large, recolored
 * and centered. A null message draws nothing and calls the dismiss callback directly.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.fallbackmessage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.LocalViewComponents
import com.salesforce.android.smi.ui.internal.common.markdown.DefaultMarkdownRoot
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme

@Composable
internal fun FallbackMessageDialog(
  modifier: Modifier = Modifier,
  content: String?,
  onDismiss: () -> Unit,
  colors: FallbackMessageColors = FallbackMessageDefaults.defaultColors()
) {
  // Dismiss the dialog when there is no content to show
  if (content == null) {
    // This runs during composition and returns before any layout is emitted, so nothing is drawn.
    onDismiss()
    return
  }
  
  Column(
    modifier = modifier
      .background(colors.containerColor)
      .padding(SMIDimens.Padding.dp16)
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The weight gives the text box all the height left after the button, which keeps the button
    // at the bottom however long the text is.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f, fill = true),
      contentAlignment = Alignment.TopStart
    ) {
      LocalViewComponents.current.MarkdownContent(content) {
        // Setting LocalTextStyle here lets the markdown text take the content color and centering
        // without passing a style to it.
        CompositionLocalProvider(
          LocalTextStyle provides FallbackMessageDefaults.defaultTextStyle().copy(
            color = colors.contentColor,
            textAlign = TextAlign.Center
          )
        ) {
          DefaultMarkdownRoot(content = content)
        }
      }
    }
    // The leave button's colors; its text takes the action button's own style.
    ActionButton(
      text = stringResource(R.string.smi_fallback_message_close_button),
      color = colors.leaveButtonColors.containerColor,
      textColor = colors.leaveButtonColors.contentColor,
      onClick = onDismiss,
    )
  }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun FallbackMessageDialogPreview() {
  // The theme is required because defaultColors reads MaterialTheme.branding.
  SMITheme {
    FallbackMessageDialog(
      content = "Hello World",
      onDismiss = {}
    )
  }
}
