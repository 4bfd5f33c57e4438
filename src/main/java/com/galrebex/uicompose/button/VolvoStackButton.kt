/*
 * Stacks two full-width VolvoButtons in a top-aligned column inside the theme's button-slot
 * padding, building each button only from its own VolvoButtonParameters. The gap between them is
 * the sum of two paddings: the first button's bottom padding plus the second button's top padding,
 * both read from VolvoTheme.dimensions. The preview renders a primary and a secondary button
 * inside DlsTheme.
 */
package com.galrebex.uicompose.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * A wrapper for two [VolvoButton]s that are stacked above each other.
 *
 */
@Composable
fun VolvoStackButton(
  modifier: Modifier = Modifier,
  firstButtonParameters: VolvoButtonParameters,
  secondButtonParameters: VolvoButtonParameters,
) {
  // Only dimensions are read here; they supply the outer slot padding and both inner spacings.
  val theme = VolvoTheme.dimensions
  Column(
    modifier = modifier
      .padding(theme.buttonSlotPadding),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Each button gets its parameters' testTag so UI tests can find the two buttons separately.
    VolvoButton(
      modifier = Modifier
        .padding(bottom = theme.buttonStackSpacing)
        .fillMaxWidth()
        .testTag(firstButtonParameters.testTag),
      type = firstButtonParameters.type,
      style = firstButtonParameters.style,
      text = firstButtonParameters.text,
      onClick = firstButtonParameters.onClick,
      enabled = firstButtonParameters.enabled,
    )
    // This top padding adds to the first button's bottom padding, so changing either value changes
    // the visible gap.
    VolvoButton(
      modifier = Modifier
        .padding(top = theme.buttonSlotsVerticalSpacing)
        .fillMaxWidth()
        .testTag(secondButtonParameters.testTag),
      type = secondButtonParameters.type,
      style = secondButtonParameters.style,
      text = secondButtonParameters.text,
      onClick = secondButtonParameters.onClick,
      enabled = secondButtonParameters.enabled,
    )
  }
}

@Preview
@Composable
fun PreviewVolvoStackButton() {
  DlsTheme {
    // testTag is omitted, so the preview relies on the default in VolvoButtonParameters.
    VolvoStackButton(
      firstButtonParameters = VolvoButtonParameters(
        text = "First button",
        style = ButtonStyle.Default,
        type = ButtonType.Primary,
        onClick = {},
        enabled = true,
      ),
      secondButtonParameters = VolvoButtonParameters(
        text = "Second button",
        style = ButtonStyle.Default,
        type = ButtonType.Secondary,
        onClick = {},
        enabled = true,
      ),
    )
  }
}
